/*
 * Immutable value that pairs a topic name with a partition number, as IProducer.partitionsFor
 * returns them. Neither value is checked.
 */
package com.huawei.cloudsop.sys.mq.api.producer;

/**
 * One partition of a topic.
 */
public class PartitionInfo {
    private final String topicName;

    private final int partitionNum;

    public PartitionInfo(String topic, int partition) {
        this.topicName = topic;
        this.partitionNum = partition;
    }

    public String topic() {
        return topicName;
    }

    public int partition() {
        return partitionNum;
    }
}
