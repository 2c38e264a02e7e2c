/*
 * Static access point for the string and byte-array deserializers from the implementation. The
 * first call loads a named IDeserializerFactory through the SDKImplLoader class loader and caches
 * it, and later calls reuse it. Until a load succeeds, each call tries again and throws
 * InitRuntimeException on failure.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializer;
import com.huawei.cloudsop.sys.mq.api.serializer.IDeserializerFactory;
import com.huawei.cloudsop.sys.mq.exception.InitRuntimeException;

public abstract class DeserializerFactory {

    private static IDeserializerFactory factory;

    private static final OssLog logger = OssLogFactory.getLogger(DeserializerFactory.class);

    private static final String CLASS_NAME = "com.huawei.cloudsop.sys.mq.impl.serializer.DeserializerFactory";

    /**
     * Both failure paths, an exception while loading or a null class loader, are logged first and
     * then reported by the single null check below.
     */
    private static void initFactory() {
        ClassLoader implLoader = SDKImplLoader.getInstance().getClassLoader();
        if (implLoader != null) {
            try {
                factory = (IDeserializerFactory) implLoader.loadClass(CLASS_NAME).newInstance();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            logger.error("can't get classloader implLoader");
        }

        // factory is still null after a failure, so the next getFactory call runs initFactory
        // again.
        if (factory == null) {
            throw new InitRuntimeException("init factory failed");
        }
    }

    /**
     * Static synchronized locks on the class, so concurrent first calls cannot both load the
     * implementation.
     */
    private synchronized static IDeserializerFactory getFactory() {
        if (factory == null) {
            initFactory();
        }
        return factory;
    }

    public static IDeserializer<String> stringDeserializer() {
        return getFactory().stringDeserializer();
    }

    public static IDeserializer<byte[]> byteArrayDeserializer() {
        return getFactory().byteArrayDeserializer();
    }
}
