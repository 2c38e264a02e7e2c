// Stand-in for the maker's south-side JsonUtil: the keys of a request map as an array, and a map as JSON (Jackson).
package com.huawei.clouddragon.testsouthcbbservice.util;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Map;

public final class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonUtil() {
    }

    /** The keys of the map (the OIDs of a request), or null for a null or empty map. */
    public static String[] parse2Array(Map<String, String> map) {
        return map == null || map.isEmpty() ? null : map.keySet().toArray(new String[0]);
    }

    public static String parse2JsonStr(Map<String, String> map) {
        try {
            return MAPPER.writeValueAsString(map);
        } catch (JsonProcessingException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
