// Stand-in for the maker's SystemUtil: an environment variable, or else the setting of that name.
package com.huawei.bsp.deploy.util;

public final class SystemUtil {
    private SystemUtil() {
    }

    public static String getenv(String name) {
        String value = System.getenv(name);
        return value == null ? System.getProperty(name) : value;
    }
}
