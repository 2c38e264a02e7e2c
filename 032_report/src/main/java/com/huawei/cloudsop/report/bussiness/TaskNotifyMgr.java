/*
 * Eager singleton that forwards notifications to the active topic. Each asyncNotify call checks
 * that the shared ActiveTopicHandler reports the topic ready, preprocesses the data, and sends it
 * through ActiveDataProducer, while getActivePartitionNum applies the same readiness check before
 * asking the producer for the topic's partition count.
 */
package com.huawei.cloudsop.report.bussiness;

import com.google.common.base.Preconditions;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.report.constant.ReportConstant;
import com.huawei.cloudsop.report.constant.ServiceCode;
import com.huawei.cloudsop.report.exception.RMAccessException;
import com.huawei.cloudsop.report.model.NotifiedData;
import com.huawei.cloudsop.report.producer.ActiveDataProducer;
import com.huawei.cloudsop.report.producer.KafkaDataProducer;
import com.huawei.cloudsop.report.topic.ActiveTopicHandler;

import java.util.concurrent.RejectedExecutionException;

public class TaskNotifyMgr {

    private static final OssLog LOGGER = OssLogFactory.getLog(TaskNotifyMgr.class);

    private static TaskNotifyMgr taskNotifyMgr = new TaskNotifyMgr();

    private static ActiveTopicHandler activeTopicHandler = new ActiveTopicHandler();

    private TaskNotifyMgr() {
    }

    public static TaskNotifyMgr getInstance() {
        return taskNotifyMgr;
    }

    /**
     * Returns the producer's code on success and RET_FAILED on any throwable, including the
     * IllegalStateException from checkState when the topic is not ready. Because Throwable is
     * caught, no exception, not even a RejectedExecutionException, reaches the caller.
     */
    public String asyncNotify(NotifiedData notifiedData) throws RejectedExecutionException {
        try {
            LOGGER.info("start notify resouces");
            Preconditions.checkState(activeTopicHandler.isTopicReady(), "kafka topic not ready");
            DataPreProcessor.dataPreProcess(notifiedData);
            return ActiveDataProducer.getInstance().send(notifiedData);
        } catch (RMAccessException e) {
            LOGGER.error("handel notify resource info fail.", e);
            return ServiceCode.RET_FAILED;
        } catch (Throwable e) {
            LOGGER.error("handel notify resource info fail, unkown error.", e);
            return ServiceCode.RET_FAILED;
        }
    }

    /**
     * Unlike asyncNotify, failures are rethrown as an RMAccessException with a fixed message and
     * the original cause is only logged, so callers must handle an exception rather than a code.
     */
    public int getActivePartitionNum() {
        try {
            LOGGER.info("start getActivePartitionNum");
            Preconditions.checkState(activeTopicHandler.isTopicReady(), "kafka topic not ready");
            return KafkaDataProducer.getPartitionNum(ReportConstant.TOPIC_ACTIVE);
        } catch (Throwable e) {
            LOGGER.error("get kafka error", e);
            throw new RMAccessException("get kafka error");
        }
    }
}
