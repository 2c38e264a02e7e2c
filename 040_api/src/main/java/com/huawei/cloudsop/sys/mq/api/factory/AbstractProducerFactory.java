package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;

import java.util.Map;

/**
 * Producer Factory.This interface is used to get producer
 */
public interface AbstractProducerFactory {
    /**
     * Get producer
     * 
     * @param <K>
     * @param <V>
     * @param mqName
     * @param config
     * @return
     */
    <K, V> IProducer<K, V> getProducer(String mqName, Map<String, java.lang.Object> config);

    /**
     * Get Producer
     * 
     * @param <K>
     * @param <V>
     * @param mqName
     * @param config
     * @param keySerializer
     * @param valSerializer
     * @return
     */
    <K, V> IProducer<K, V> getProducer(String mqName, Map<String, java.lang.Object> config,
            ISerializer<K> keySerializer,
            ISerializer<V> valSerializer);

    /**
     * create producer record
     * 
     * @param <Object>
     * @param <V>
     * @param topicName
     *            topic name
     * @param value
     *            message value
     * @return
     */
    <Object, V> IProducerRecord<Object, V> createProducerRecord(String topicName, V value);

    /**
     * create producer record
     * 
     * @param <K>
     * @param <V>
     * @param topicName
     *            topic name
     * @param key
     *            message key
     * @param value
     *            message value
     * @return
     */
    <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, K key, V value);

    /**
     * create producer record
     * 
     * @param <K>
     * @param <V>
     * @param topicName
     *            topic name
     * @param partition
     *            partition number
     * @param key
     *            message key
     * @param value
     *            message value
     * @return
     */
    <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, Integer partition, K key, V value);

}
