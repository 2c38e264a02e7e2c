/*
 * Immutable, serializable key naming one partition of a topic. IConsumer.commitSync uses it as the
 * map key for offsets, and rebalance callbacks pass collections of it. Equality and the hash
 * depend only on the topic name and partition number, and the hash is cached after its first
 * computation.
 */
package com.huawei.cloudsop.sys.mq.api.common;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

public class TopicPartition implements Serializable {
    private static final long serialVersionUID = -613627415771699627L;

    /**
     * Cached hash, where 0 means not yet computed; a key whose computed hash is 0 recomputes it on
     * every call.
     */
    private int hash = 0;
    private final int partitionNum;
    private final String topicName;

    public TopicPartition(String topic, int partition) {
        // isEmpty rejects both null and "", so topicName is never null afterwards, which equals
        // relies on.
        if (StringUtils.isEmpty(topic)) {
            throw new IllegalArgumentException("Topic cannot be null");
        }
        this.partitionNum = partition;
        this.topicName = topic;
    }

    public int partition() {
        return partitionNum;
    }

    public String topic() {
        return topicName;
    }

    @Override
    public int hashCode() {
        if (hash != 0) {
            return hash;
        }
        final int prime = 31;
        int result = 1;
        result = prime * result + partitionNum;
        result = prime * result + ((topicName == null) ? 0 : topicName.hashCode());
        hash = result;
        return result;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null) {
            return false;
        }
        if (getClass() != obj.getClass()) {
            return false;
        }
        TopicPartition other = (TopicPartition) obj;
        if (partitionNum != other.partitionNum) {
            return false;
        }
        // Safe to dereference because the constructor refused a null topic.
        if (!topicName.equals(other.topicName)) {
            return false;
        }
        return true;
    }

    @Override
    public String toString() {
        // For example, topic "orders" with partition 3 prints as "orders-3".
        return topicName + "-" + partitionNum;
    }
}
