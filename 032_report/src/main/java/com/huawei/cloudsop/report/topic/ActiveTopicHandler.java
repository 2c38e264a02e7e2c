/*
 * Makes sure the topic ies.csm.ci.active exists on the current data channel before callers use it.
 * isTopicReady answers from a volatile flag once it is set. Until then, each call runs
 * doPrepareTopic, which picks a partition count from the channel name and calls the synchronized
 * prepareTopic; that method creates the topic only if the admin client reports it absent. Any
 * failure is logged and reported as false, so the next call tries again.
 */
package com.huawei.cloudsop.report.topic;

import com.google.common.base.Preconditions;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.report.producer.DataChannelCache;
import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.api.factory.ConnectionFactory;
import com.huawei.cloudsop.sys.mq.exception.MqException;

import java.util.Properties;

public class ActiveTopicHandler {

    private static final OssLog LOGGER = OssLogFactory.getLogger(ActiveTopicHandler.class);

    private static final int PARTITION_NUM_FIVE = 5;

    private static final int PARTITION_NUM_FIFTY = 50;

    private static final int RETENTION_DAYS = 1;

    /**
     * Set only after a successful prepare and never cleared; volatile so other threads see it
     * without locking.
     */
    private volatile boolean topicReady;

    public boolean isTopicReady() {
        return topicReady || doPrepareTopic();
    }

    private boolean doPrepareTopic() {
        try {
            String dataChannelName = DataChannelCache.getDataChannelName();
            // Example: the channel MessagingBrokeService gets 5 partitions, and any other name,
            // including null, gets 50.
            int partitionNum = "MessagingBrokeService".equals(dataChannelName) ? PARTITION_NUM_FIVE
                    : PARTITION_NUM_FIFTY;
            LOGGER.warn("prepare topic {}", "ies.csm.ci.active");
            prepareTopic(dataChannelName, partitionNum);
            topicReady = true;
            return true;
        } catch (Exception e) {
            LOGGER.error("prepare topic failed.");
            return false;
        }
    }

    /**
     * Synchronized so concurrent first callers on the same instance do not race between
     * topicExists and createTopic; a later caller finds the topic and skips creation.
     */
    private synchronized void prepareTopic(String dataChannelName, int partitionNum) throws ServiceException {
        LOGGER.warn("create topic[{}] start.", "ies.csm.ci.active");
        AdminCmd adminCmd = ConnectionFactory.getInstance().getAdminCmd(dataChannelName);
        Preconditions.checkState(adminCmd != null, "get AdminCmd error");
        if (!adminCmd.topicExists("ies.csm.ci.active")) {
            try {
                adminCmd.createTopic("ies.csm.ci.active", AdminCmd.TopicMode.HIGH_AVAILABLE, RETENTION_DAYS,
                        getTopicProperties(dataChannelName), partitionNum);
            } catch (MqException e) {
                LOGGER.error("create topic error.", e);
                throw new ServiceException("create topic error");
            }
        }
        LOGGER.warn("create topic[{}] success.", "ies.csm.ci.active");
    }

    /**
     * Retention is one day in milliseconds, and the byte cap is added for every channel except
     * MessagingBrokeService.
     */
    protected Properties getTopicProperties(String dataChannelName) {
        Properties properties = new Properties();
        properties.put("retention.ms", "86400000");
        if (!"MessagingBrokeService".equals(dataChannelName)) {
            properties.put("retention.bytes", "2147483648");
        }
        return properties;
    }
}
