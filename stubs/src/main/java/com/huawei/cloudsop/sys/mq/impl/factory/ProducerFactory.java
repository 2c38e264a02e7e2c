// Stand-in for the maker's message-queue client producer factory, handing on to the kafka-clients KafkaProducer.
package com.huawei.cloudsop.sys.mq.impl.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.factory.AbstractProducerFactory;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;
import com.huawei.cloudsop.sys.mq.impl.producer.ProducerImpl;
import com.huawei.cloudsop.sys.mq.impl.serializer.KafkaSerde;

import org.apache.kafka.clients.producer.KafkaProducer;
import org.apache.kafka.common.KafkaException;

import java.util.Map;

/**
 * A producer that cannot be created is logged and given as null.
 */
public class ProducerFactory implements AbstractProducerFactory {
    private static final OssLog LOGGER = OssLogFactory.getLogger(ProducerFactory.class);

    @Override
    public <K, V> IProducer<K, V> getProducer(String mqName, Map<String, Object> config) {
        return getProducer(mqName, config, null, null);
    }

    @Override
    public <K, V> IProducer<K, V> getProducer(String mqName, Map<String, Object> config,
            ISerializer<K> keySerializer, ISerializer<V> valSerializer) {
        try {
            return new ProducerImpl<>(new KafkaProducer<>(ConnectionFactory.brokerConfig(config),
                KafkaSerde.serializer(keySerializer), KafkaSerde.serializer(valSerializer)));
        } catch (KafkaException e) {
            LOGGER.error("create producer failed", e);
            return null;
        }
    }

    @Override
    public <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, V value) {
        return createProducerRecord(topicName, null, null, value);
    }

    @Override
    public <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, K key, V value) {
        return createProducerRecord(topicName, null, key, value);
    }

    @Override
    public <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, Integer partition, K key, V value) {
        return new ProducerImpl.Record<>(topicName, partition, key, value);
    }
}
