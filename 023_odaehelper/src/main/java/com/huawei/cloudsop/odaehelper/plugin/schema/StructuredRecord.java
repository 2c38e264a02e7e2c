package com.huawei.cloudsop.odaehelper.plugin.schema;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A record of named values. A nested record is a StructuredRecord value, an array a java.util.List.
 */
public class StructuredRecord implements Serializable {
    private static final long serialVersionUID = -6047185387154632920L;

    private final Map<String, Object> values = new LinkedHashMap<>();

    public StructuredRecord set(String name, Object value) {
        values.put(name, value);
        return this;
    }

    public Object get(String name) {
        return values.get(name);
    }
}
