package com.huawei.cloudsop.sys.mq.api.factory;

import java.net.URL;

/**
 * Holds the class loader through which the factories load the message-queue implementation by name.
 */
final class SDKImplLoader {
    private static final SDKImplLoader INSTANCE = new SDKImplLoader();

    private final ClassLoader classLoader = new SDKClassLoader(new URL[0], SDKImplLoader.class.getClassLoader());

    private SDKImplLoader() {
    }

    static SDKImplLoader getInstance() {
        return INSTANCE;
    }

    ClassLoader getClassLoader() {
        return classLoader;
    }
}
