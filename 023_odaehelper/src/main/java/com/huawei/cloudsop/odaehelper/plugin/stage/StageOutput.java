/*
 * Pairs an output port name with a schema in either flat form (a SchemaField array) or nested form
 * (a Schema). Each constructor sets only one of the two. Each getter returns its own form when
 * present, otherwise it converts the other form with Schema.parser() on every call. If neither
 * form is set, the getter throws SchemaException.
 */
package com.huawei.cloudsop.odaehelper.plugin.stage;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.schema.Schema;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import org.apache.commons.lang3.ArrayUtils;

public class StageOutput {
    public SchemaField[] getSchema() {

        // An empty array counts as absent here and falls through to the nested form.
        // getNestedSchema checks only for null, so it will parse an empty array.
        if (ArrayUtils.isNotEmpty(schema)) {
            return schema;
        }

        if (nestedSchema == null) {
            throw new SchemaException("Schema can not be null.");
        }
        return Schema.parser().parse(nestedSchema);
    }

    public com.huawei.cloudsop.odaehelper.schema.Schema getNestedSchema() {

        if (null != nestedSchema) {
            return nestedSchema;
        }

        if (schema == null) {
            throw new SchemaException("Schema can not be null.");
        }
        return Schema.parser().parse(schema);
    }

    private SchemaField[] schema;

    public StageOutput(String port, SchemaField[] schema) {
        this.port = port;
        this.schema = schema;
    }

    public StageOutput(String port, com.huawei.cloudsop.odaehelper.schema.Schema nestedSchema) {
        this.port = port;
        this.nestedSchema = nestedSchema;
    }

    private com.huawei.cloudsop.odaehelper.schema.Schema nestedSchema;

    public String getPort() {
        return port;
    }

    private String port;
}
