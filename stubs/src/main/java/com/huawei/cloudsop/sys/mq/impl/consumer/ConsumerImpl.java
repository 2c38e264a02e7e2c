// Stand-in for the maker's message-queue client consumer, handing on to the kafka-clients KafkaConsumer.
package com.huawei.cloudsop.sys.mq.impl.consumer;

import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRebalanceListener;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecords;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;
import com.huawei.cloudsop.sys.mq.exception.MqException;

import org.apache.kafka.clients.consumer.Consumer;
import org.apache.kafka.clients.consumer.ConsumerRebalanceListener;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.ConsumerRecords;
import org.apache.kafka.common.KafkaException;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * A failed subscription is given as MqException; other kafka-clients exceptions pass as they are.
 */
public class ConsumerImpl<K, V> implements IConsumer<K, V> {
    private final Consumer<K, V> consumer;

    public ConsumerImpl(Consumer<K, V> consumer) {
        this.consumer = consumer;
    }

    @Override
    public void subscribe(List<String> topics) {
        subscribing(() -> consumer.subscribe(topics));
    }

    @Override
    public void subscribe(List<String> topics, IConsumerRebalanceListener callback) {
        subscribing(() -> consumer.subscribe(topics, listener(callback)));
    }

    @Override
    public void subscribe(Pattern pattern, IConsumerRebalanceListener callback) {
        subscribing(() -> consumer.subscribe(pattern, listener(callback)));
    }

    @Override
    public void subscribe(Pattern pattern) {
        subscribing(() -> consumer.subscribe(pattern));
    }

    @Override
    public IConsumerRecords<K, V> poll(int timeout) {
        return new Records<>(consumer.poll(Duration.ofMillis(timeout)));
    }

    @Override
    public void commit() {
        consumer.commitSync();
    }

    @Override
    public void commitSync(Map<TopicPartition, OffsetAndMetadata> offsets) {
        Map<org.apache.kafka.common.TopicPartition, org.apache.kafka.clients.consumer.OffsetAndMetadata> kafkaOffsets =
            new HashMap<>();
        offsets.forEach((partition, offset) -> kafkaOffsets.put(kafka(partition),
            new org.apache.kafka.clients.consumer.OffsetAndMetadata(offset.offset(), offset.metadata())));
        consumer.commitSync(kafkaOffsets);
    }

    @Override
    public void seek(TopicPartition partition, long offset) {
        consumer.seek(kafka(partition), offset);
    }

    @Override
    public void asyncCommit() {
        consumer.commitAsync();
    }

    @Override
    public void close() {
        consumer.close();
    }

    @Override
    public void wakeup() {
        consumer.wakeup();
    }

    private static void subscribing(Runnable subscription) {
        try {
            subscription.run();
        } catch (KafkaException | IllegalArgumentException | IllegalStateException e) {
            throw new MqException("subscribe failed: " + e.getMessage(), e);
        }
    }

    private static org.apache.kafka.common.TopicPartition kafka(TopicPartition partition) {
        return new org.apache.kafka.common.TopicPartition(partition.topic(), partition.partition());
    }

    private static ConsumerRebalanceListener listener(IConsumerRebalanceListener callback) {
        return new ConsumerRebalanceListener() {
            @Override
            public void onPartitionsRevoked(Collection<org.apache.kafka.common.TopicPartition> partitions) {
                callback.onPartitionsRevoked(api(partitions));
            }

            @Override
            public void onPartitionsAssigned(Collection<org.apache.kafka.common.TopicPartition> partitions) {
                callback.onPartitionsAssigned(api(partitions));
            }
        };
    }

    private static Collection<TopicPartition> api(Collection<org.apache.kafka.common.TopicPartition> partitions) {
        return partitions.stream().map(tp -> new TopicPartition(tp.topic(), tp.partition())).collect(Collectors.toList());
    }

    private static final class Records<K, V> implements IConsumerRecords<K, V> {
        private final ConsumerRecords<K, V> records;

        private Records(ConsumerRecords<K, V> records) {
            this.records = records;
        }

        @Override
        public List<IConsumerRecord<K, V>> records(String topic) {
            return api(records.records(topic));
        }

        @Override
        public List<IConsumerRecord<K, V>> records() {
            return api(records);
        }

        @Override
        public boolean isEmpty() {
            return records.isEmpty();
        }

        @Override
        public int count() {
            return records.count();
        }

        private static <K, V> List<IConsumerRecord<K, V>> api(Iterable<ConsumerRecord<K, V>> records) {
            List<IConsumerRecord<K, V>> result = new ArrayList<>();
            records.forEach(r -> result.add(new Record<>(r.key(), r.value(), r.topic(), r.partition(), r.offset())));
            return result;
        }
    }

    private record Record<K, V>(K key, V value, String topic, int partition, long offset)
        implements IConsumerRecord<K, V> {
    }
}
