/*
 * Declares administrative operations on a message queue. They create topics in one of three modes,
 * with either retention days and partitions or a replication factor, optionally with extra
 * properties. They also check and delete topics and count live brokers.
 * ConnectionFactory.getAdminCmd hands out implementations.
 */
package com.huawei.cloudsop.sys.mq.api.admin;

import com.huawei.cloudsop.sys.mq.exception.MqException;

import java.util.Properties;

public interface AdminCmd {
    void createTopic(String topicName, TopicMode topicMode, int retentionDays, int partitions) throws MqException;

    void createTopic(String topicName, TopicMode topicMode, int retentionDays, Properties properties, int partitions)
            throws MqException;

    void createTopic(String topicName, TopicMode topicMode, int replicationFactor) throws MqException;

    void createTopic(String topicName, TopicMode topicMode, int replicationFactor, Properties properties)
            throws MqException;

    boolean topicExists(String topicName);

    void deleteTopic(String topicName);

    int getAliveBrokerNum() throws MqException;

    /**
     * The mode is passed to every createTopic variant.
     */
    enum TopicMode {
        HIGH_AVAILABLE, RELATIVE_AVAILABLE, HIGH_THROUGHPUT;
    }
}
