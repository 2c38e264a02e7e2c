/*
 * Maps language codes onto two values. Exact, case-sensitive matches against fixed lists decide
 * Chinese or English. normalize reduces any input to "zh" or "en", and with no argument it takes
 * the language configured in the environment.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;

import java.util.Arrays;
import java.util.List;

public final class LanguageUtil {
    private static final List<String> ZH_LANGUAGE = Arrays.asList("zh", "zh-cn", "zh_CN");

    private static final List<String> EN_LANGUAGE = Arrays.asList("en", "en-us", "en_US");

    private LanguageUtil() {
        // disable
    }

    /**
     * 是否是中文
     *
     * @param language 语言
     * @return boolean
     */
    public static boolean isChinese(String language) {
        return ZH_LANGUAGE.contains(language);
    }

    /**
     * 是否是英文
     *
     * @param language 语言
     * @return boolean
     */
    public static boolean isEnglish(String language) {
        return EN_LANGUAGE.contains(language);
    }

    /**
     * 语言类型标准化，只有zh/en
     *
     * @param language 原始语言
     * @return zh/en
     */
    public static String normalize(String language) {
        // Anything not in the Chinese list, including null, "ZH" or "fr", becomes "en".
        return isChinese(language) ? "zh" : "en";
    }

    /**
     * 根据环境变量，获取当前语言类型，只有zh/en
     *
     * @return zh/en
     */
    public static String normalize() {
        String language = DefaultEnvUtil.getOssLang();
        return normalize(language);
    }
}
