// Stand-in for the maker's SslContextFactoryHelper: a Jetty client SSL context from the key and trust stores of an SSLOption.
package com.huawei.bsp.roa.util;

import com.huawei.bsp.ssl.SSLOption;

import org.eclipse.jetty.util.ssl.SslContextFactory;

public final class SslContextFactoryHelper {
    private SslContextFactoryHelper() {
    }

    public static SslContextFactory create(SSLOption option) {
        SslContextFactory.Client factory = new SslContextFactory.Client();
        if (option.get("keyStore") != null) {
            factory.setKeyStorePath(option.get("keyStore"));
            factory.setKeyStorePassword(option.get("keyStorePassword"));
        }
        if (option.get("trustStore") != null) {
            factory.setTrustStorePath(option.get("trustStore"));
            factory.setTrustStorePassword(option.get("trustStorePassword"));
        }
        return factory;
    }
}
