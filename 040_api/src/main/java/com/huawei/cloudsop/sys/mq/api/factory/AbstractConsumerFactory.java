package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;

import java.util.Map;

/**
 * Consumer Factory.This interface is used to get consumer
 */
public interface AbstractConsumerFactory {
    /**
     * Get consumer of the default message queue
     *
     * @param config
     * @return
     */
    <K, V> IConsumer<K, V> getConsumer(Map<String, Object> config);

    /**
     * Get Consumer
     * 
     * @param <K>
     * @param <V>
     * @param mqName
     * @param config
     * @return
     */
    <K, V> IConsumer<K, V> getConsumer(String mqName, Map<String, Object> config);

    /**
     * Get consumer
     * 
     * @param mqName
     * @param config
     * @param keyDeserializer
     * @param valDeserializer
     * @return
     */
    <K, V> IConsumer<K, V> getConsumer(String mqName, Map<String, Object> config,
            IDeserializer<K> keyDeserializer,
            IDeserializer<V> valDeserializer);

}
