package com.huawei.cloudsop.snb.southcbb.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * South-side helpers: secrets as bytes and their wiping, and the JSON status answered to callers.
 */
public final class CommUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private CommUtil() {
    }

    /**
     * UTF-8 bytes of the chars without going through a String; null for null.
     */
    public static byte[] char2Byte(char[] chars) {
        if (chars == null) {
            return null;
        }
        ByteBuffer buffer = StandardCharsets.UTF_8.encode(CharBuffer.wrap(chars));
        byte[] bytes = Arrays.copyOfRange(buffer.array(), buffer.position(), buffer.limit());
        Arrays.fill(buffer.array(), (byte) 0);
        return bytes;
    }

    public static void cleanCharArray(char[]... arrays) {
        for (char[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, '\0');
            }
        }
    }

    public static void cleanByteArray(byte[]... arrays) {
        for (byte[] array : arrays) {
            if (array != null) {
                Arrays.fill(array, (byte) 0);
            }
        }
    }

    public static int stringToInt(String value) {
        return Integer.parseInt(value.trim());
    }

    /**
     * {"status": HTTP status, "errorCode": code or null, "body": the device's answer or a message key}.
     */
    public static String createStatusResponse(int httpStatus, String errorCode, String body) {
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", httpStatus);
        response.put("errorCode", errorCode);
        response.put("body", body);
        try {
            return MAPPER.writeValueAsString(response);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
