/*
 * Lazy singleton front for creating consumers. Its constructor loads a named implementation class
 * through the SDKImplLoader class loader into a static field, and each getConsumer overload
 * delegates to that object. A failed load throws out of getInstance, so no instance exists until a
 * load succeeds.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.consumer.IConsumer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;

import java.util.Map;

/**
 * Consumer Factory.This class is used to get consumer instance
 */

public final class ConsumerFactory implements AbstractConsumerFactory {
    private static final OssLog logger = OssLogFactory.getLogger(ConsumerFactory.class);
    private static final String DEFAULT_FACTORY_NAME =
            "com.huawei.cloudsop.sys.mq.impl.factory.ConsumerFactory";

    /**
     * Set only after the constructor returns normally, so a stored instance always has a non-null
     * factory.
     */
    private static AbstractConsumerFactory instance;

    private static AbstractConsumerFactory factory;

    /**
     * A null loader makes loadClass throw NullPointerException, which the catch turns into the
     * same IllegalStateException.
     */
    private ConsumerFactory() {
        ClassLoader implLoader = SDKImplLoader.getInstance().getClassLoader();

        try {
            // A failure is logged and rethrown, so getInstance fails and a later getInstance call
            // tries the load again.
            factory = (AbstractConsumerFactory) implLoader.loadClass(DEFAULT_FACTORY_NAME).newInstance();
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
            throw new IllegalStateException("Failed to load consumer factory implementation " + DEFAULT_FACTORY_NAME, e);
        }
    }

    /**
     * Synchronized so that concurrent first calls load the implementation once. Unlike the
     * producer and connection factories, it checks only instance, which is enough because a failed
     * load never stores one.
     */
    public static synchronized AbstractConsumerFactory getInstance() {
        if (instance == null) {
            instance = new ConsumerFactory();
        }
        return instance;
    }

    @Override
    public <K, V> IConsumer<K, V> getConsumer(Map<String, Object> config) {
        // Asks the implementation for a consumer of its default message queue.
        return factory.getConsumer(config);
    }

    @Override
    public <K, V> IConsumer<K, V> getConsumer(String mqName, Map<String, Object> config) {
        // Passes null for both deserializers and lets the implementation's four-argument method
        // decide how keys and values are read.
        return factory.getConsumer(mqName, config, null, null);
    }

    /**
     * @param mqName
     * @param config
     * @param keyDeserializer
     * @param vaDeserializer
     * @return
     */
    @Override
    public <K, V> IConsumer<K, V> getConsumer(String mqName,
            Map<String, Object> config,
            IDeserializer<K> keyDeserializer,
            IDeserializer<V> vaDeserializer) {
        return factory.getConsumer(mqName, config, keyDeserializer, vaDeserializer);
    }

}
