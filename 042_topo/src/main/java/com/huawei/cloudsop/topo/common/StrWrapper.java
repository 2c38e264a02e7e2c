/*
 * Interns strings so equal values share one pooled instance; null is returned as is, non-strings
 * pass through, and ints become their decimal string first.
 */
package com.huawei.cloudsop.topo.common;

/**
 * 字符串常量池的惰性加载, 用于字符串节约内存
 *
 */
public class StrWrapper {
    public static String get(String key) {
        if (null == key) {
            return key;
        }
        return key.intern();
    }

    public static Object getObj(Object obj) {
        if (obj instanceof String) {
            return get((String) obj);
        }

        return obj;
    }

    public static String get(int childId) {
        return get(String.valueOf(childId));
    }
}
