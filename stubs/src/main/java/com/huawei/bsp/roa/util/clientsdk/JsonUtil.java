// Stand-in for the maker's client SDK JsonUtil: writes an object as JSON, handing on to Jackson.
package com.huawei.bsp.roa.util.clientsdk;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;

public class JsonUtil {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    protected JsonUtil() {
    }

    public static String marshal(Object value) throws IOException {
        return MAPPER.writeValueAsString(value);
    }
}
