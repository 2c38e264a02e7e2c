// Stand-in for the maker's message-queue client admin commands, handing on to the kafka-clients Admin.
package com.huawei.cloudsop.sys.mq.impl.admin;

import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.exception.MqException;

import org.apache.kafka.clients.admin.Admin;
import org.apache.kafka.clients.admin.NewTopic;
import org.apache.kafka.common.KafkaFuture;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * The topic mode is not used: replication comes from the replication factor, else the broker default.
 */
public class AdminCmdImpl implements AdminCmd {
    private final Admin admin;

    public AdminCmdImpl(Map<String, Object> config) {
        admin = Admin.create(config);
    }

    @Override
    public void createTopic(String topicName, TopicMode topicMode, int retentionDays, int partitions) {
        createTopic(topicName, topicMode, retentionDays, new Properties(), partitions);
    }

    @Override
    public void createTopic(String topicName, TopicMode topicMode, int retentionDays, Properties properties,
            int partitions) {
        Properties withRetention = new Properties();
        withRetention.putAll(properties);
        withRetention.put("retention.ms", String.valueOf(TimeUnit.DAYS.toMillis(retentionDays)));
        create(new NewTopic(topicName, Optional.of(partitions), Optional.empty()), withRetention);
    }

    @Override
    public void createTopic(String topicName, TopicMode topicMode, int replicationFactor) {
        createTopic(topicName, topicMode, replicationFactor, new Properties());
    }

    @Override
    public void createTopic(String topicName, TopicMode topicMode, int replicationFactor, Properties properties) {
        create(new NewTopic(topicName, Optional.empty(), Optional.of((short) replicationFactor)), properties);
    }

    @Override
    public boolean topicExists(String topicName) {
        return get(admin.listTopics().names()).contains(topicName);
    }

    @Override
    public void deleteTopic(String topicName) {
        get(admin.deleteTopics(Collections.singleton(topicName)).all());
    }

    @Override
    public int getAliveBrokerNum() {
        return get(admin.describeCluster().nodes()).size();
    }

    private void create(NewTopic topic, Properties properties) {
        Map<String, String> configs = new HashMap<>();
        properties.stringPropertyNames().forEach(key -> configs.put(key, properties.getProperty(key)));
        get(admin.createTopics(Collections.singleton(topic.configs(configs))).all());
    }

    private static <T> T get(KafkaFuture<T> future) {
        try {
            return future.get();
        } catch (ExecutionException e) {
            throw new MqException(e.getCause().getMessage(), e.getCause());
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new MqException("interrupted", e);
        }
    }
}
