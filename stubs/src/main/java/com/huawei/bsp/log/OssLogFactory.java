// Stand-in for the maker's OssLogFactory: gives slf4j-backed loggers under both of its method names.
package com.huawei.bsp.log;

public final class OssLogFactory {
    private OssLogFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz);
    }

    public static Logger getLog(Class<?> clazz) {
        return new Logger(clazz);
    }

    public static Logger getLog(String name) {
        return new Logger(name);
    }
}
