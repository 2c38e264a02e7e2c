package com.huawei.cloudsop.sys.mq.api.consumer;

import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;

import java.util.Collection;

/**
* As result of rebalancing, the partitions owned by this consumer may be revoked to be assigned to other consumers in
* the group. This listener is notified when partitions are revoked and when new partitions are assigned.
*/
public interface IConsumerRebalanceListener {
    /**
     * Callback before rebalance.
     *
     * @param partitions
     */
    public void onPartitionsRevoked(Collection<TopicPartition> partitions);

    /**
     * Callback after rebalance.
     *
     * @param partitions
     */
    public void onPartitionsAssigned(Collection<TopicPartition> partitions);
}
