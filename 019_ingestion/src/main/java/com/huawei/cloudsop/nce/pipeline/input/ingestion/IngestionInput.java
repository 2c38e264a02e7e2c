/*
 * Runs one collection task for a network element through a command plugin. The plugin is given a
 * collection context, started, asked for its protocol and command model, and stopped at the end. A
 * dedicated connection is opened through IngestionConnectionHelper on the connector whose IP is in
 * the runtime params, used for every command, and closed when execute returns or throws. execTask
 * drives the model's send-and-parse cycle, resending a command until the model accepts the
 * response, and turns the final parse cache into a DynamicInputDataEvent. Failures reach the
 * pipeline as PipelineTaskRunException.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.DynamicInputDataEvent;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.DynamicTaskCollectionContext;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol.CommandSenderUtil;
import com.huawei.nce.collector.common.connector.exception.ConnectorServiceException;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPullCollectionInput;
import com.huawei.nce.collector.plugin.api.CommandModel;
import com.huawei.nce.collector.plugin.api.CommandPlugin;
import com.huawei.nce.collector.plugin.api.ParsedResultModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

/**
 * 纳管管道input流水线插件
 *
 */
public class IngestionInput extends AbstractPullCollectionInput {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(IngestionInput.class);

    private static final int COMMAND_RETRY_TIMES_MAX = 3;

    /**
     * The same plugin instance is given a new context, started and stopped on each execute call.
     */
    private final CommandPlugin commandPlugin;

    /**
     * 构造函数
     *
     * @param cmdPlugin 命令插件
     */
    public IngestionInput(CommandPlugin cmdPlugin) {
        commandPlugin = cmdPlugin;
    }

     @Override
     public DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException {
         // Called outside the try, so a missing plugin throws before start, and stop is not
         // reached.
         CommandPlugin plugin = preparePlugin(context);
         try {
             // 1.启动插件
             plugin.start();
             // The plugin's protocol is matched to EnumProtocol by its name.
             EnumProtocol protocol = EnumProtocol.valueOf(plugin.getSupport().getSupportedCollectProtocol().name());
             String protocolName = protocol.name();
             // The connector IP is read under the protocol name plus "_connectorIp", for example
             // "SSH_connectorIp" for SSH.
             String connectorIp = (String) context.getRuntimeParams().get(protocolName + "_connectorIp");
             if (connectorIp == null) {
                 LOGGER.error(
                         "Ne:{} with protocol:{} connector not found",
                         context.getRuntimeParams().get("neUuid"),
                         protocolName);
                 throw new PipelineTaskRunException("Connector not available");
             }

             String connectionId = null;

             try {
                 // 2.获取连接
                 connectionId = IngestionConnectionHelper.createConnection(
                         IngestionConnectionHelper.createConnectorNeInfo(context.getNeInfo(), protocol), connectorIp);
                 LOGGER.info("Connected to device successfully, with connectionId:{}", connectionId);

                 // 3.从插件预制命令
                 CommandModel commandModel = plugin.prepareSendingCommand();
                 DynamicInputDataEvent dataEvent = execTask(commandModel, connectionId, protocol, connectorIp);
                 // A null result covers three cases: a stop request from the parser, a command
                 // still invalid after three sends, and an invalid final result.
                 if (dataEvent == null) {
                     throw new PipelineTaskRunException("Task running failed");
                 }
                 return dataEvent;
             } catch (ConnectorServiceException e) {
                 // An empty command from the model also arrives here, because execTask reports it
                 // with this exception type.
                 LOGGER.error("Connection error, ", e);
                 throw new PipelineTaskRunException("Connection error");
             } finally {
                 // connectionId stays null if createConnection failed, and then there is nothing
                 // to close.
                 if (connectionId != null) {
                     LOGGER.info("Close connection with id:{}", connectionId);
                     IngestionConnectionHelper.closeConnection(connectorIp, connectionId, protocol);
                 }
             }
         } finally {
             // Runs even when start or the protocol lookup fails.
             plugin.stop();
         }
     }

