/*
 * Sends one whole NotifiedData report to the "ies.csm.ci.task" topic on its own thread pool and
 * blocks until that send finishes, then returns a success or failure code. Full-sync reports named
 * by the "IBF_FULL" mode are keyed by task, report class and tenant. Every other report is keyed
 * by the current time in milliseconds.
 */
package com.huawei.cloudsop.report.producer;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.util.KafkaSendDataUtil;

import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.concurrent.BasicThreadFactory;

public class TaskDataProducer {
    private static final OssLog LOGGER = OssLogFactory.getLogger(TaskDataProducer.class);

    private static final String DEFAULT_TENANT_ID = "default-organization-id";

    private static volatile TaskDataProducer instance = null;

    private ThreadPoolExecutor executor;

    private TaskDataProducer() {
        ThreadFactory threadFactory = new BasicThreadFactory.Builder()
             .namingPattern("ReportDataPool-%s").build();
        LinkedBlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>(200);
        // Fifty core threads, up to 100, and a queue of 200; with AbortPolicy, a submit to a
        // saturated pool throws RejectedExecutionException out of send.
        executor = new ThreadPoolExecutor(50, 100, 2L, TimeUnit.MINUTES, workQueue,
            threadFactory, new ThreadPoolExecutor.AbortPolicy());
    }

    public static TaskDataProducer getInstance() {
        if (instance == null) {
            synchronized (TaskDataProducer.class){
                if (instance == null) {
                    instance = new TaskDataProducer();
                }
            }
        }
        return instance;
    }

    public String send(NotifiedData data) {
        Future<Boolean> callbackResult = executor.submit(() -> {
            String syncMode = data.getSyncMode();
            String reportKey;
            // Example: taskId "t1", reportClass "Host", tenant "a" gives "t1_Host_a"; an empty
            // tenant, or the default tenant in any letter case, gives "t1_Host".
            if ("IBF_FULL".equals(syncMode)) {
                String taskId = data.getTaskId();
                String reportClass = data.getReportClass();
                String tenantId = data.getTenantId();
                reportKey = taskId + "_" + reportClass;
                if (!StringUtils.isEmpty(tenantId) &&
                    !DEFAULT_TENANT_ID.equalsIgnoreCase(tenantId)) {
                    reportKey = reportKey + "_" + tenantId;
                }
            } else {
                reportKey = String.valueOf(System.currentTimeMillis());
            }
            return KafkaSendDataUtil.sendRHMessageForOnce(KafkaDataProducer.getProducer(), "ies.csm.ci.task", reportKey,
            JSONObject.toJSONString(data, SerializerFeature.WriteMapNullValue));
        });
        // send waits for its single task, so each call occupies a caller thread until the Kafka
        // send returns.
        if (!waitSendResult(callbackResult)) {
            LOGGER.error("send kafka failed.");
            return "10000000";
        }
        return "00000000";
    }
    
    /**
     * get has no timeout, and any exception, including an interrupt, counts as a failed send.
     */
    private boolean waitSendResult(Future<Boolean> future) {
        try {
            return future.get();
        } catch (Exception e) {
            LOGGER.error("get future catch an exception.", e);
            return false;
        }
    }
}
