/*
 * Sends commands to a connector for one network element and re-acquires the connection for each
 * attempt. Synchronous sends fetch a connection from IngestionConnectionMgr, send through
 * IngestionConnectionHelper and retry connector failures. Each failure drops the cached
 * connection, so the next attempt fetches it again. Asynchronous sends register the command and
 * callback with CommandSenderUtil before sending; a failed send is reported through cmdSendFailed
 * instead of being retried. The inherited connectionId field is overwritten on every send, so it
 * always holds the connection from the latest attempt.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionHelper;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.IngestionConnectionMgr;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.util.ErrorCodeCheckUtil;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;
import com.huawei.nce.collector.pipeline.exception.ConnectException;
import com.huawei.nce.collector.pipeline.exception.IngestConnectionException;

import java.util.Arrays;
import java.util.List;

/**
 * 带重试逻辑的命令发送类
 */
public class RetryCmdSender extends AbstractIngestionCmdSender
{
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(RetryCmdSender.class);

    /**
     * Total number of attempts, counting the first one, not extra retries.
     */
    private static final int COMMAND_SEND_FAILED_RETRY_TIMES = 3;

    /**
     * Used to look up or open a connection by device and to evict it by its UUID after a failure.
     */
    private final ConnectorNeInfo neInfo;

    public RetryCmdSender(EnumProtocol protocolType, String connectorIp, String connectionId,
            ConnectorNeInfo neInfo)
    {
        super(protocolType, connectorIp, connectionId);
        this.neInfo = neInfo;
    }

    @Override
    public CmdResponse syncSendCommand(String cmd) throws IngestConnectionException
    {
        // A null config is passed through to the marshalling and send helpers unchanged.
        return syncSendCommand(cmd, null);
    }

    /**
     * 同步发送命令，带重试逻辑
     */
    @Override
    public CmdResponse syncSendCommand(String cmd, IngestionCommandConfig ingestionCommandConfig)
            throws IngestConnectionException
    {
        int retryTimes = 0;
        // Holds the last connector failure so the exception thrown after the loop carries that
        // failure's code and message.
        ConnectorServiceException exception = new ConnectorServiceException();
        // Post-increment compares before adding, so attempts run with retryTimes at 0, 1 and 2:
        // three sends, then the loop exits.
        while (retryTimes++ < COMMAND_SEND_FAILED_RETRY_TIMES)
        {
            try
            {
                // Fetched inside the loop so that, after removeConnection below, the next attempt
                // gets a connection again rather than reusing the failed one.
                connectionId = IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp);
                CmdResponse cmdRsp =
                        IngestionConnectionHelper.sendCommandToConnector(connectorIp,
                            CommandSenderUtil.marshalCmdParam(cmd, ingestionCommandConfig, protocol),
                            ingestionCommandConfig, protocol, connectionId);
                return cmdRsp;
            }
            catch (ConnectorServiceException except)
            {
                LOGGER.error("ne:{} send command :{} to connector:{} failed",
                    neInfo.getIp(), cmd, connectorIp, except);
                exception = except;
                IngestionConnectionMgr.getInstance()
                        .removeConnection(neInfo.getUuid(), protocol);
                // Codes listed in ErrorCodeCheckUtil, such as bad credentials or an SSL handshake
                // error, would fail the same way again. They end the loop at once instead of using
                // up the remaining attempts.
                if (ErrorCodeCheckUtil.getInstance().checkNotNeedRetry(except.getErrorCode())) {
                    throw new IngestConnectionException(exception.getErrorCode(), exception.getMessage());
                }

            }
            catch (ConnectException exp)
            {
                // A ConnectException is never retried; the connection is still evicted so later
                // commands do not reuse it.
                IngestionConnectionMgr.getInstance()
                        .removeConnection(neInfo.getUuid(), protocol);
                throw new IngestConnectionException(exp.getErrorCode(), exp.getMessage());
            }
        }
        // Reached only after every attempt threw a retryable ConnectorServiceException.
        throw new IngestConnectionException(exception.getErrorCode(), exception.getMessage());
    }

    @Override
    public void asyncSendCommand(String cmd, SendCommandCallback sendCommandCallback)
    {
        // Wraps the single command in a one-element list; the config is null.
        asyncSendCommand(Arrays.asList(cmd), null, sendCommandCallback);
    }

    @Override
    public void asyncSendCommand(String cmd, IngestionCommandConfig ingestionCommandConfig,
            SendCommandCallback sendCommandCallback)
    {
        asyncSendCommand(Arrays.asList(cmd), ingestionCommandConfig, sendCommandCallback);
    }

    /**
     * 异步下发命令
     */
    @Override
    public void asyncSendCommand(List<String> cmds, IngestionCommandConfig ingestionCommandConfig,
            SendCommandCallback sendCommandCallback)
    {
        try
        {
            // Unlike the synchronous path there is no loop here, so each asynchronous command gets
            // one send attempt.
            connectionId = IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp);
            //下发前先缓存命令和回调信息
            CommandSenderUtil.cacheCmdSendSuccess(connectionId, cmds, sendCommandCallback);
            ConnectorHttpResponse response =
                    IngestionConnectionHelper.sendAsyncCommandToConnector(connectorIp, cmds,
                        ingestionCommandConfig, protocol, connectionId);
            //如果下发不成功，则立即回调然后取消缓存；成功的话则等待connector回调
            if (!response.isStatus())
            {
                CommandSenderUtil.cmdSendFailed(connectionId, cmds,
                    response.getErrorCode(), response.getErrorMsg());
            }
        }
        catch (ConnectorServiceException e)
        {
            LOGGER.error("ne:{} send command :{} to connector:{} failed", neInfo.getIp(), cmds,
                    connectorIp, e);
            IngestionConnectionMgr.getInstance()
                    .removeConnection(neInfo.getUuid(), protocol);
            // Reports the failure through the same cache entry used for a rejected response, so
            // the caller's callback is told either way.
            CommandSenderUtil.cmdSendFailed(connectionId, cmds, e.getErrorCode(),
                    e.getMessage());
        }
    }
}
