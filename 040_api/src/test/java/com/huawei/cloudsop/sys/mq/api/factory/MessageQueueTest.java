/*
 * Integration tests that drive the message-queue API end to end. Topics are made through the admin
 * command, records go out through ProducerFactory producers, and they come back through
 * ConsumerFactory and SimpleConsumerFactory consumers. Every test creates its own topic with a
 * random name, and the groups that consume records also get random names, so no test sees
 * another's records or committed offsets. The poll and values helpers turn asynchronous delivery
 * into a bounded wait that gathers records until the expected count arrives.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.Main;
import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd;
import com.huawei.cloudsop.sys.mq.api.admin.AdminCmd.TopicMode;
import com.huawei.cloudsop.sys.mq.api.common.IRecordMetadata;
import com.huawei.cloudsop.sys.mq.api.common.TopicPartition;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRebalanceListener;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumerRecord;
import com.huawei.cloudsop.sys.mq.api.consumer.OffsetAndMetadata;
import com.huawei.cloudsop.sys.mq.api.consumer.SimpleConsumer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerCallback;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;
import com.huawei.cloudsop.sys.mq.exception.MqException;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;
import java.util.stream.Collectors;

/**
 * Runs against the broker that stubs/kafka/start-kafka.sh starts (setting mq.bootstrap.servers).
 */
class MessageQueueTest {
    /**
     * Service name passed to every factory call here that picks a message queue by name.
     */
    private static final String MQ = "MessagingBrokeService";

    /**
     * Kafka deserializer class name, used where a consumer is configured by class names in its
     * config map rather than by deserializer objects.
     */
    private static final String STRING_DESERIALIZER = "org.apache.kafka.common.serialization.StringDeserializer";

    @BeforeAll
    static void loadSettings() throws Exception {
        // Loaded once for the whole class, before the first test touches a factory.
        Main.loadSettings();
    }

    @Test
    void adminCreatesChecksAndDeletesTopics() throws Exception {
        AdminCmd admin = ConnectionFactory.getInstance().getAdminCmd(MQ);
        String topic = newTopic(2);
        // Creation may complete after createTopic returns, so this checks up to 50 times, 200 ms
        // apart (about 10 s), before asserting.
        for (int i = 0; i < 50 && !admin.topicExists(topic); i++) {
            Thread.sleep(200);
        }
        assertTrue(admin.topicExists(topic));
        // The test broker is expected to be a single node.
        assertEquals(1, admin.getAliveBrokerNum());
        admin.deleteTopic(topic);
        // Deletion is awaited the same way, at most about 10 s.
        for (int i = 0; i < 50 && admin.topicExists(topic); i++) {
            Thread.sleep(200);
        }
        assertFalse(admin.topicExists(topic));
    }

    @Test
    void recordsSentThroughProducerFactoryArriveAndCommittedOnesStayConsumed() throws Exception {
        String topic = newTopic(2);
        // The config map is empty because the serializers are passed as objects rather than as
        // class names.
        IProducer<String, String> producer = ProducerFactory.getInstance().getProducer(MQ, new HashMap<>(),
            SerializerFactory.stringSerializer(), SerializerFactory.stringSerializer());
        // The count matches the two partitions newTopic was asked for.
        assertEquals(2, producer.partitionsFor(topic).size());
        List<String> told = new ArrayList<>();
        for (String value : List.of("v0", "v1", "v2")) {
            // Every record has key "k", so all three land in one partition and get consecutive
            // offsets 0, 1 and 2, which the expected list below depends on.
            IProducerRecord<String, String> record = ProducerFactory.getInstance().createProducerRecord(topic, "k", value);
            // Waiting with get() on each send keeps the three writes in order, and told is
            // complete once the loop ends.
            IRecordMetadata sent = producer.send(record, new IProducerCallback<>(record) {
                @Override
                public void onCompletion(IRecordMetadata metadata, Exception e, IProducerRecord<String, String> r) {
                    // Builds entries such as <topic>/0 from the metadata offset; r is the record
                    // that was given to the callback's constructor.
                    told.add(r.topic() + "/" + metadata.offset());
                }
            }).get();
            assertEquals(topic, sent.topic());
        }
        assertEquals(List.of(topic + "/0", topic + "/1", topic + "/2"), told);

        // A fresh group has no committed offset, so the earliest reset set in consumer() starts it
        // at offset 0.
        String group = "g-" + UUID.randomUUID();
        IConsumer<String, String> consumer = consumer(group, topic);
        // Each poll waits up to 500 ms, and values keeps polling until three records arrive or 30
        // s pass.
        assertEquals(List.of("v0", "v1", "v2"), values(() -> consumer.poll(500).records(), 3));
        // Auto-commit is off in consumer(), so this commit is what moves the group's position past
        // v2.
        consumer.commit();
        consumer.close();

        // A null callback is passed; only the future is awaited.
        producer.send(ProducerFactory.getInstance().createProducerRecord(topic, "k", "v3"), null).get();
        IConsumer<String, String> again = consumer(group, topic);
        // The second consumer in the same group resumes after the committed offset, so only v3
        // arrives.
        assertEquals(List.of("v3"), values(() -> again.poll(500).records(), 1));
        again.close();
    }

