// Stand-in for the maker's tokenhelper SysEnvironment: the OSS language (OSS_LANG) and whether service identity auth is on.
package com.huawei.cloudsop.common.tokenhelper.util.env;

import java.util.Locale;

public final class SysEnvironment {
    private SysEnvironment() {
    }

    public static Locale getLocale() {
        String lang = System.getenv("OSS_LANG") == null ? System.getProperty("OSS_LANG") : System.getenv("OSS_LANG");
        return lang == null ? Locale.getDefault() : Locale.forLanguageTag(lang.replace('_', '-'));
    }

    public static boolean isEnableSIAAuthClient() {
        return Boolean.getBoolean("sia.auth.client.enable");
    }
}
