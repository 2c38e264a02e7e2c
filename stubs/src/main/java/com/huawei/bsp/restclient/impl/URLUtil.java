// Stand-in for the maker's URLUtil: a URL fit for one log line (line breaks replaced).
package com.huawei.bsp.restclient.impl;

public final class URLUtil {
    private URLUtil() {
    }

    public static String urlPrintable(String url) {
        return url == null ? null : url.replaceAll("[\\r\\n]", "_");
    }
}
