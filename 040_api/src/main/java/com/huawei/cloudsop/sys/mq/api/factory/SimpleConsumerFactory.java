/*
 * Builds SimpleConsumer objects by reflection. Each call loads a named implementation class
 * through the SDKImplLoader class loader and calls the public constructor matching one of two
 * argument lists. Reflection failures are logged and return null, so callers must check the
 * result.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.consumer.SimpleConsumer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;

import java.lang.reflect.Constructor;
import java.util.Collection;
import java.util.Map;

public abstract class SimpleConsumerFactory {
    private static final OssLog logger = OssLogFactory.getLogger(SimpleConsumerFactory.class);
    /**
     * Cached once a non-null loader is obtained; a null result is not kept, so the next call asks
     * SDKImplLoader again.
     */
    private static ClassLoader implLoader;
    private static final String CLASSNAME = "com.huawei.cloudsop.sys.mq.impl.consumer.SimpleConsumerImpl";

    private synchronized static ClassLoader getClassLoader() {
        if (implLoader == null) {
            implLoader = SDKImplLoader.getInstance().getClassLoader();
        }
        return implLoader;
    }

    /**
     * Variant that passes caller-supplied key and value deserializers to the six-argument
     * constructor.
     */
    public static <K, V> SimpleConsumer<K, V> getSimpleConsumer(String mqName,
            String groupId,
            Map<String, Object> consumerConfig,
            IDeserializer<K> keyDeserializer,
            IDeserializer<V> valDeserializer,
            Collection<String> topics) {

        SimpleConsumer<K, V> consumer = null;
        try {
            // getConstructor matches the declared parameter types exactly and finds only public
            // constructors, so the implementation needs a public constructor with these six types.
            // A null class loader throws NullPointerException here, which the catch below does not
            // handle.
            Constructor constructor = getClassLoader().loadClass(CLASSNAME).getConstructor(String.class,
                    String.class,
                    Map.class,
                    IDeserializer.class,
                    IDeserializer.class,
                    Collection.class);
            // The cast checks only the raw type; K and V are not checked at runtime, so a mismatch
            // surfaces later where keys or values are used.
            consumer = (SimpleConsumer<K, V>) constructor.newInstance(mqName,
                    groupId,
                    consumerConfig,
                    keyDeserializer,
                    valDeserializer,
                    topics);
        } catch (ReflectiveOperationException e) {
            logger.error("create consumer failed", e);
        }

        return consumer;
    }

    /**
     * @param <K>
     * @param <V>
     * @param mqName
     * @param groupId
     * @param consumerConfig
     * @param topics
     * @return the created consumer, or null if it could not be created
     */
    public static <K, V> SimpleConsumer<K, V> getSimpleConsumer(String mqName,
            String groupId,
            Map<String, Object> consumerConfig,
            Collection<String> topics) {

        SimpleConsumer<K, V> consumer = null;
        try {
            Constructor constructor = getClassLoader().loadClass(CLASSNAME).getConstructor(String.class,
                    String.class,
                    Map.class,
                    Collection.class);
            // Calls the four-argument constructor, which takes no deserializers, so key and value
            // handling is left to the implementation.
            consumer = (SimpleConsumer<K, V>) constructor.newInstance(mqName, groupId, consumerConfig, topics);
        } catch (ReflectiveOperationException e) {
            logger.error("create consumer failed", e);
        }

        return consumer;
    }
}
