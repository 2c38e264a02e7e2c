/*
 * Runs one collection through a builtin plugin. execute opens a connection and a command sender
 * for each protocol the plugin asks for, then hands the senders to the plugin. A sync plugin
 * returns its DataEvent, while an async one reports through the callback captured in initialize.
 * Connection errors are tracked per task, NE and protocol in the shared TaskNeErrorCache, so a
 * protocol with a cached non-recoverable error is skipped without connecting. The run fails only
 * when no protocol connected, or when only EQX connected on a non-PTN device. initialize, start
 * and stop go straight to the wrapped plugin, and initialize must run before execute so an async
 * plugin gets its callback.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion;

import com.huawei.cloudsop.nce.pipeline.input.ingestion.cache.TaskNeErrorCache;
import com.huawei.cloudsop.nce.pipeline.input.ingestion.model.protocol.CommandSenderFactory;
import com.huawei.nce.collector.common.connector.model.ConnectorNeInfo;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.CommonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.api.builtin.CommandSender;
import com.huawei.nce.collector.pipeline.exception.ConnectException;
import com.huawei.nce.collector.pipeline.exception.IngestConnectionException;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.DataEvent;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;
import com.huawei.nce.collector.pipeline.model.PluginConfigurableParam;
import com.huawei.nce.collector.pipeline.spi.input.AbstractPullCollectionInput;
import com.huawei.nce.collector.pipeline.spi.input.builtin.AsyncBuiltinInputCmdPlugin;
import com.huawei.nce.collector.pipeline.spi.input.builtin.BuiltinInputCmdPlugin;
import com.huawei.nce.collector.pipeline.spi.input.builtin.IBuiltIn;
import com.huawei.nce.collector.pipeline.spi.input.builtin.IBuiltInPluginCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.MapUtils;

/**
 * 基于内置插件的采集 input 插件.
 * 主要功能：
 * 1.建立连接，初始化 sender 并传给插件
 * 2.下发采集任务给插件，插件进行采集，返回数据给 input
 */
public class IngestionInputPlugin4Builtin extends AbstractPullCollectionInput {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(IngestionInputPlugin4Builtin.class);

    /**
     * The wrapped plugin; its runtime type picks the execution path, and execute casts any
     * instance that is not async to BuiltinInputCmdPlugin.
     */
    private final IBuiltIn pluginInstance;

    /**
     * Null until initialize finds a callback in its context map; passed only to async plugins.
     */
    private IBuiltInPluginCallback builtInPluginCallback;

    public IngestionInputPlugin4Builtin(IBuiltIn pluginInstance) {
        this.pluginInstance = pluginInstance;
    }

    @Override
    public DataEvent execute(PipelinePluginContext context) throws PipelineTaskRunException {
        // The plugin's model support decides which protocols get a connection; each gets at most
        // one sender, keyed by protocol.
        Set<EnumProtocol> protocols = pluginInstance.getModelSupport(context).getNeededProtocols();
        LOGGER.debug("needed protocols:{}", protocols);
        Map<EnumProtocol, CommandSender> protocolSenders = new HashMap<>(protocols.size());
        // Used only in log messages.
        String neIp = (String) context.getRuntimeParams().get("neIp");
        // Holds, per protocol, either the cached non-recoverable error or the error from a failed
        // connect; filled by connectAllProtocols and read again in the finally block.
        Map<EnumProtocol, PipelineTaskRunException> exceptionMap = new HashMap<>();

        try {
            // Throws when no protocol connected, or when only EQX connected on a non-PTN device;
            // otherwise protocolSenders holds only the protocols that connected, and the plugin
            // must cope with missing ones.
            connectAllProtocols(context, protocols, protocolSenders, neIp, exceptionMap);

            if (isAsyncPlugin()) {
                AsyncBuiltinInputCmdPlugin asyncPlugin = (AsyncBuiltinInputCmdPlugin) pluginInstance;
                // Returns null at once; the async plugin delivers its data through the callback
                // instead of the return value.
                asyncPlugin.onCollection(context, protocolSenders, builtInPluginCallback);
                return null;
            } else {
                return ((BuiltinInputCmdPlugin) pluginInstance).onCollection(context, protocolSenders);
            }
        } catch (ConnectException e) {
            LOGGER.error("Connect ne:{} error", neIp, e);
            throw new PipelineTaskRunException(e.getErrorCode(), e.getMessage());
        } catch (IngestConnectionException e) {
            LOGGER.error("send command to ne:{} error", neIp, e);
            throw new PipelineTaskRunException(e.getErrorCode(), e.getMessage());
        } finally {
            // Runs on success and on failure, so every protocol that ended without a sender gets
            // its error written to the cache again.
            updateErrorCacheAfterCollection(context, protocols, protocolSenders, exceptionMap);

            // 同步插件在执行结束后归还连接，异步插件不在此归还
            if (!isAsyncPlugin()) {
                for (EnumProtocol protocol : protocols) {
                    // Returned for every needed protocol by NE uuid, including those that never
                    // connected or were skipped through the cache.
                    IngestionConnectionMgr.getInstance().returnConnection(context.getNeInfo().getUuid(), protocol);
                }
            }
        }
    }

