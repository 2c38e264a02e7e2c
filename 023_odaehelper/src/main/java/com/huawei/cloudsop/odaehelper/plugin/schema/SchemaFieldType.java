package com.huawei.cloudsop.odaehelper.plugin.schema;

/**
 * Field types of a schema; the JSON form of a type is its name in lower case.
 */
public enum SchemaFieldType {
    STRING, BYTES, INTEGER, FLOAT, LONG, DOUBLE, OBJECT, RECORD, ARRAY
}
