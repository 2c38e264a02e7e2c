// Stand-in for the maker's message-queue client consumer factory, handing on to the kafka-clients KafkaConsumer.
package com.huawei.cloudsop.sys.mq.impl.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.consumer.ConsumerProperty;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.factory.AbstractConsumerFactory;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;
import com.huawei.cloudsop.sys.mq.impl.consumer.ConsumerImpl;
import com.huawei.cloudsop.sys.mq.impl.serializer.KafkaSerde;

import org.apache.kafka.clients.consumer.KafkaConsumer;
import org.apache.kafka.common.KafkaException;

import java.util.HashMap;
import java.util.Map;

/**
 * Only the settings that ConsumerProperty accepts reach the consumer; one that cannot be created is logged and
 * given as null.
 */
public class ConsumerFactory implements AbstractConsumerFactory {
    private static final OssLog LOGGER = OssLogFactory.getLogger(ConsumerFactory.class);

    @Override
    public <K, V> IConsumer<K, V> getConsumer(Map<String, Object> config) {
        return getConsumer(null, config, null, null);
    }

    @Override
    public <K, V> IConsumer<K, V> getConsumer(String mqName, Map<String, Object> config) {
        return getConsumer(mqName, config, null, null);
    }

    @Override
    public <K, V> IConsumer<K, V> getConsumer(String mqName, Map<String, Object> config,
            IDeserializer<K> keyDeserializer, IDeserializer<V> valDeserializer) {
        Map<String, Object> accepted = new HashMap<>();
        config.forEach((key, value) -> {
            if (ConsumerProperty.contains(key)) {
                accepted.put(key, value);
            } else {
                LOGGER.warn("consumer setting {} is not supported, ignored", key);
            }
        });
        try {
            return new ConsumerImpl<>(new KafkaConsumer<>(ConnectionFactory.brokerConfig(accepted),
                KafkaSerde.deserializer(keyDeserializer), KafkaSerde.deserializer(valDeserializer)));
        } catch (KafkaException e) {
            LOGGER.error("create consumer failed", e);
            return null;
        }
    }
}
