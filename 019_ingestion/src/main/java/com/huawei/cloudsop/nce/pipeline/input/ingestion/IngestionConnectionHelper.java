/*
 * Wraps the connector service calls that ingestion uses to reach a network element: open a
 * connection, send commands over it synchronously or asynchronously, and close it. The id returned
 * by createConnection is the connectionId that the send and close methods take.
 * createConnectorNeInfo builds the element model that createConnection needs. Each call goes
 * through ConnectorConnectionUtil with its own retry policy. Failures surface as ConnectException
 * or ConnectorServiceException carrying a connector error code. All shared state is static
 * constants, so nothing is kept per connection here.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol.CommandSenderUtil;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol.ProtocolConfigProperties;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.util.ErrorCodeCheckUtil;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.connector.model.ConnectorHttpResponse;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.connector.util.ConnectorConnectionUtil;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.JacksonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CmdResponse;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandConfig;
import com.huawei.nce.collector.pipeline.exception.ConnectException;
import com.huawei.nce.collector.pipeline.model.PipelineNeInfo;

import java.io.IOException;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

public final class IngestionConnectionHelper {
    public static final String NE_UUID = "neUuid";

    public static final String NE_IP = "neIp";

    private static final Logger LOGGER = UniCollectLogFactory.getLogger(IngestionConnectionHelper.class);

    /**
     * Starting value of the synchronous-send counter. Because the loop runs while the counter
     * stays below the wait limit, at most limit minus 10 attempts are made, e.g. 290 for the
     * default 300.
     */
    private static final int START_RETRY_TIMES = 10;

    /**
     * Default wait limit when no send timeout is configured. COLLECTING replies sleep one second
     * each, so this bounds polling at roughly 290 seconds.
     */
    private static final int SEND_SYNC_COMMAND_WAIT_TIMES_MAX = 300;

    /**
     * Number of exceptions or FAIL replies a synchronous send tolerates before it stops looping.
     */
    private static final int SEND_COMMAND_RETRY_TIMES_MAX = 3;

    /**
     * A successful but empty reply within the last five counts before the limit is treated as a
     * receive timeout.
     */
    private static final int TIMEOUT_TIMES_THRESHOLD = 5;

    private static final int RETRY_INTERVAL_ONE_SECONDS = 1;

    private static final String RECEIVE_MSG_TIMEOUT = "Receive message timeout";

    /**
     * Protocols whose replies getCmdResponse maps as file transfers; the static block below fills
     * the set once.
     */
    private static final Set<EnumProtocol> FILE_TRANS_PROTOCOLS = new HashSet<>();

    /**
     * Compared with the reply's error message, not its error code.
     */
    private static final String NSERR_SM_INVALID_ACCOUNTS = "NSERR_SM_INVALID_ACCOUNTS";

    static {
        FILE_TRANS_PROTOCOLS.add(EnumProtocol.HFCP);
        FILE_TRANS_PROTOCOLS.add(EnumProtocol.HFTP);
        FILE_TRANS_PROTOCOLS.add(EnumProtocol.SFTP);
    }

    /**
     * Close is attempted at most this many times, with no pause between attempts.
     */
    private static final int CLOSE_CONNECTION_RETRY_TIMES_MAX = 3;

    // connector create connection
    private static final int CREATE_CONNECTION_RETRY_INTERVAL_SECONDS = 3;

    private static final int CREATE_CONNECTION_RETRY_TIMES_MAX = 3;

    private IngestionConnectionHelper() {
    }

    /**
     * Tries up to three times to open a connection and returns the connector's result string as
     * the connection id. ConnectException is thrown without a throws clause, so it is unchecked.
     */
    public static String createConnection(ConnectorNeInfo neInfo, String connectorIp) {
        EnumProtocol connectProtocol = neInfo.getProtocol();

        ConnectorHttpResponse connectorResp = null;
        int retryTimes = 1;
        // The test happens before the increment, so the values 1, 2 and 3 pass and the logs show
        // 2, 3 and 4.
        while (retryTimes++ <= CREATE_CONNECTION_RETRY_TIMES_MAX) {
            try {
                connectorResp = ConnectorConnectionUtil.createConnection(connectorIp, neInfo, connectProtocol);
            } catch (ConnectorServiceException | IOException e) {
                LOGGER.error("create {} connection ne:{} with error. retry {} times...",
                        connectProtocol, neInfo.getIp(), retryTimes, e);
                // An I/O or service exception retries at once without sleeping and leaves
                // connectorResp holding the last reply actually received.
                continue;
            }
            if (connectorResp.isStatus()) {
                return connectorResp.getResult();
            } else {
                // Codes that ErrorCodeCheckUtil marks as not retryable end the method immediately,
                // without the three-second wait.
                if (ErrorCodeCheckUtil.getInstance().checkNotNeedRetry(connectorResp.getErrorCode())) {
                    throw new ConnectException(connectorResp.getErrorCode(), connectorResp.getErrorMsg());
                }
                try {
                    TimeUnit.SECONDS.sleep(CREATE_CONNECTION_RETRY_INTERVAL_SECONDS);
                } catch (InterruptedException e) {
                    LOGGER.error("Retry creating connection waiting with error:", e);
                    // Restoring the flag makes later sleeps in this loop throw at once, so the
                    // remaining attempts run without pause.
                    Thread.currentThread().interrupt();
                }
                LOGGER.error("Create {} connection to ne:{} failed with msg:{}, retry {} times...",
                        connectProtocol, neInfo.getIp(), connectorResp.getErrorMsg(), retryTimes);
            }
        }
        // Once attempts run out, the most recent reply's error code is preferred. A generic
        // CONNECT_FAIL is used when no reply arrived or the reply carried no code.
        if (connectorResp != null && StringUtils.isNotEmpty(connectorResp.getErrorCode())) {
            throw new ConnectException(connectorResp.getErrorCode(), connectorResp.getErrorMsg());
        } else {
            throw new ConnectException(String.valueOf(EnumConnectorErrorCode.CONNECT_FAIL.getCode()),
                    "Create connection failed");
        }
    }

    /**
     * Copies the element's identity and addressing fields. The protocol comes from the caller
     * rather than the element, and createConnection reads it to choose how to connect.
     */
    public static ConnectorNeInfo createConnectorNeInfo(PipelineNeInfo neInfo, EnumProtocol protocol) {
        ConnectorNeInfo connectorNeInfo = new ConnectorNeInfo();
        connectorNeInfo.setProtocol(protocol);
        connectorNeInfo.setPhyNeId(neInfo.getPhyNeId());
        connectorNeInfo.setIp(neInfo.getIp());
        connectorNeInfo.setUuid(neInfo.getUuid());
        connectorNeInfo.setSysname(neInfo.getSysname());
        connectorNeInfo.setSnmpSysName(neInfo.getSnmpSysName());
        connectorNeInfo.setProductType(neInfo.getProductType());
        connectorNeInfo.setGatewayIps(neInfo.getGatewayIps());
        return connectorNeInfo;
    }

    /**
     * Polls the connector until it stops answering COLLECTING and returns the reply as a
     * CmdResponse. Every path that leaves the loop without returning ends in
     * handleConnectorResponse, which throws.
     */
    public static CmdResponse sendCommandToConnector(String connectorIp, String command,
            IngestionCommandConfig commandConfig, EnumProtocol protocol,
            String connectionId) throws ConnectorServiceException {
        LOGGER.info("send command:{} to connector", command);
        ConnectorHttpResponse connectorResp = null;
        int retryTimes = START_RETRY_TIMES;
        int noRespRetryTimes = 0;
        // The limit counts loop passes, not seconds. Only COLLECTING passes sleep; exception and
        // FAIL passes repeat immediately.
        int sendSyncCmdWaitTimes = setSendSyncCmdWaitTimes(commandConfig, protocol);
        // With the default 300, the counter is tested at 10 through 299 and takes the values 11
        // through 300 inside the body.
        while (retryTimes++ < sendSyncCmdWaitTimes && noRespRetryTimes < SEND_COMMAND_RETRY_TIMES_MAX) {
            try {
                connectorResp = ConnectorConnectionUtil.sendCommand(connectorIp, command, protocol, connectionId);
            } catch (ConnectorServiceException | IOException e) {
                noRespRetryTimes++;
                LOGGER.error("send command:{} to connector:{} with error, retry {} times", command, connectorIp,
                        retryTimes, e);
                continue;
            }
            // Checked before the status, so an invalid-accounts message raises ConnectException
            // even on a reply marked successful.
            checkUsernameOrPasswordError(connectorResp);
            if (connectorResp.isStatus()) {
                // With a limit of 300, a successful reply with an empty result at counter 296
                // through 300 becomes a RECEIVE_ECHO_TIMEOUT instead of an empty response.
                if (retryTimes > sendSyncCmdWaitTimes - TIMEOUT_TIMES_THRESHOLD
                        && StringUtils.isEmpty(connectorResp.getResult())) {
                    LOGGER.error("receive msg timeout,current times is:{}", retryTimes);
                    throw new ConnectorServiceException(RECEIVE_MSG_TIMEOUT,
                            String.valueOf(EnumConnectorErrorCode.RECEIVE_ECHO_TIMEOUT.getCode()));
                }
                LOGGER.info("send command succeeded to connector:{} id:{}", connectorIp, connectionId);
                return getCmdResponse(connectorResp, protocol);
            } else {
                String errorCode = connectorResp.getErrorCode();
                // The connector is still collecting, so wait one second and poll again without
                // touching the failure count.
                if (String.valueOf(EnumConnectorErrorCode.COLLECTING.getCode()).equals(errorCode)) {
                    waitAndRecordLog(command, retryTimes);
                } else if (String.valueOf(EnumConnectorErrorCode.FAIL.getCode()).equals(errorCode)) {
                    noRespRetryTimes++;
                    LOGGER.error("send command failed, with msg:{}, code:{}, tryTimes:{}",
                            connectorResp.getErrorMsg(), errorCode, noRespRetryTimes);
                    if (protocol == EnumProtocol.HFCP) {
                        // HFCP failures are not retried: forcing the count to the maximum ends the
                        // loop on the next test.
                        noRespRetryTimes = SEND_COMMAND_RETRY_TIMES_MAX;
                        LOGGER.error("send hfcp command failed, return directly with msg:{}, code:{}",
                                connectorResp.getErrorMsg(), errorCode);
                    }
                    if (protocol == EnumProtocol.SFTP && StringUtils.equalsIgnoreCase(
                            connectorResp.getErrorMsg(), "Error: Failed to connect")) {
                        // For SFTP, this exact connect-failure message is handed back as a normal
                        // response instead of an exception.
                        return getCmdResponse(connectorResp, protocol);
                    }
                } else {
                    // Any other error code stops polling, and its code is rethrown below.
                    break;
                }
            }
        }
        return handleConnectorResponse(connectorResp);
    }

    private static void checkUsernameOrPasswordError(ConnectorHttpResponse connectorResp) {
        if (NSERR_SM_INVALID_ACCOUNTS.equals(connectorResp.getErrorMsg())) {
            throw new ConnectException(String.valueOf(EnumConnectorErrorCode.USERNAME_OR_PWD_ERROR.getCode()),
                    connectorResp.getErrorMsg());
        }
    }

    /**
     * Logs only on counter values divisible by 10, such as 20 and 30, to keep long COLLECTING
     * waits quiet.
     */
    private static void waitAndRecordLog(String command, int retryTimes) {
        waitSomeSeconds(RETRY_INTERVAL_ONE_SECONDS);
        if (retryTimes % 10 == 0) {
            LOGGER.info("send command:{} to connector resp 'COLLECTING', retry {} times", command, retryTimes);
        }
    }

    /**
     * Sends the whole command list as one marshalled payload in a single attempt, with no retry or
     * polling. A reply whose status is false is logged and returned to the caller rather than
     * thrown.
     */
    public static ConnectorHttpResponse sendAsyncCommandToConnector(String connectorIp, List<String> cmdList,
            IngestionCommandConfig commandConfig, EnumProtocol protocol,
            String connectionId) throws ConnectorServiceException {
        String cmds = CommandSenderUtil.marshalCmdSendParamList(cmdList, commandConfig, protocol);
        ConnectorHttpResponse connectorResp = null;
        try {
            connectorResp = ConnectorConnectionUtil.sendAsyncCommands(connectorIp, cmds, protocol, connectionId);
        } catch (ConnectorServiceException | IOException e) {
            LOGGER.error("send command:{} to connector:{} with error, error message:{}", cmdList, connectorIp, e);
        }
        // A null reply here means the send call threw, and it becomes an UNKNOWN-coded exception.
        if (connectorResp == null) {
            throw new ConnectorServiceException(
                "send cmd failed", String.valueOf(EnumConnectorErrorCode.UNKNOWN.getCode())
            );
        } else if (connectorResp.isStatus()) {
            LOGGER.info("send command:{} to connector:{} with commandConfig:{} connectionId:{}", cmdList, connectorIp,
                    JacksonUtils.marshalForLog(commandConfig), connectionId);
        } else {
            LOGGER.error("send command:{} failed to connector:{} with id:{}", connectorResp.getResult(), connectorIp,
                    connectionId);
        }
        return connectorResp;
    }

    /**
     * Always throws. A reply still saying COLLECTING means polling ran out and is reported as
     * RECEIVE_ECHO_TIMEOUT. Other replies keep their own code, and a null reply, when no call
     * succeeded, becomes UNKNOWN.
     */
    private static CmdResponse handleConnectorResponse(ConnectorHttpResponse connectorResp)
            throws ConnectorServiceException {
        if (connectorResp != null && String.valueOf(EnumConnectorErrorCode.COLLECTING.getCode())
                .equals(connectorResp.getErrorCode())) {
            throw new ConnectorServiceException(connectorResp.getErrorMsg(),
                String.valueOf(EnumConnectorErrorCode.RECEIVE_ECHO_TIMEOUT.getCode())
            );
        } else if (connectorResp != null) {
            throw new ConnectorServiceException(connectorResp.getErrorMsg(), connectorResp.getErrorCode());
        } else {
            throw new ConnectorServiceException(
                "send cmd failed",
                String.valueOf(EnumConnectorErrorCode.UNKNOWN.getCode())
            );
        }
    }

    /**
     * For SSH and TELNET, a configured timeout above the protocol maximum is capped. For example,
     * 600 with a maximum of 400 gives 400. Otherwise any nonzero configured timeout is used as is,
     * and zero or a missing config falls back to 300.
     */
    private static int setSendSyncCmdWaitTimes(IngestionCommandConfig commandConfig, EnumProtocol protocol) {
        if ((EnumProtocol.SSH.equals(protocol) || EnumProtocol.TELNET.equals(protocol))
                && commandConfig != null) {
            int configTime = ProtocolConfigProperties.getInstance()
                    .getSshMaxTimeoutSecond();
            if (commandConfig.getCmdSendTimeout() > configTime) {
                return configTime;
            }
        }
        if (commandConfig != null && commandConfig.getCmdSendTimeout() != 0) {
            // The configured value is narrowed to int by the cast.
            return (int) commandConfig.getCmdSendTimeout();
        }
        return SEND_SYNC_COMMAND_WAIT_TIMES_MAX;
    }

    /**
     * An interrupt ends the wait early, is logged, and the interrupt flag is restored.
     */
    private static void waitSomeSeconds(int waitTime) {
        try {
            TimeUnit.SECONDS.sleep(waitTime);
        } catch (InterruptedException e) {
            LOGGER.error("retry sending command waiting with error:", e);
            Thread.currentThread().interrupt();
        }
    }

    /**
     * For HFCP, HFTP and SFTP, the first constructor slot is null and the second carries the temp
     * file path for SFTP or the result text for the other two. Other protocols fill both slots
     * from the result and the temp path.
     */
    private static CmdResponse getCmdResponse(ConnectorHttpResponse connectorResp, EnumProtocol protocol) {
        if (FILE_TRANS_PROTOCOLS.contains(protocol)) {
            return new CmdResponse(null,
                    EnumProtocol.SFTP.equals(protocol) ? connectorResp.getTempFilePath() : connectorResp.getResult(),
                    connectorResp.getCollectTime());
        }
        return new CmdResponse(connectorResp.getResult(), connectorResp.getTempFilePath(),
                connectorResp.getCollectTime());
    }

    /**
     * Makes up to three attempts, then gives up after logging; failures never reach the caller.
     */
    public static void closeConnection(String connectorIp, String connectionId, EnumProtocol protocol) {
        int retryTimes = 0;
        do {
            try {
                ConnectorConnectionUtil.closeConnection(connectorIp, connectionId, protocol);
                // The cache entry for this id is dropped only after a successful close, so a close
                // that fails every attempt leaves it in place.
                IngestionConnectionMgr.getInstance().removeProtocolCacheByConnectionId(connectionId);
                return;
            } catch (IOException | ConnectorServiceException e) {
                if (++retryTimes >= CLOSE_CONNECTION_RETRY_TIMES_MAX) {
                    LOGGER.error("Closing connection failed, with error:", e);
                    return;
                }
            }
        } while (true);
    }
}
