package com.huawei.cloudsop.topo.util;

import com.huawei.bsp.deploy.util.DefaultEnvUtil;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 
 *  Tool class used to obtain the locale object or to resolve a string to the locale object
 * 
 */
public final class LocaleUtils {
    
    private static final OssLog LOG = OssLogFactory.getLog(LocaleUtils.class);

    private LocaleUtils() {
    }

    /**
     * Return locale object
     * @param request http request
     * @return Obtained locale object
     */
    public static Locale getLocale(HttpServletRequest request) {
        String cookie = request.getHeader("Cookie");
        if (!StringUtils.isEmpty(cookie)) {
            String[] cookies = StringUtils.split(cookie, ";");
            for (String cookieString : cookies) {
                // Matches anywhere in the cookie text, so "xlocale=" also counts; the first match
                // with exactly one '=' wins.
                if (StringUtils.containsIgnoreCase(cookieString, "locale=")) {
                    String[] locales = cookieString.split("=");
                    // "locale=" alone splits to one part and "a=b=c" to three; both are skipped
                    // and the search continues.
                    if (locales.length == 2) {
                        return resolve2Locale(locales[1]);
                    }
                }
            }
        }
        return DefaultEnvUtil.getOssLocale();
    }
    
    /**
     * Resolve to locale object
     * @param requestLocal Input string
     * @return Resolved locale object
     */
    public static Locale resolve2Locale(String requestLocal) {
        try {
            if (requestLocal.contains("-")) {
                String[] localeInfo = requestLocal.split("-");
                // "zh-CN" gives language zh and country CN; parts after the second are ignored.
                // "zh-" throws and falls back.
                return new Locale(localeInfo[0], localeInfo[1]);
            }
        } catch (RuntimeException ex) {
            // Also catches the NullPointerException from a null input.
            LOG.error("Resolve to locale failed", ex);
        }
        return DefaultEnvUtil.getOssLocale();
    }
}
