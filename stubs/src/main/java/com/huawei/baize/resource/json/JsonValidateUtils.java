// Stand-in for the maker's baize JsonValidateUtils: whether a text is a JSON object or array, handing on to Jackson.
package com.huawei.baize.resource.json;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public final class JsonValidateUtils {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private JsonValidateUtils() {
    }

    public static boolean isJsonObject(String text) {
        JsonNode node = parse(text);
        return node != null && node.isObject();
    }

    public static boolean isJsonArray(String text) {
        JsonNode node = parse(text);
        return node != null && node.isArray();
    }

    private static JsonNode parse(String text) {
        if (text == null || text.isBlank()) {
            return null;
        }
        try {
            return MAPPER.readTree(text);
        } catch (IOException e) {
            return null;
        }
    }
}
