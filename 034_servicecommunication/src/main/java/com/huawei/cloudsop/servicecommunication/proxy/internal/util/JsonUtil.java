/*
 * Wraps one Jackson ObjectMapper to turn JSON strings into objects and objects back into JSON, set
 * to ignore unknown JSON properties. getMapper hands out that same mapper, so any setting changed
 * through it applies to every method here.
 */
package com.huawei.cloudsop.servicecommunication.proxy.internal.util;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.JavaType;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public abstract class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    static {
        // Extra fields in incoming JSON are skipped instead of raising an error, so a payload with
        // more fields than the target class still parses.
        MAPPER.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
    }

    /**
     * 反序列化
     */
    public static <T> T unMarshal(final String jsonStr, final Class<T> type) throws IOException {
        return MAPPER.readValue(jsonStr, type);
    }

    public static <T> T unMarshal(final String jsonStr, final TypeReference<T> type) throws IOException {
        return MAPPER.readValue(jsonStr, type);
    }

    public static String marshal(final Object srcObj) throws IOException {
        return MAPPER.writeValueAsString(srcObj);
    }

    public static ObjectMapper getMapper() {
        return MAPPER;
    }

    public static <T> List<T> unMarshalList(final String jsonStr, final Type type) throws IOException {
        // Only a plain Class element type is handled; any other Type, such as a ParameterizedType,
        // skips parsing and yields an empty list.
        if (type instanceof Class) {
            final JavaType javaType =
                MAPPER.getTypeFactory().constructParametricType(List.class, (Class<?>)type);
            // A JSON null literal parses to null, which fails this instanceof check and falls
            // through to the empty list.
            if (MAPPER.readValue(jsonStr, javaType) instanceof List) {
                return MAPPER.readValue(jsonStr, javaType);
            }
        }
        return new ArrayList<>();
    }
}
