// Stand-in for the maker's message-queue client producer, handing on to the kafka-clients KafkaProducer.
package com.huawei.cloudsop.sys.mq.impl.producer;

import com.huawei.cloudsop.sys.mq.api.common.IRecordMetadata;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerCallback;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;
import com.huawei.cloudsop.sys.mq.api.producer.PartitionInfo;

import org.apache.kafka.clients.producer.Producer;
import org.apache.kafka.clients.producer.ProducerRecord;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;
import java.util.stream.Collectors;

public class ProducerImpl<K, V> implements IProducer<K, V> {
    private final Producer<K, V> producer;

    public ProducerImpl(Producer<K, V> producer) {
        this.producer = producer;
    }

    @Override
    public Future<IRecordMetadata> send(IProducerRecord<K, V> record, IProducerCallback<K, V> callback) {
        Record<K, V> one = (Record<K, V>) record;
        CompletableFuture<IRecordMetadata> result = new CompletableFuture<>();
        producer.send(new ProducerRecord<>(one.topic(), one.partition(), one.key(), one.value()), (meta, e) -> {
            IRecordMetadata metadata = meta == null ? null : new Metadata(meta.topic(), meta.partition(), meta.offset());
            if (callback != null) {
                callback.onCompletion(metadata, e);
            }
            if (e == null) {
                result.complete(metadata);
            } else {
                result.completeExceptionally(e);
            }
        });
        return result;
    }

    @Override
    public List<PartitionInfo> partitionsFor(String topic) {
        return producer.partitionsFor(topic).stream()
            .map(info -> new PartitionInfo(info.topic(), info.partition()))
            .collect(Collectors.toList());
    }

    /** A record to send; a null partition leaves the choice to the key. */
    public record Record<K, V>(String topic, Integer partition, K key, V value) implements IProducerRecord<K, V> {
    }

    private record Metadata(String topic, int partition, long offset) implements IRecordMetadata {
    }
}
