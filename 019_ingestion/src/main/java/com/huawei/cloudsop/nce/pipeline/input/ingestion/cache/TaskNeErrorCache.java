/*
 * Keeps the latest connection error per task run, NE and protocol in one process-wide Guava cache,
 * and answers whether a protocol should be skipped. add stores any error. getNeErrorCached returns
 * it only when its error code is in the non-recoverable set, so recoverable errors are stored but
 * never block a retry. Entries expire one minute after last access and at most 1000 are held, so
 * each lookup also extends the life of an entry it finds.
 */
package com.huawei.cloudsop.nce.pipeline.input.ingestion.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;
import com.google.common.collect.Sets;
import com.huawei.nce.collector.common.connector.model.EnumConnectorErrorCode;
import com.huawei.nce.collector.common.model.EnumProtocol;
import com.huawei.nce.collector.common.util.CommonUtils;
import com.huawei.nce.collector.common.util.JacksonUtils;
import com.huawei.nce.collector.common.util.log.Logger;
import com.huawei.nce.collector.common.util.log.UniCollectLogFactory;
import com.huawei.nce.collector.pipeline.exception.PipelineTaskRunException;
import com.huawei.nce.collector.pipeline.model.PipelinePluginContext;

import java.io.IOException;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * 任务连接设备失败的错误缓存，缓存项1分钟未访问即过期
 * <p>
 * <li>可恢复错误（超时出错等）：缓存但不返回，仍会再次尝试连接</li>
 * <li>不可恢复错误（连接失败、密码错误等）：过期前Task+Ne不再尝试进行连接</li>
 */
public final class TaskNeErrorCache {
    private static final Logger LOGGER = UniCollectLogFactory.getLogger(TaskNeErrorCache.class);

    private static final int ERROR_EXPIRED_TIME_MINUTE = 1;

    private static final int CACHE_SIZE = 1000;

    /**
     * 不可恢复的错误码
     */
    private final Set<String> noRecoverableErrorCode = Sets.newHashSet(
            // 连接失败
            String.valueOf(EnumConnectorErrorCode.CONNECT_FAIL.getCode()),
            // SSL握手失败
            String.valueOf(EnumConnectorErrorCode.SSL_HANDSHAKE_ERROR.getCode()),

            // 连接参数为空
            String.valueOf(EnumConnectorErrorCode.CONNECT_PARAM_EMPTY.getCode()),

            // 用户名或密码错误
            String.valueOf(EnumConnectorErrorCode.USERNAME_OR_PWD_ERROR.getCode())
    );

    /**
     * Guava evicts entries beyond 1000 and drops any entry not read or written for one minute; a
     * task that checks more often than once a minute keeps its entry alive.
     */
    private final Cache<String, PipelineTaskRunException> cache = CacheBuilder.newBuilder()
            .maximumSize(CACHE_SIZE)
            .expireAfterAccess(ERROR_EXPIRED_TIME_MINUTE, TimeUnit.MINUTES)
            .build();

    private TaskNeErrorCache() {
    }

    public static TaskNeErrorCache getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 新增异常到缓存
     *
     * @param context  pipeline抽取上下文
     * @param protocol 协议
     * @param exception 错误
     */
    public void add(PipelinePluginContext context, EnumProtocol protocol, PipelineTaskRunException exception) {
        cache.put(getCacheKey(context, protocol), exception);
    }

    private String getCacheKey(PipelinePluginContext pipelinePluginContext, EnumProtocol protocol) {
        String taskId = getTaskIdFromContext(pipelinePluginContext);
        // Example: taskId "t1", startTime "100", NE uuid "u9" and SNMP give "t1_100_u9SNMP"; with
        // no task id the key becomes "_u9SNMP", shared by every task on that NE.
        return taskId + "_" + pipelinePluginContext.getNeInfo().getUuid() + protocol.name();
    }

    private String getTaskIdFromContext(PipelinePluginContext pipelinePluginContext) {
        // Returns "" when runtime params are null, hold no "context" entry, or the entry cannot be
        // unmarshalled; otherwise taskId and startTime joined by "_", so each run of a task gets
        // its own key.
        return Optional.ofNullable(pipelinePluginContext.getRuntimeParams())
                .map(runTimeParam -> runTimeParam.get("context"))
                .map(context -> {
                    try {
                        @SuppressWarnings("unchecked")
                        Map<String, Object> taskInfo =
                                (Map<String, Object>) JacksonUtils.unMarshal(context, Map.class);
                        return CommonUtils.cast(taskInfo.get("taskId"), String.class)
                                + "_" + CommonUtils.cast(taskInfo.get("startTime"),
                                String.class);
                    } catch (IOException e) {
                        LOGGER.error("unmarshal context error");
                        return "";
                    }
                }).orElse("");
    }

    /**
     * 从缓存获取任务和网元对应协议的不可恢复异常信息
     *
     * @param context  数据抽取上下文
     * @param protocol 协议
     * @return  不可恢复的异常信息, 否则返回null
     */
    public PipelineTaskRunException getNeErrorCached(PipelinePluginContext context, EnumProtocol protocol) {
        String taskIdAndIpKey = getCacheKey(context, protocol);
        PipelineTaskRunException exception = cache.getIfPresent(taskIdAndIpKey);
        // A recoverable error counts as absent here, so the caller connects again.
        if (exception != null && noRecoverableErrorCode.contains(exception.getErrorCode())) {
            LOGGER.info("task and ne:{} has non-recoverable error", taskIdAndIpKey);
            return exception;
        }

        return null;
    }

    /**
     * Holder idiom: INSTANCE is built once by JVM class initialization on the first getInstance
     * call.
     */
    private static class SingletonHolder {
        private static final TaskNeErrorCache INSTANCE = new TaskNeErrorCache();
    }
}
