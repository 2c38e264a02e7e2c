/*
 * Percent-encodes a string as a single URI component through the Baize Encode library.
 */
package com.huawei.cloudsop.ipxbotadapterservice.rest.util;

import com.huawei.baize.security.base.encoding.Encode;
import com.huawei.org.owasp.esapi.errors.EncodingException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

// Class Name: url util.
public final class UrlUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(UrlUtil.class);

    private UrlUtil() {
    }

    public static String encodeURIComponent(String uri) {
        return encodeURIComponentFromBaize(uri);
    }

    private static String encodeURIComponentFromBaize(String uri) {
        // Null and "" return "" without calling the encoder.
        if (uri == null || "".equals(uri)) {
            return "";
        }
        String ret = "";
        try {
            ret = Encode.forURIComponent(uri);
        } catch (EncodingException e) {
            LOGGER.error("encodeURIComponent EncodingException");
        }
        return ret;
    }
}
