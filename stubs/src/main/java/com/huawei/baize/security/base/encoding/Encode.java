// Stand-in for the maker's baize Encode: percent-encodes a text for a URI component (all but A-Z a-z 0-9 - _ . ~).
package com.huawei.baize.security.base.encoding;

import com.huawei.org.owasp.esapi.errors.EncodingException;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class Encode {
    private Encode() {
    }

    public static String forURIComponent(String text) throws EncodingException {
        if (text == null) {
            throw new EncodingException("nothing to encode");
        }
        return URLEncoder.encode(text, StandardCharsets.UTF_8).replace("+", "%20").replace("*", "%2A")
            .replace("%7E", "~");
    }
}
