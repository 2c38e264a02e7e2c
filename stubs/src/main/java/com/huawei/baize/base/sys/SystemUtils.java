// Stand-in for the maker's baize SystemUtils: facts about the operating system.
package com.huawei.baize.base.sys;

import java.util.Locale;

public final class SystemUtils {
    private SystemUtils() {
    }

    public static boolean isOsWin() {
        return System.getProperty("os.name", "").toLowerCase(Locale.ROOT).startsWith("windows");
    }
}
