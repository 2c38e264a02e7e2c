/*
 * Provides URL helpers: two percent-encoders for URI components, a query-string parser, and a
 * Base64 wrapper over encoded text. encodeURIComponent delegates to a library encoder.
 * encodeURIComponentXbot leaves the unreserved set untouched and escapes everything else as UTF-8
 * bytes. Both encoders return an empty string for null or empty input, and the library path also
 * does so when encoding fails.
 */
package com.huawei.cloudsop.xbotservice.util;

import com.huawei.baize.security.base.encoding.Encode;
import com.huawei.org.owasp.esapi.errors.EncodingException;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class UrlUtil {
    private static final Logger LOGGER = LoggerFactory.getLogger(UrlUtil.class);

    /**
     * The same set that JavaScript's encodeURIComponent leaves unescaped: letters, digits and - _
     * . ! ~ * ' ( ).
     */
    private static final String ALLOWED_CHARS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ"
            + "0123456789-_.!~*'()";

    /**
     * Each escaped byte takes three characters, a '%' plus two hex digits; builders are presized
     * with this factor.
     */
    private static final int MULTIPLIER = 3;

    private static final int HEX_FF = 0xFF;

    private static final int HEX_TEN = 0x10;

    private static final int HEX_RADIX = 16;

    private static final int URI_SPLIT_CNT = 2;

    private static final int PARAM_SPLIT_CNT = 2;

    private UrlUtil() {
        // disable
    }

    public static String encodeURIComponent(String uri) {
        return encodeURIComponentFromBaize(uri);
    }

    /**
     * encodeURIComponent内置实现
     *
     * @param uri url
     * @return encoded url
     */
    private static String encodeURIComponentFromBaize(String uri) {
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

    public static String encodeURIComponentXbot(String uri) {
        return encodeURIComponentFromXbot(uri);
    }

    /**
     * encodeURIComponent自定义实现
     *
     * @param uri param string
     * @return encoded string
     */
    private static String encodeURIComponentFromXbot(String uri) {
        if (uri == null || "".equals(uri)) {
            return "";
        }
        int len = uri.length();
        StringBuilder sb = new StringBuilder(len * MULTIPLIER);

        // Each code point outside ALLOWED_CHARS is replaced by its UTF-8 bytes as %XX. For example, a
        // space becomes "%20" and "é" becomes "%C3%A9".
        for (int i = 0; i < len; i += Character.charCount(uri.codePointAt(i))) {
            // Taking a whole code point keeps surrogate pairs together, so an emoji becomes its
            // four UTF-8 bytes rather than two broken halves.
            String ch = uri.substring(i, i + Character.charCount(uri.codePointAt(i)));
            if (!ALLOWED_CHARS.contains(ch)) {
                byte[] bytes = ch.getBytes(StandardCharsets.UTF_8);
                sb.append(getHex(bytes));
            } else {
                sb.append(ch);
            }
        }
        return sb.toString();
    }

    private static String getHex(final byte[] buf) {
        StringBuilder sb = new StringBuilder(buf.length * MULTIPLIER);
        for (byte it : buf) {
            // Masking with 0xFF turns the signed byte into 0–255. For example, byte -61 becomes
            // 195, which prints as C3.
            int hex = it & HEX_FF;
            sb.append('%');
            // Values below 16 get a leading zero so every escape has two digits; for example, 10
            // prints as %0A.
            if (hex < HEX_TEN) {
                sb.append('0');
            }
            sb.append(Long.toString(hex, HEX_RADIX).toUpperCase(Locale.ROOT));
        }
        return sb.toString();
    }

    /**
     * 获取全部url参数
     *
     * @param uri 原url
     * @return 参数map
     */
    public static Map<String, String> getAllUriParameters(final String uri) {
        Map<String, String> ret = new HashMap<>(4);
        // Exactly one '?' is required. A URL with no query, one ending in '?', or one with a
        // second '?' yields an empty map.
        String[] split1s = uri.split("\\?");
        if (split1s.length != URI_SPLIT_CNT) {
            return ret;
        }
        String[] split2s = split1s[1].split("&");
        for (String para : split2s) {
            // Only pairs that split into exactly two parts are kept, so "k", "k=" and "a=b=c" are
            // skipped. Values are not percent-decoded, and a repeated key keeps its last value.
            String[] paraPair = para.split("=");
            if (paraPair.length == PARAM_SPLIT_CNT) {
                ret.put(paraPair[0], paraPair[1]);
            }
        }
        return ret;
    }

    /**
     * 将字符串转换成base64格式
     *
     * @param text 待转换字符串
     * @return base64字符串
     */
    public static String convertText2Base64(String text) {
        // Text is percent-encoded by the library encoder first, so the Base64 input is the encoded
        // form. Null or empty text, or an encoding failure, gives an empty string and so an empty
        // Base64 result.
        String encodedURI = encodeURIComponent(text);
        byte[] bytes = encodedURI.getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(bytes);
    }
}
