// Stand-in for the maker's tokenhelper SysEnvironment: the OSS language (OSS_LANG) and whether service identity auth is on.
package com.huawei.cloudsop.common.tokenhelper.util.env;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;

import java.util.Locale;

public final class SysEnvironment {
    private SysEnvironment() {
    }

    public static Locale getLocale() {
        return DefaultEnvUtil.getOssLang() == null ? Locale.getDefault() : DefaultEnvUtil.getOssLocale();
    }

    public static boolean isEnableSIAAuthClient() {
        return Boolean.getBoolean("sia.auth.client.enable");
    }
}
