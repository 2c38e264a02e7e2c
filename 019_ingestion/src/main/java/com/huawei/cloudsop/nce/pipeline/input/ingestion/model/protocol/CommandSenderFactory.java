/*
 * Chooses the command sender for a device from the protocol in its ConnectorNeInfo. MML and HFCP
 * get the retrying sender, EQX gets the EQX sender, SFTP, SSH, HFTP and TELNET share the generic
 * sender, and SNMP gets its own; any other protocol throws UnsupportedOperationException.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.api.builtin.CommandSender;

/**
 * 命令发送器工厂类
 *
 */
public final class CommandSenderFactory {
    private CommandSenderFactory() {
    }

    /**
     * 自定义采集命令发送器创建（通过连接对象获取）
     *
     * @param neInfo 连接设备对象
     * @param connectorIp 连接器的地址
     * @param connectionId 连接id
     * @return command sender
     */
    public static CommandSender createCommandSender(ConnectorNeInfo neInfo, String connectorIp, String connectionId) {
        EnumProtocol connectProtocol = neInfo.getProtocol();
        // A null protocol makes the switch throw NullPointerException before any case is tried.
        switch (connectProtocol) {
            case MML:
            case HFCP:
                return new RetryCmdSender(connectProtocol, connectorIp, connectionId, neInfo);
            case EQX:
                // 需要设置指令前缀
                return new EQXCommandSender(connectProtocol, connectorIp, connectionId, neInfo);
            case SFTP:
            case SSH:
            case HFTP:
            case TELNET:
                // The generic sender takes connectorIp before the protocol, unlike the others.
                return new IngestionCmdSenderImpl(connectorIp, connectProtocol, connectionId, neInfo);
            case SNMP:
                // SNMP is the only sender built without neInfo.
                return new SNMPCmdSender(connectProtocol, connectorIp, connectionId);
            default:
                throw new UnsupportedOperationException("unsupported protocol");
        }
    }
}
