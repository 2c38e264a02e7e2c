/*
 * Converts between strings and UTF-8 bytes, returning empty values instead of null for missing
 * input.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.util;

import java.nio.charset.StandardCharsets;

import org.apache.commons.lang3.StringUtils;

// Class Name: qstring transform util class.
public final class QStringTransform {

    private QStringTransform() {
    }

    public static byte[] getByte(String str) {
        // Both null and "" give a zero-length array.
        if (!StringUtils.isEmpty(str)) {
            return str.getBytes(StandardCharsets.UTF_8);
        }
        return new byte[0];
    }


    public static String toString(byte[] bytes) {
        // Null gives ""; any other array is decoded as UTF-8.
        if (bytes != null) {
            return new String(bytes, StandardCharsets.UTF_8);
        }
        return "";
    }

}
