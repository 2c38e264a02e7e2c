// Stand-in for the maker's SSL options: the key and trust stores read from a properties stream
// (keyStore, keyStorePassword, trustStore, trustStorePassword).
package com.huawei.bsp.ssl;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class SSLOption {
    private final Properties properties;

    private SSLOption(Properties properties) {
        this.properties = properties;
    }

    public static SSLOption build(InputStream in) throws IOException {
        if (in == null) {
            throw new IOException("no SSL options");
        }
        Properties properties = new Properties();
        properties.load(in);
        return new SSLOption(properties);
    }

    public String get(String name) {
        return properties.getProperty(name);
    }
}
