// Stand-in for the maker's baize JsonParseUtils: reads JSON text, handing on to Jackson.
package com.huawei.baize.resource.json;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.baize.resource.exception.BaizeResourceException;

import java.io.IOException;
import java.util.Map;

public final class JsonParseUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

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
}
