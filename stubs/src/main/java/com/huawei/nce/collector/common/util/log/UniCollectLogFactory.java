// Stand-in for the collector's logger factory.
package com.huawei.nce.collector.common.util.log;

public final class UniCollectLogFactory {
    private UniCollectLogFactory() {
    }

    public static Logger getLogger(Class<?> clazz) {
        return new Logger(clazz);
    }
}
