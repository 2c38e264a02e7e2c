// Stand-in for the collector's common utilities.
package com.huawei.nce.collector.common.util;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** The value as the type, or null when it is not one. */
    public static <T> T cast(Object value, Class<T> type) {
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
