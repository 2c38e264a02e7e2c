// Stand-in for the maker's DefaultEnvUtil: the deploy environment of the process (variables or settings APP_ROOT,
// APP_NAME, PROCESS_NAME, APP_TMP_DIR, APP_LOG_DIR, OSS_LANG).
package com.huawei.bsp.deploy.util;

import java.util.Locale;

public final class DefaultEnvUtil {
    private DefaultEnvUtil() {
    }

    public static String getAppRoot() {
        return SystemUtil.getenv("APP_ROOT");
    }

    public static String getAppName() {
        return SystemUtil.getenv("APP_NAME");
    }

    public static String getProcessName() {
        return SystemUtil.getenv("PROCESS_NAME");
    }

    public static String getAppTmpDir() {
        String dir = SystemUtil.getenv("APP_TMP_DIR");
        return dir == null ? System.getProperty("java.io.tmpdir") : dir;
    }

    public static String getAppLogDir() {
        return SystemUtil.getenv("APP_LOG_DIR");
    }

    /** The language of the system, as en_US. */
    public static String getOssLang() {
        return SystemUtil.getenv("OSS_LANG");
    }

    public static Locale getOssLocale() {
        return Locale.forLanguageTag(getOssLang().replace('_', '-'));
    }
}
