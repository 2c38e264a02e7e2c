/*
 * Sends SFTP, SSH, HFTP and TELNET commands through the connector. Synchronous sends retry once on
 * a network failure: the cached connection is dropped, a new one is obtained and its id stored
 * back on this sender, and the command is sent again. Asynchronous sends register callbacks in
 * AsyncCmdCallbackCache before sending and fail them through CommandSenderUtil when the connector
 * rejects the send or throws. For synchronous SSH sends, the protocol recorded for the connection
 * id replaces the sender's own when the request is built.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionHelper;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionMgr;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;
import com.huawei.nce.collector.pipeline.exception.ConnectException;
import com.huawei.nce.collector.pipeline.exception.IngestConnectionException;

import java.util.Collections;
import java.util.List;

/**
 * 命令发送器接口实现
 *
 */
public class IngestionCmdSenderImpl extends AbstractIngestionCmdSender {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(IngestionCmdSenderImpl.class);

    private final ConnectorNeInfo neInfo;

    public IngestionCmdSenderImpl(String connectorIp, EnumProtocol protocol, String connectionId,
            ConnectorNeInfo neInfo) {
        super(protocol, connectorIp, connectionId);
        this.neInfo = neInfo;
    }

    public CmdResponse syncSendCommand(String cmd) {
        // With no config, the request carries no timeouts or echo rules.
        return syncSendCommand(cmd, null);
    }

    /**
     * 发送同步命令通用方法（SFTP、SSH、HFTP、TELNET）
     *
     * @param cmd 命令
     * @param config 命令请求配置
     * @return 命令响应内容
     */
    @Override
    public CmdResponse syncSendCommand(String cmd, IngestionCommandConfig config) throws IngestConnectionException {
        try {
            EnumProtocol connProtocol = protocol;
            // The connection manager may hold a different protocol for this connection id; if it
            // has none, the sender's protocol is used.
            if (EnumProtocol.SSH == protocol) {
                connProtocol = IngestionConnectionMgr.getInstance()
                        .getProtocolByConnectionId(connectionId)
                        .orElse(protocol);
            }
            return IngestionConnectionHelper.sendCommandToConnector(connectorIp,
                    CommandSenderUtil.marshalCmdParam(cmd, config, connProtocol), config, connProtocol, connectionId);
        } catch (ConnectorServiceException e) {
            // Only CONNECT_FAIL earns a reconnect, and only one; every other connector error is
            // rethrown as IngestConnectionException.
            if (String.valueOf(EnumConnectorErrorCode.CONNECT_FAIL.getCode()).equals(e.getErrorCode())) {
                // 如果是网络异常，删除缓存，并且再尝试重连一次
                IngestionConnectionMgr.getInstance().removeConnection(neInfo.getUuid(), protocol);
                try {
                    // Overwrites the inherited connectionId, so later sync and async calls on this
                    // sender also use the new connection.
                    connectionId = IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp);
                    LOGGER.info("reConnected to device:{} with protocol:{} successfully, with connectionId:{}, connector:{}",
                            neInfo.getIp(), protocol.name(), connectionId, connectorIp);
                    EnumProtocol connProtocol = protocol;
                    // Looked up again because the connection id is new and its recorded protocol
                    // may differ.
                    if (EnumProtocol.SSH == protocol) {
                        connProtocol = IngestionConnectionMgr.getInstance()
                                .getProtocolByConnectionId(connectionId)
                                .orElse(protocol);
                    }
                    return IngestionConnectionHelper.sendCommandToConnector(connectorIp,
                            CommandSenderUtil.marshalCmdParam(cmd, config, connProtocol), config, connProtocol, connectionId);
                } catch (ConnectorServiceException exception) {
                    // A second connector error is not retried.
                    LOGGER.info("reConnected to device:{} with protocol:{} failed, connector:{}", neInfo.getIp(),
                        protocol.name(), connectorIp);
                    throw new IngestConnectionException(exception.getErrorCode(), exception.getMessage());
                } catch (ConnectException except) {
                    // This eviction is keyed by the protocol held in neInfo.
                    IngestionConnectionMgr.getInstance().removeConnection(neInfo.getUuid(),
                        neInfo.getProtocol());
                    throw new IngestConnectionException(except.getErrorCode(), except.getMessage());
                }
            } else {
                throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
            }
        }
    }

    @Override
    public void asyncSendCommand(String cmd, SendCommandCallback sendCommandCallback) {
        asyncSendCommand(Collections.singletonList(cmd), null, sendCommandCallback);
    }

    @Override
    public void asyncSendCommand(String cmd, IngestionCommandConfig ingestionCommandConfig,
            SendCommandCallback sendCommandCallback) {
        asyncSendCommand(Collections.singletonList(cmd), ingestionCommandConfig, sendCommandCallback);
    }

    @Override
    public void asyncSendCommand(List<String> cmdList, IngestionCommandConfig config,
            SendCommandCallback sendCommandCallback) {
        try {
            // Callbacks go into the cache before the send so a fast echo can find them; if the
            // send then fails, they are removed and failed.
            CommandSenderUtil.cacheCmdSendSuccess(connectionId, cmdList, sendCommandCallback);
            ConnectorHttpResponse response = IngestionConnectionHelper.sendAsyncCommandToConnector(connectorIp, cmdList,
                    config, protocol, connectionId);
            // A false status from the connector fails every command's callback with the returned
            // error code and message.
            if (!response.isStatus()) {
                CommandSenderUtil.cmdSendFailed(connectionId, cmdList, response.getErrorCode(), response.getErrorMsg());
            }
        } catch (ConnectorServiceException e) {
            // Callbacks are failed first and the exception is then rethrown, so the caller sees
            // both.
            CommandSenderUtil.cmdSendFailed(connectionId, cmdList, e.getErrorCode(), e.getMessage());
            // 连接已经是有效连接，返回的错误则是业务错误（命令不存在/连接不存在等）
            throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
        }
    }
}
