/*
 * Rebalance listener that synchronously commits a fixed set of partition offsets on its consumer
 * whenever partitions are revoked, and does nothing on assignment. The constructor copies the
 * passed entries into its own map, so later changes to the caller's map are not seen at commit
 * time.
 */
package com.huawei.cloudsop.perfselfoamservice.mqclient;

import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRebalanceListener;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public class ConsumerRebalanceListener implements IConsumerRebalanceListener {
    private final Map<TopicPartition, OffsetAndMetadata> currentOffsets = new HashMap<>();

    private final IConsumer<?, ?> consumer;

    ConsumerRebalanceListener(IConsumer<?, ?> consumer, Map<TopicPartition, OffsetAndMetadata> currentOffsets) {
        this.consumer = consumer;
        this.currentOffsets.putAll(currentOffsets);
    }

    @Override
    public void onPartitionsRevoked(Collection<TopicPartition> collection) {
        // 分区被回收前提交已处理的偏移量
        consumer.commitSync(currentOffsets);
    }

    @Override
    public void onPartitionsAssigned(Collection<TopicPartition> collection) {

    }
}