    @Test
    void consumerOfTheDefaultQueueGetsWhatWasSentToItsTopic() throws Exception {
        String topic = newTopic(2);
        Map<String, Object> producerConfig = new HashMap<>();
        // Here the serializers are given by class name in the config instead of as objects.
        producerConfig.put("key.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        producerConfig.put("value.serializer", "org.apache.kafka.common.serialization.StringSerializer");
        IProducer<String, String> producer = ProducerFactory.getInstance().getProducer(MQ, producerConfig);
        // The record is sent to partition 1, which the partition assertion below checks.
        producer.send(ProducerFactory.getInstance().createProducerRecord(topic, 1, null, "hello"), null).get();

        Map<String, Object> config = new HashMap<>();
        config.put("key.deserializer", STRING_DESERIALIZER);
        config.put("value.deserializer", STRING_DESERIALIZER);
        config.put("group.id", "g-" + UUID.randomUUID());
        config.put("auto.offset.reset", "earliest");
        config.put("enable.auto.commit", false);
        config.put("security.storage.cipher", "org.apache.kafka.common.security.DefaultCipher");
        // No service name is given; the config carries the deserializers by class name.
        IConsumer<String, String> consumer = ConsumerFactory.getInstance().getConsumer(config);
        List<TopicPartition> assigned = new ArrayList<>();
        // The listener gathers the partitions handed to this consumer. Kafka runs the callback
        // inside poll, so assigned is filled by the time records come back.
        consumer.subscribe(List.of(topic), new IConsumerRebalanceListener() {
            @Override
            public void onPartitionsRevoked(Collection<TopicPartition> partitions) {
            }

            @Override
            public void onPartitionsAssigned(Collection<TopicPartition> partitions) {
                assigned.addAll(partitions);
            }
        });
        List<IConsumerRecord<String, String>> got = poll(() -> consumer.poll(500).records(), 1);
        assertEquals(List.of("hello"), got.stream().map(IConsumerRecord::value).collect(Collectors.toList()));
        // The record stays in the partition it was sent to.
        assertEquals(1, got.get(0).partition());
        // A lone consumer in the group gets both partitions of the topic.
        assertEquals(2, assigned.size());
        // The committed offset is the next one to read, hence offset + 1: a record at offset 0
        // commits 1.
        consumer.commitSync(Map.of(new TopicPartition(topic, 1), new OffsetAndMetadata(got.get(0).offset() + 1)));
        consumer.close();
    }

    @Test
    void simpleConsumerGetsRecordsAndDoneCommitsPastThem() throws Exception {
        String topic = newTopic(1);
        IProducer<String, String> producer = ProducerFactory.getInstance().getProducer(MQ, new HashMap<>(),
            SerializerFactory.stringSerializer(), SerializerFactory.stringSerializer());
        // With a single partition, a and b keep their send order for the equality check.
        producer.send(ProducerFactory.getInstance().createProducerRecord(topic, "a"), null).get();
        producer.send(ProducerFactory.getInstance().createProducerRecord(topic, "b"), null).get();

        String group = "g-" + UUID.randomUUID();
        SimpleConsumer<String, String> consumer = simpleConsumer(group, topic);
        List<IConsumerRecord<String, String>> got = poll(consumer::get, 2);
        assertEquals(List.of("a", "b"), got.stream().map(IConsumerRecord::value).collect(Collectors.toList()));
        // done is given the handled records, and the follow-up consumer checks that the group then
        // resumes after them.
        consumer.done(got);
        consumer.close();

        producer.send(ProducerFactory.getInstance().createProducerRecord(topic, "c"), null).get();
        SimpleConsumer<String, String> again = simpleConsumer(group, topic);
        // Only c is expected, which shows the group's position moved past a and b.
        assertEquals(List.of("c"), values(again::get, 1));
        again.close();
    }

    @Test
    void failuresComeAsMqExceptionOrNoConsumer() {
        AdminCmd admin = ConnectionFactory.getInstance().getAdminCmd(MQ);
        String topic = newTopic(1);
        // Creating a topic that newTopic has already made must fail with MqException.
        assertThrows(MqException.class, () -> admin.createTopic(topic, TopicMode.HIGH_AVAILABLE, 1, 1));
        // This creation, under a fresh name, is also expected to fail with MqException.
        assertThrows(MqException.class,
            () -> admin.createTopic("t-" + UUID.randomUUID(), TopicMode.HIGH_AVAILABLE, 5, new java.util.Properties()));
        Map<String, Object> config = new HashMap<>();
        config.put("group.id", "g");
        // An invalid reset value makes consumer creation fail, and the factory reports that as
        // null rather than by throwing.
        config.put("auto.offset.reset", "nowhere");
        assertNull(ConsumerFactory.getInstance().getConsumer(MQ, config, DeserializerFactory.stringDeserializer(),
            DeserializerFactory.stringDeserializer()));
    }

    private static String newTopic(int partitions) {
        // The random suffix keeps each test's topic apart from every other test and run.
        String topic = "mq-test-" + UUID.randomUUID();
        ConnectionFactory.getInstance().getAdminCmd(MQ).createTopic(topic, TopicMode.HIGH_THROUGHPUT, 1, partitions);
        return topic;
    }

    private static IConsumer<String, String> consumer(String group, String topic) {
        Map<String, Object> config = new HashMap<>();
        config.put("group.id", group);
        // Earliest lets a new group read records that were sent before it subscribed.
        config.put("auto.offset.reset", "earliest");
        // Offsets move only through explicit commits, which the commit test relies on.
        config.put("enable.auto.commit", false);
        IConsumer<String, String> consumer = ConsumerFactory.getInstance().getConsumer(MQ, config,
            DeserializerFactory.stringDeserializer(), DeserializerFactory.stringDeserializer());
        // Subscribing only registers the topic; partitions are assigned during later polls.
        consumer.subscribe(List.of(topic));
        return consumer;
    }

    private static SimpleConsumer<String, String> simpleConsumer(String group, String topic) {
        Map<String, Object> config = new HashMap<>();
        config.put("key.deserializer", STRING_DESERIALIZER);
        config.put("value.deserializer", STRING_DESERIALIZER);
        config.put("auto.offset.reset", "earliest");
        // The group goes in as its own argument, not in the config map.
        return SimpleConsumerFactory.getSimpleConsumer(MQ, group, config, List.of(topic));
    }

    /** Polls until at least count records came, for at most 30 s. */
    private static List<IConsumerRecord<String, String>> poll(Supplier<List<IConsumerRecord<String, String>>> poll,
            int count) {
        List<IConsumerRecord<String, String>> got = new ArrayList<>();
        // The deadline is fixed once, so slow polls do not stretch the total wait.
        long end = System.currentTimeMillis() + 30000;
        // The result can exceed count when a batch holds more, or fall short after 30 s; the
        // callers' assertEquals then shows what came.
        while (got.size() < count && System.currentTimeMillis() < end) {
            got.addAll(poll.get());
        }
        return got;
    }

    private static List<String> values(Supplier<List<IConsumerRecord<String, String>>> poll, int count) {
        // Reduces the records to their values so the tests compare plain strings.
        return poll(poll, count).stream().map(IConsumerRecord::value).collect(Collectors.toList());
    }
}
