/*
 * Looks up localized message text by resource id. It picks a Chinese or English locale from a
 * language code, and the one-argument form uses the environment's language.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.cloudsop.sys.util.i18n.MessageUtil;

import java.util.Locale;

public final class ResourceFileUtil {
    private ResourceFileUtil() {
        // disable
    }

    /**
     * 获取国际化资源
     *
     * @param resId 资源名称
     * @param lang 语言环境
     * @return 资源值
     */
    public static String getResource(String resId, String lang) {
        if (LanguageUtil.isChinese(lang)) {
            return MessageUtil.getMessage(resId, new Locale("zh", "CN"));
        } else if (LanguageUtil.isEnglish(lang)) {
            return MessageUtil.getMessage(resId, new Locale("en", "US"));
        } else {
            // Codes outside both lists, such as "fr" or null, return an empty string instead of
            // English, unlike LanguageUtil.normalize, which maps them to "en".
            return "";
        }
    }

    /**
     * 获取国际化资源
     *
     * @param resId 资源名称
     * @return 资源值
     */
    public static String getResource(String resId) {
        return getResource(resId, DefaultEnvUtil.getOssLang());
    }
}
