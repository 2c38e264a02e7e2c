// Stand-in for the collector's JSON utilities, handing on to Jackson.
package com.huawei.nce.collector.common.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class JacksonUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JacksonUtils() {
    }

    public static String marshal(Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }

    /** The JSON of the value for a log line, or its toString when it has none. */
    public static String marshalForLog(Object value) {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (JsonProcessingException e) {
            return String.valueOf(value);
        }
    }

    /** Reads the JSON text (the value's toString) as the type. */
    public static <T> T unMarshal(Object json, Class<T> type) throws IOException {
        return MAPPER.readValue(String.valueOf(json), type);
    }
}
