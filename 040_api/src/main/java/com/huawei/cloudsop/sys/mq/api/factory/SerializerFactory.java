/*
 * Static access point for the string and byte-array serializers from the implementation. The first
 * call loads a named ISerializerFactory through the SDKImplLoader class loader and caches it, and
 * later calls reuse it. Until a load succeeds, each call tries again and throws
 * InitRuntimeException on failure.
 */
package com.huawei.cloudsop.sys.mq.api.factory;

import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializer;
import com.huawei.cloudsop.sys.mq.api.serializer.ISerializerFactory;
import com.huawei.cloudsop.sys.mq.exception.InitRuntimeException;

public abstract class SerializerFactory {

    private static ISerializerFactory factory;

    private static final OssLog logger = OssLogFactory.getLogger(SerializerFactory.class);

    private static final String CLASS_NAME = "com.huawei.cloudsop.sys.mq.impl.serializer.SerializerFactory";

    /**
     * Both failure paths, an exception while loading or a null class loader, are logged first and
     * then reported by the single null check below.
     */
    private static void initFactory() {
        ClassLoader implLoader = SDKImplLoader.getInstance().getClassLoader();
        if (implLoader != null) {
            try {
                factory = (ISerializerFactory) implLoader.loadClass(CLASS_NAME).newInstance();
            } catch (Exception e) {
                logger.error(e.getMessage(), e);
            }
        } else {
            logger.error("can't get classloader implLoader");
        }

        // factory stays null after a failure, so the next getFactory call runs initFactory again.
        if (factory == null) {
            throw new InitRuntimeException("init factory failed");
        }
    }

    /**
     * Static synchronized locks on the class, so concurrent first calls cannot both load the
     * implementation.
     */
    private synchronized static ISerializerFactory getFactory() {
        if (factory == null) {
            initFactory();
        }
        return factory;
    }

    public static ISerializer<String> stringSerializer() {
        return getFactory().stringSerializer();
    }

    public static ISerializer<byte[]> byteArraySerializer() {
        return getFactory().byteArraySerializer();
    }

}
