/*
 * Provides two JSON helpers built on fastjson: reading a boolean with a fallback, and serializing
 * with fixed options.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.util.Optional;

public class JSONUtil {
    public static final String EMPTY_OBJ = "{}";
    public static final String EMPTY_ARR = "[]";

    public static boolean toBoolean(JSONObject json, String key, boolean defaultValue) {
        // When the key is absent or its value is null, defaultValue is returned. The json argument
        // itself must not be null.
        return (boolean) Optional.ofNullable(json.getBoolean(key)).orElse(defaultValue);
    }

    public static String toJSONString(Object obj) {
        // Repeated references are written out in full rather than as fastjson reference markers.
        // Non-string map keys are written as strings.
        return JSON.toJSONString(obj,
                SerializerFeature.DisableCircularReferenceDetect,
                SerializerFeature.WriteNonStringKeyAsString);
    }
}