    /**
     * Returns null for each failure it detects itself. An empty command is reported as
     * ConnectorServiceException instead.
     */
    private DynamicInputDataEvent execTask(
            CommandModel commandModel,
            String connectionId,
            EnumProtocol protocol,
            String connectorIp) throws ConnectorServiceException {
        ParsedResultModel resultModel;
        String command;
        // 5.发命令，收解析执行任务
        while (commandModel.ifNeedMoreCommand()) {
            command = commandModel.getSendingCommand();
            if (StringUtils.isEmpty(command)) {
                // 命令为空则为异常状况
                LOGGER.error("Command is empty");
                throw new ConnectorServiceException("GetSendingCommand returns empty command");
            }

            // 5.1 尝试多次获取网元回显，如果解析结果valid，则进行下一轮，invalid则重发，超时和连接中断不在此处理
            int retryTime = 0;
            do {
                String deviceResp =
                        IngestionConnectionHelper.sendCommandToConnector(
                                connectorIp, CommandSenderUtil.marshalCmdParam(command, null, protocol), null, protocol,
                                connectionId)
                                .getCliResult();
                LOGGER.info("Send command:{} to device", command);

                resultModel = commandModel.parse(deviceResp);
                if (resultModel.needToStopCollect()) {
                    // 解析要求停止采集，直接终止任务
                    String errorMsg = commandModel.getParseResultCache().getErrorMsg();
                    LOGGER.error("An error occurred when parsing commands, with error:{}", errorMsg);
                    return null;
                }
            } while (!resultModel.isValidResponseToParse() && ++retryTime < COMMAND_RETRY_TIMES_MAX);

            // The do-while can also end on a valid response, so validity is checked again to tell
            // the two exits apart.
            if (! resultModel.isValidResponseToParse()) {
                // 一直重试失败，返回失败
                LOGGER.error("Send command to device, response not valid after {} retries, with command:{}",
                        COMMAND_RETRY_TIMES_MAX, command);
                return null;
            }
        }

        // A valid per-command response only moves on to the next command. The cache's overall
        // result decides whether an event is produced.
        if (commandModel.getParseResultCache().isResultValid()) {
            DynamicInputDataEvent dataEvent = new DynamicInputDataEvent();
            // 将解析出的指标数据放入事件
            dataEvent.setBody(commandModel.getParseResultCache().getMetricMapList());

            return dataEvent;
        } else {
            LOGGER.error("Error in the final result:{}", commandModel.getParseResultCache().getErrorMsg());
            return null;
        }
    }

    /**
     * Builds the plugin context from the pipeline context's vendor, type, version, object type and
     * metric group.
     */
    private CommandPlugin preparePlugin(PipelinePluginContext context) throws PipelineTaskRunException {
        String metricGroupId = context.getCollectionMetricGroup();
        String resType = context.getCollectionObjetType();
        LOGGER.info("Dynamic input plugin starts to execute task, with metric:{}, resType:{}, neId:{}",
                metricGroupId, resType, context.getRuntimeParams().get("neUuid"));
        CommandPlugin plugin = commandPlugin;
        if (plugin == null) {
            // 没有可用的命令插件
            LOGGER.error("Dynamic plugin not adapted for neType:{} with version:{}, metric:{}",
                    context.getNeType(), context.getNeVersion(), metricGroupId);
            throw new PipelineTaskRunException("Plugin adapted failed");
        }

        // 构造采集上下文并传入插件
        Map<String, List<String>> initParams = new HashMap<>();
        // 传递网元ID
        initParams.put("neId", Collections.singletonList((String) context.getRuntimeParams().get("neUuid")));
        DynamicTaskCollectionContext collectionContext = new DynamicTaskCollectionContext(context.getNeVendor(),
                context.getNeType(), context.getNeVersion(), resType, metricGroupId);
        collectionContext.setInitParams(initParams);

        // The context is entered here, before execute calls start and prepareSendingCommand.
        plugin.enterContext(collectionContext);

        return plugin;
    }

    @Override
    public void initialize(Map<String, Object> configurableParams) throws PipelineTaskRunException {
        LOGGER.info("Ingestion Input initializes...");
    }

    @Override
    public void start() throws PipelineTaskRunException {
        LOGGER.info("Ingestion Input starts...");
    }

    @Override
    public void stop() throws PipelineTaskRunException {
        LOGGER.info("Ingestion Input stops...");
    }

    @Override
    public List<PluginConfigurableParam> getDesigningParamItems() {
        // Both parameter getters return null rather than an empty list.
        return null;
    }

    @Override
    public List<PluginConfigurableParam> getRunningParamItems() {
        return null;
    }
}
