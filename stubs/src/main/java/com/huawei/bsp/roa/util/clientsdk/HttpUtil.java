// Stand-in for the maker's client SDK HttpUtil: escapes a text for use in a URL (percent-encoding, UTF-8).
package com.huawei.bsp.roa.util.clientsdk;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class HttpUtil {
    private HttpUtil() {
    }

    public static String escapeString(String text) {
        return text == null ? null : URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20");
    }
}
