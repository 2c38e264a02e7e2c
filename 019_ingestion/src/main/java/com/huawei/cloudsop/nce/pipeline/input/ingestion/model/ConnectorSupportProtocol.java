/*
 * Base class giving a parameter one protocol from a fixed list of nine names, SNMP through TELNET;
 * CmdSendParam extends it to carry its protocol.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

public class ConnectorSupportProtocol {
    public enum ProtocolEnum {
        /**
         * SNMP
         */
        SNMP,
        /**
         * HFCP
         */
        HFCP,
        /**
         * HFTP
         */
        HFTP,
        /**
         * MML
         */
        MML,
        /**
         * SSH
         */
        SSH,
        /**
         * QX
         */
        QX,
        /**
         * EQX
         */
        EQX,
        /**
         * SFTP
         */
        SFTP,
        /**
         * TELNET
         */
        TELNET
    }

    /**
     * Null until setProtocol is called; no default protocol is chosen.
     */
    private ProtocolEnum protocol;

    public void setProtocol(
            ProtocolEnum protocol) {
        this.protocol = protocol;
    }

    public ProtocolEnum getProtocol() {
        return protocol;
    }
}