    /**
     * Opens connections protocol by protocol, filling protocolSenders with successes and
     * exceptionMap with failures, and decides whether the run can go on with a partial set.
     */
    private Map<EnumProtocol, PipelineTaskRunException> connectAllProtocols(PipelinePluginContext context,
            Set<EnumProtocol> protocols, Map<EnumProtocol, CommandSender> protocolSenders, String neIp,
            Map<EnumProtocol, PipelineTaskRunException> exceptionMap) throws PipelineTaskRunException {
        // 建立连接，每个协议先检查错误缓存中是否存在不可恢复的错误
        for (EnumProtocol protocol : protocols) {
            PipelineTaskRunException neErrorCached =
                    TaskNeErrorCache.getInstance().getNeErrorCached(context, protocol);
            // A cached non-recoverable error skips the protocol without any connect attempt;
            // recoverable ones come back as null and are retried.
            if (neErrorCached != null) {
                exceptionMap.put(protocol, neErrorCached);
                continue;
            }

            // Each protocol may name its own connector through the runtime param
            // "<PROTOCOL>_connectorIp", e.g. "SNMP_connectorIp".
            String connectorIp = (String) context.getRuntimeParams()
                    .get(protocol.name() + "_connectorIp");
            ConnectorNeInfo neInfo = IngestionConnectionHelper.createConnectorNeInfo(context.getNeInfo(), protocol);
            try {
                String connectionId = IngestionConnectionMgr.getInstance().getConnection(neInfo, connectorIp);
                LOGGER.info("Connected to device:{} with protocol:{} successfully,"
                                + " with connectionId:{}, connector:{}", neIp, protocol.name(), connectionId,
                        connectorIp);
                protocolSenders.put(protocol, CommandSenderFactory.createCommandSender(neInfo, connectorIp,
                        connectionId));
            } catch (ConnectException e) {
                LOGGER.error("connect ne:{} error", neIp, e);
                // 连接失败时移除该协议的连接
                IngestionConnectionMgr.getInstance().removeConnection(context.getNeInfo().getUuid(), protocol);

                // 收集至少有一个协议连接成功即可
                PipelineTaskRunException pipelineTaskRunException = new PipelineTaskRunException(e.getErrorCode(),
                        e.getMessage());
                exceptionMap.put(protocol, pipelineTaskRunException);
                // Cached at once so that, if the code is non-recoverable, later runs of the same
                // task on this NE skip the protocol until the entry expires.
                TaskNeErrorCache.getInstance().add(context, protocol, pipelineTaskRunException);
            }
        }

        // 所有协议都连接失败抛异常
        // 非PTN设备只有EQX连接成功而其他协议失败时也抛异常
        boolean isAllProtocolFailed = MapUtils.isEmpty(protocolSenders) && MapUtils.isNotEmpty(exceptionMap);
        boolean isOnlyNonPTNEQXSuccess = protocolSenders.containsKey(EnumProtocol.EQX) && protocolSenders.size() == 1
                && !IngestionConnectionMgr.isPTNDevice(context.getNeInfo().getProductType()) && MapUtils.isNotEmpty(
                exceptionMap);
        if (isAllProtocolFailed || isOnlyNonPTNEQXSuccess) {
            // Throws the first entry the HashMap iteration yields, which follows hashing, not the
            // order the protocols were tried.
            throw exceptionMap.entrySet().iterator().next().getValue();
        }

        return exceptionMap;
    }

    /**
     * 采集后更新错误缓存，当发送协议没有Sender(连接出错)时更新缓存
     *
     * @param context           管道插件上下文
     * @param neededProtocols   需要的协议
     * @param protocolSenders   协议的sender
     * @param connectFailException 连接失败的异常
     */
    private void updateErrorCacheAfterCollection(PipelinePluginContext context, Set<EnumProtocol> neededProtocols,
            Map<EnumProtocol, CommandSender> protocolSenders,
            Map<EnumProtocol, PipelineTaskRunException> connectFailException) {
        // Nothing failed or was skipped, so there is nothing to record.
        if (MapUtils.isEmpty(connectFailException)) {
            return;
        }

        // A protocol without a sender either failed to connect or was skipped through the cache;
        // re-adding a skipped one puts its cached exception back, which restarts its
        // expire-after-access timer.
        List<EnumProtocol> failedProtocols = neededProtocols.stream()
                .filter(protocol1 -> !protocolSenders.containsKey(protocol1))
                .collect(Collectors.toList());

        for (EnumProtocol protocol : failedProtocols) {
            TaskNeErrorCache.getInstance().add(context, protocol, connectFailException.get(protocol));
        }
    }

    @Override
    public void initialize(Map<String, Object> context) throws PipelineTaskRunException {
        if (context != null) {
            // The callback is looked up by the fully qualified name of IBuiltInPluginCallback; a
            // null context leaves the field unchanged.
            builtInPluginCallback = CommonUtils
                    .cast(context.get(IBuiltInPluginCallback.class.getName()), IBuiltInPluginCallback.class);
        }
        pluginInstance.initialize(context);
    }

    @Override
    public void start() throws PipelineTaskRunException {
        pluginInstance.start();
    }

    @Override
    public void stop() throws PipelineTaskRunException {
        pluginInstance.stop();
    }

    @Override
    public List<PluginConfigurableParam> getDesigningParamItems() {
        return null;
    }

    @Override
    public List<PluginConfigurableParam> getRunningParamItems() {
        return null;
    }

    @Override
    public boolean isAsyncPlugin() {
        // Decided only by the plugin's type, so it stays fixed for this instance; execute and its
        // finally block both rely on it.
        return pluginInstance instanceof AsyncBuiltinInputCmdPlugin;
    }
}
