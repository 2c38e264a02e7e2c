package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

/**
 * Hands values between the website's models and those of its twin service part
 * (analyzerleasedlineservice), which have the same JSON form.
 */
final class TwinModels {
    private static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private TwinModels() {
    }

    static <T> T convert(Object value, Class<T> type) {
        return value == null ? null : MAPPER.convertValue(value, type);
    }
}
