// Stand-in for the collector's environment: the service's folder is the setting collector.app.root.
package com.huawei.nce.collector.common.util;

public final class EnvsUtil {
    private static final EnvsUtil INSTANCE = new EnvsUtil();

    private EnvsUtil() {
    }

    public static EnvsUtil getInstance() {
        return INSTANCE;
    }

    public String getServiceAppRoot() {
        return System.getProperty("collector.app.root");
    }
}
