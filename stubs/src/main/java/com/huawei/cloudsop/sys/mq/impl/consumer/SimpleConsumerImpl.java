// Stand-in for the maker's message-queue client simple consumer, over the consumer stand-in (kafka-clients).
package com.huawei.cloudsop.sys.mq.impl.consumer;

import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;
import com.huawei.cloudsop.sys.mq.api.consumer.SimpleConsumer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;
import com.huawei.cloudsop.sys.mq.exception.CommitFailedExceptition;
import com.huawei.cloudsop.sys.mq.impl.factory.ConsumerFactory;

import org.apache.kafka.common.KafkaException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Subscribes the group to the topics at once; get polls for up to a second, done commits past the records given.
 */
public class SimpleConsumerImpl<K, V> implements SimpleConsumer<K, V> {
    private static final int POLL_MS = 1000;

    private final IConsumer<K, V> consumer;

    public SimpleConsumerImpl(String mqName, String groupId, Map<String, Object> consumerConfig,
            IDeserializer<K> keyDeserializer, IDeserializer<V> valDeserializer, Collection<String> topics) {
        Map<String, Object> config = new HashMap<>(consumerConfig);
        config.put("group.id", groupId);
        config.put("enable.auto.commit", false);
        consumer = new ConsumerFactory().getConsumer(mqName, config, keyDeserializer, valDeserializer);
        consumer.subscribe(new ArrayList<>(topics));
    }

    public SimpleConsumerImpl(String mqName, String groupId, Map<String, Object> consumerConfig,
            Collection<String> topics) {
        this(mqName, groupId, consumerConfig, null, null, topics);
    }

    @Override
    public List<IConsumerRecord<K, V>> get() {
        return consumer.poll(POLL_MS).records();
    }

    @Override
    public void done(List<IConsumerRecord<K, V>> records) throws CommitFailedExceptition {
        Map<TopicPartition, OffsetAndMetadata> offsets = new HashMap<>();
        for (IConsumerRecord<K, V> record : records) {
            offsets.merge(new TopicPartition(record.topic(), record.partition()),
                new OffsetAndMetadata(record.offset() + 1), (a, b) -> a.offset() >= b.offset() ? a : b);
        }
        try {
            consumer.commitSync(offsets);
        } catch (KafkaException e) {
            throw new CommitFailedExceptition("commit failed: " + e.getMessage(), e);
        }
    }

    @Override
    public void close() {
        consumer.close();
    }
}
