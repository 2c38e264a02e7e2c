/*
 * Sends commands to EQX devices, checking the product type on each call. For non-PTN devices it
 * sets neInfo's protocol to MML, obtains an MML connection, and hands the commands, each prefixed
 * with EQXCommand:, to a new RetryCmdSender. PTN devices are sent to the connector directly on
 * this sender's own connection and protocol. Their asynchronous callbacks are cached beforehand,
 * so a failed send can fail them. Connector errors surface as IngestConnectionException.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionHelper;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionMgr;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;
import com.huawei.nce.collector.pipeline.exception.ConnectException;
import com.huawei.nce.collector.pipeline.exception.IngestConnectionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * EQX非PTN设备命令发送器实现类
 *
 */
public class EQXCommandSender extends AbstractIngestionCmdSender {
    /**
     * 非PTN设备需要添加命令前缀
     */
    private static final String EQX_COMMAND_PREFIX = "EQXCommand:";

    private final ConnectorNeInfo neInfo;

    /**
     * Replaced with a new sender on every non-PTN call; nothing reuses it between calls.
     */
    private RetryCmdSender mmlCmdSender;

    public EQXCommandSender(EnumProtocol protocol, String connectorIp, String connectionId, ConnectorNeInfo neInfo) {
        super(protocol, connectorIp, connectionId);
        this.neInfo = neInfo;
    }

    @Override
    public CmdResponse syncSendCommand(String cmd) throws IngestConnectionException {
        // With a null config, no timeouts or echo rules are copied into the request.
        return syncSendCommand(cmd, null);
    }

    @Override
    public CmdResponse syncSendCommand(String cmd, IngestionCommandConfig config) throws IngestConnectionException {
        try {
            // 非PTN通过mml协议发送命令
            if (!IngestionConnectionMgr.isPTNDevice(neInfo.getProductType())) {
                // Setting the protocol on neInfo lets getConnection find or open an MML
                // connection; the change stays on that object after the call.
                neInfo.setProtocol(EnumProtocol.MML);
                mmlCmdSender = new RetryCmdSender(EnumProtocol.MML, connectorIp,
                        IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp), neInfo);
                // A command such as LST NE goes out as EQXCommand:LST NE.
                return mmlCmdSender.syncSendCommand(EQX_COMMAND_PREFIX + cmd, config);
            }
            // PTN devices use this sender's own protocol and connection id, without any prefix.
            return IngestionConnectionHelper.sendCommandToConnector(connectorIp,
                    CommandSenderUtil.marshalCmdParam(cmd, config, protocol), config, protocol, connectionId);
        } catch (ConnectorServiceException e) {
            // 连接已经是有效连接，返回的错误则是业务错误（命令不存在/连接不存在等）
            throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
        } catch (ConnectException except) {
            // A connection failure evicts the cached connection for this device and the sender's
            // protocol, so a later getConnection opens a new one; the command is not retried here.
            IngestionConnectionMgr.getInstance().removeConnection(neInfo.getUuid(), protocol);
            throw new IngestConnectionException(except.getErrorCode(), except.getMessage());
        }
    }

    @Override
    public void asyncSendCommand(String cmd, SendCommandCallback sendCommandCallback) {
        asyncSendCommand(Arrays.asList(cmd), null, sendCommandCallback);
    }

    @Override
    public void asyncSendCommand(String cmd, IngestionCommandConfig ingestionCommandConfig,
            SendCommandCallback sendCommandCallback) {
        asyncSendCommand(Arrays.asList(cmd), ingestionCommandConfig, sendCommandCallback);
    }

    @Override
    public void asyncSendCommand(List<String> cmdList, IngestionCommandConfig config,
            SendCommandCallback sendCommandCallback) {
        try {
            // 非PTN设备通过mml协议发送命令
            if (!IngestionConnectionMgr.isPTNDevice(neInfo.getProductType())) {
                neInfo.setProtocol(EnumProtocol.MML);
                mmlCmdSender = new RetryCmdSender(EnumProtocol.MML, connectorIp,
                        IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp), neInfo);
                // The prefixed copy leaves the caller's list untouched; callback handling for
                // these commands is left to the MML sender.
                List<String> tempCmdList = new ArrayList<>();

                for (String cmd : cmdList) {
                    tempCmdList.add(EQX_COMMAND_PREFIX + cmd);
                }

                mmlCmdSender.asyncSendCommand(tempCmdList, config, sendCommandCallback);
            }
            else {
                // PTN设备先缓存回调，再直接发送异步命令，发送失败时通知回调
                CommandSenderUtil.cacheCmdSendSuccess(connectionId, cmdList, sendCommandCallback);
                // Because the callbacks are already cached, an echo that arrives quickly finds
                // them; a false status fails every command's callback at once.
                ConnectorHttpResponse response = IngestionConnectionHelper.sendAsyncCommandToConnector(connectorIp, cmdList,
                        config, protocol, connectionId);

                if (!response.isStatus()) {
                    CommandSenderUtil.cmdSendFailed(connectionId, cmdList, response.getErrorCode(), response.getErrorMsg());
                }
                return;
            }
        } catch (ConnectorServiceException e) {
            // Callbacks are failed before the exception is thrown, so the caller gets both the
            // callback failures and the exception.
            CommandSenderUtil.cmdSendFailed(connectionId, cmdList, e.getErrorCode(), e.getMessage());
            // 连接已经是有效连接，返回的错误则是业务错误（命令不存在/连接不存在等）
            throw new IngestConnectionException(e.getErrorCode(), e.getMessage());
        }
    }
}
