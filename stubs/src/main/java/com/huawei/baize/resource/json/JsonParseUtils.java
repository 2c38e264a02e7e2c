// Stand-in for the maker's baize JsonParseUtils: reads and writes JSON text, handing on to Jackson (unknown keys ignored).
package com.huawei.baize.resource.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.baize.resource.exception.BaizeResourceException;

import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class JsonParseUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private JsonParseUtils() {
    }

    /** The JSON object of text as a map; text that is no JSON object throws. */
    public static Map<String, Object> parseMap(String text) throws BaizeResourceException {
        try {
            Map<String, Object> map = MAPPER.readValue(String.valueOf(text), new TypeReference<Map<String, Object>>() {
            });
            if (map == null) {
                throw new BaizeResourceException("not a JSON object: " + text, null);
            }
            return map;
        } catch (IOException e) {
            throw new BaizeResourceException("not a JSON object: " + text, e);
        }
    }

    public static String toJsonString(Object value) throws BaizeResourceException {
        try {
            return MAPPER.writeValueAsString(value);
        } catch (IOException e) {
            throw new BaizeResourceException("cannot write as JSON: " + value, e);
        }
    }

    /** The JSON array of text as a list of type; JSON null gives null. */
    public static <T> List<T> parseArray(String text, Class<T> type) throws BaizeResourceException {
        try {
            return MAPPER.readValue(String.valueOf(text), MAPPER.getTypeFactory().constructCollectionType(List.class, type));
        } catch (IOException e) {
            throw new BaizeResourceException("not a JSON array of " + type.getSimpleName() + ": " + text, e);
        }
    }

    public static <T> T parseObject(String text, Class<T> type) throws BaizeResourceException {
        try {
            return MAPPER.readValue(String.valueOf(text), type);
        } catch (IOException e) {
            throw new BaizeResourceException("not a JSON " + type.getSimpleName() + ": " + text, e);
        }
    }
}
