/*
 * Lazy singleton front for creating producers and producer records. Its constructor loads a named
 * implementation class through the SDKImplLoader class loader into a static field, and each
 * overload delegates to that object. A failed load is only logged, so getInstance still returns an
 * instance; its delegate calls then throw NullPointerException because factory is null.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.producer.IProducer;
import com.huawei.cloudsop.sys.mq.api.producer.IProducerRecord;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;

import java.util.Map;

/**
 * Producer Factory.This class is used to get producer.
 */

public final class ProducerFactory implements AbstractProducerFactory {
    private static final OssLog logger = OssLogFactory.getLogger(ProducerFactory.class);
    private static final String DEFAULT_FACTORY_NAME =
            "com.huawei.cloudsop.sys.mq.impl.factory.ProducerFactory";

    private static ProducerFactory instance;

    /**
     * Static and shared by all ProducerFactory objects, so an object returned before a failed load
     * sees the implementation once a later getInstance call loads it.
     */
    private static AbstractProducerFactory factory;

    private ProducerFactory() {
        // A null loader makes loadClass throw NullPointerException, which the catch below logs
        // like any other load failure.
        ClassLoader implLoader = SDKImplLoader.getInstance().getClassLoader();

        try {
            factory = (AbstractProducerFactory) implLoader.loadClass(DEFAULT_FACTORY_NAME).newInstance();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * Synchronized lazy singleton. The constructor, and with it the load, runs again on a later
     * call while the load has not succeeded.
     */
    public static synchronized ProducerFactory getInstance() {
        // Each retry replaces instance with a new object, but they all delegate through the same
        // static factory.
        if (instance == null || factory == null) {
            instance = new ProducerFactory();
        }
        return instance;
    }

    /**
     * Object here is a type parameter for the key type and hides java.lang.Object inside this
     * method. That is why the getProducer signatures spell out java.lang.Object.
     */
    @Override
    public <Object, V> IProducerRecord<Object, V> createProducerRecord(String topicName, V value) {
        return factory.createProducerRecord(topicName, value);
    }

    @Override
    public <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, K key, V value) {
        return factory.createProducerRecord(topicName, key, value);
    }

    @Override
    public <K, V> IProducerRecord<K, V> createProducerRecord(String topicName, Integer partition, K key, V value) {
        // partition is a boxed Integer, so a null partition is passed through to the
        // implementation unchanged.
        return factory.createProducerRecord(topicName, partition, key, value);
    }

    /**
     * @param mqName
     * @param config
     * @return
     */
    @Override
    public <K, V> IProducer<K, V> getProducer(String mqName, Map<String, java.lang.Object> config) {
        return factory.getProducer(mqName, config);
    }

    /**
     * @param mqName
     * @param config
     * @param keySerializer
     * @param valueSerializer
     * @return
     */
    @Override
    public <K, V> IProducer<K, V> getProducer(String mqName,
            Map<String, java.lang.Object> config,
            ISerializer<K> keySerializer,
            ISerializer<V> valueSerializer) {
        // Passes the caller's serializers unchanged. The two-argument overload leaves the choice
        // of serializers to the implementation.
        return factory.getProducer(mqName, config, keySerializer, valueSerializer);
    }

}
