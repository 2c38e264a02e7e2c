/*
 * Describes one command to send: the protocol inherited from ConnectorSupportProtocol, the command
 * text, its CmdConfig and extra data as a string.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model;

public class CmdSendParam extends ConnectorSupportProtocol {
    private String command;

    /**
     * Starts as a default CmdConfig, so getCmdConfig returns non-null unless setCmdConfig stores
     * null.
     */
    private CmdConfig cmdConfig = new CmdConfig();

    private String extData;

    public void setCommand(String command) {
        this.command = command;
    }

    public void setCmdConfig(CmdConfig cmdConfig) {
        this.cmdConfig = cmdConfig;
    }

    public void setExtData(String extData) {
        this.extData = extData;
    }

    public String getCommand() {
        return command;
    }

    public CmdConfig getCmdConfig() {
        return cmdConfig;
    }

    public String getExtData() {
        return extData;
    }
}
