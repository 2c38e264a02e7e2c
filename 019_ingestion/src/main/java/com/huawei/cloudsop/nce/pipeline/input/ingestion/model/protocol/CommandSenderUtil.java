/*
 * Builds the connector's request bodies for commands and links send results to the callback cache.
 * createCmdSendParam copies timeouts and echo-matching rules from the caller's command config onto
 * a CmdSendParam, and the two marshal methods serialise one or many of those to JSON.
 * cacheCmdSendSuccess registers a callback per command before an asynchronous send, and
 * cmdSendFailed later fails those same entries through AsyncCmdCallbackCache when the send does
 * not go through.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol;

import com.huawei.bsp.biz.util.JsonUtil;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.CmdConfig;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.CmdSendParam;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.ConnectorSupportProtocol;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.IngestionCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.MMLCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SSHCommandConfig;
import com.huawei.nce.collector.pipeline.api.builtin.SendCommandCallback;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.apache.commons.collections4.CollectionUtils;

/**
 * 工具类，提供创建命令等方法
 *
 */
public final class CommandSenderUtil {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(CommandSenderUtil.class);

    private CommandSenderUtil() {
    }

    /**
     * 构建命令参数(用于MML，SNMP命令构造)
     *
     * @param command 命令字
     * @param cmdConfig 命令配置
     * @param protocol 协议类型
     * @return cmdSendParam string的json字符串
     */
    public static String marshalCmdParam(String command, IngestionCommandConfig cmdConfig, EnumProtocol protocol) {
        try {
            // A serialisation failure is logged and yields an empty string, so callers receive an
            // empty body rather than an exception.
            return JsonUtil.marshal(createCmdSendParam(command, cmdConfig, protocol));
        } catch (IOException e) {
            LOGGER.error("marshal cmd param error", e);
            return "";
        }
    }

    /**
     * 批量命令序列化成Json
     *
     * @param cmdList 命令列表
     * @param config 命令配置
     * @param protocol 协议类型
     * @return 序列化后的json
     */
    public static String marshalCmdSendParamList(@NotNull List<String> cmdList, IngestionCommandConfig config,
        @NotNull EnumProtocol protocol) {
        // A null or empty list returns an empty string without building anything.
        if (CollectionUtils.isEmpty(cmdList)) {
            return "";
        }
        List<CmdSendParam> cmdSendParamList = new ArrayList<>();
        for (String cmd : cmdList) {
            cmdSendParamList.add(createCmdSendParam(cmd, config, protocol));
        }
        try {
            return JsonUtil.marshal(cmdSendParamList);
        } catch (IOException e) {
            LOGGER.error("marshal cmd param error", e);
            return "";
        }
    }

    /**
     * 创建命令请求参数
     *
     * @param command 命令
     * @param cmdConfig 命令配置
     * @param protocol 协议
     * @return connector命令发送参数
     */
    public static CmdSendParam createCmdSendParam(@NotNull String command, IngestionCommandConfig cmdConfig,
        @NotNull EnumProtocol protocol) {
        CmdSendParam cmdSendParam = new CmdSendParam();
        cmdSendParam.setCommand(command);
        // The collector's protocol is mapped to the connector's enum by name; a protocol whose
        // name has no match in ProtocolEnum makes valueOf throw IllegalArgumentException.
        cmdSendParam.setProtocol(ConnectorSupportProtocol.ProtocolEnum.valueOf(protocol.name()));
        // 用于设置命令配置
        if (null != cmdConfig) {
            // Values are written into the CmdConfig object the new param already holds, so with a
            // null config the param keeps that object's defaults.
            CmdConfig connectorConfig = cmdSendParam.getCmdConfig();
            connectorConfig.setCacheValidTime(cmdConfig.getCmdExpiredTime());
            connectorConfig.setTimeOut(cmdConfig.getCmdSendTimeout());
            connectorConfig.setInterFrameTimeout(cmdConfig.getInterFrameTimeout());
            connectorConfig.setFirstFrameTimeout(cmdConfig.getFirstFrameTimeout());

            if (cmdConfig instanceof MMLCommandConfig) {
                // MML-specific fields are copied only when the config is an MMLCommandConfig.
                connectorConfig.setUseMmlIndexCheck(((MMLCommandConfig) cmdConfig).isUseMmlIndexCheck());
                connectorConfig.setEchoMatchRegexs(((MMLCommandConfig) cmdConfig).getEchoMatchRegexs());
            }
            // SSH命令配置了结束符时，以结束符作为回显匹配规则
            if (cmdConfig instanceof SSHCommandConfig) {
                if (null != ((SSHCommandConfig) cmdConfig).getEndPattern()) {
                    // The end pattern becomes a one-element regex list, replacing any echo rules
                    // set before.
                    connectorConfig.setEchoMatchRegexs(Arrays.asList(((SSHCommandConfig) cmdConfig).getEndPattern()));
                }
            }
            // For SSH and TELNET the send timeout set above is capped at the configured maximum.
            // With a timeout of 600 and a maximum of 300 the connector gets 300, while 200 stays
            // 200; other protocols keep the timeout as given.
            if ((EnumProtocol.SSH.equals(protocol) || EnumProtocol.TELNET.equals(protocol))
                && cmdConfig.getCmdSendTimeout() > ProtocolConfigProperties.getInstance()
                .getSshMaxTimeoutSecond()) {
                connectorConfig.setTimeOut(ProtocolConfigProperties.getInstance().getSshMaxTimeoutSecond());
            }
        }
        return cmdSendParam;
    }

    /**
     * 发送命令失败
     *
     * @param connectionId 连接id
     * @param cmdList 命令列表
     * @param errorCode 错误码
     * @param errorMsg 错误信息
     */
    public static void cmdSendFailed(String connectionId, List<String> cmdList, String errorCode, String errorMsg) {
        // Each command's cached callback is removed and failed with the same code and message;
        // commands with no cached callback only produce a warning.
        if (!CollectionUtils.isEmpty(cmdList)) {
            for (String cmd : cmdList) {
                AsyncCmdCallbackCache.getInstance().onError(connectionId, cmd, null, errorCode, errorMsg);
            }
        }
    }

    /**
     * 缓存异步命令回调信息
     *
     * @param connectionId 链接id
     * @param cmdList 命令列表
     * @param sendCommandCallback 回调
     */
    public static void cacheCmdSendSuccess(@NotNull String connectionId, @NotNull List<String> cmdList,
        @NotNull SendCommandCallback sendCommandCallback) {
        // The same callback object is registered under every command, so it is called once per
        // command, not once per list.
        for (String cmd : cmdList) {
            AsyncCmdCallbackCache.getInstance().add(connectionId, cmd, sendCommandCallback);
        }
    }
}
