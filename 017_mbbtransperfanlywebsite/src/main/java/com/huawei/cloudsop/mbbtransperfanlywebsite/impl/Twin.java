package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Converts between the website's models and the same-named models of its twin service part
 * (mbbtransperfanlyservice), through their JSON form
 */
final class Twin {
    static final ObjectMapper MAPPER = new ObjectMapper()
        .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);

    private static final String WEBSITE = ".mbbtransperfanlywebsite.";

    private static final String SERVICE = ".mbbtransperfanlyservice.";

    private Twin() {
    }

    /** The service part's model of the same name, with the same values. */
    @SuppressWarnings("unchecked")
    static <T> T toService(Object web) {
        if (web == null) {
            return null;
        }
        try {
            return (T) MAPPER.convertValue(web, Class.forName(web.getClass().getName().replace(WEBSITE, SERVICE)));
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("no twin model for " + web.getClass(), e);
        }
    }

    static <T> List<T> toServiceList(List<?> web) {
        return web == null ? null : web.stream().map(Twin::<T>toService).collect(Collectors.toList());
    }

    static <T> T toWeb(Object service, Class<T> type) {
        return MAPPER.convertValue(service, type);
    }

    static <T> T toWeb(Object service, TypeReference<T> type) {
        return MAPPER.convertValue(service, type);
    }
}
