/*
 * Collects, for tests, the records of one Kafka topic whose UTF-8 value contains a given text. A
 * fresh consumer is built from the mq.bootstrap.servers system property with no group id, takes
 * every partition of the topic by direct assignment, rewinds them and polls until enough matches
 * arrive or one shared 30-second deadline passes.
 */
package com.huawei.cloudsop.app;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.clients.consumer.ConsumerRecord;
import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.TopicPartition;
import org.apache.kafka.common.serialization.ByteArrayDeserializer;
import org.apache.kafka.common.serialization.StringDeserializer;

import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Reads a topic of the local Kafka broker (setting mq.bootstrap.servers) from its beginning.
 */
public final class TestTopic {
    private TestTopic() {
    }

    /** The records whose value contains the text, waiting up to 30 s for that many of them. */
    public static List<ConsumerRecord<String, byte[]>> await(String topic, String text, int count) throws Exception {
        Map<String, Object> config = Map.of(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG,
            System.getProperty("mq.bootstrap.servers"));
        List<ConsumerRecord<String, byte[]>> found = new ArrayList<>();
        try (KafkaConsumer<String, byte[]> consumer =
            new KafkaConsumer<>(config, new StringDeserializer(), new ByteArrayDeserializer())) {
            // The single deadline covers both the wait for partitions and the polling, so a call
            // lasts about 30 s at most plus one poll.
            long end = System.currentTimeMillis() + 30_000;
            while (consumer.partitionsFor(topic).isEmpty() && System.currentTimeMillis() < end) {
                Thread.sleep(200);
            }
            // Direct assignment needs no consumer group, so each call reads the topic by itself
            // from the start.
            consumer.assign(consumer.partitionsFor(topic).stream()
                .map(partition -> new TopicPartition(topic, partition.partition())).collect(Collectors.toList()));
            // Rewinding means records sent before this call count as well.
            consumer.seekToBeginning(consumer.assignment());
            // A whole poll batch is scanned before the size check, so more than count may come
            // back: count 1 with three matches in one batch gives three.
            while (found.size() < count && System.currentTimeMillis() < end) {
                for (ConsumerRecord<String, byte[]> record : consumer.poll(Duration.ofMillis(500))) {
                    if (new String(record.value(), StandardCharsets.UTF_8).contains(text)) {
                        found.add(record);
                    }
                }
            }
        }
        // Holds fewer than count, possibly none, when the deadline passed first.
        return found;
    }
}
