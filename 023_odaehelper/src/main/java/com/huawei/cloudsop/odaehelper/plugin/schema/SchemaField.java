package com.huawei.cloudsop.odaehelper.plugin.schema;

import java.io.Serializable;

/**
 * One field of a flat schema: a name and a primitive type.
 */
public class SchemaField implements Serializable {
    private static final long serialVersionUID = 2710432951874425162L;

    private final String name;

    private final SchemaFieldType type;

    public SchemaField(String name, SchemaFieldType type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public SchemaFieldType getType() {
        return type;
    }
}
