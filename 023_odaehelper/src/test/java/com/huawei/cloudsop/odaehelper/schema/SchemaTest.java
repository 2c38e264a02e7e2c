/*
 * A schema with a primitive, a long and a string field, a nested record and an array must survive
 * toJsonString and parse unchanged. Broken, unknown-typed or duplicate-field JSON must raise
 * SchemaException.
 */
package com.huawei.cloudsop.odaehelper.schema;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import java.util.Collections;
import java.util.Map;

import org.junit.jupiter.api.Test;

class SchemaTest {
    @Test
    void builtSchemaEqualsTheOneParsedFromItsJson() {
        Schema address = Schema.builder().withName("address").addStringField("city").addIntField("zip").build();
        Schema schema = Schema.builder().withName("user")
            .addLongField("id")
            .addField("name", Schema.create(SchemaFieldType.STRING), "full name", Map.of("length", "64"))
            .addField("address", address)
            .addField("tags", Schema.createArray(Schema.create(SchemaFieldType.STRING), Collections.emptyMap(), "", ""))
            .build();

        Schema parsed = Schema.parser().parse(schema.toJsonString());

        assertEquals(schema, parsed);
        assertEquals(schema.toString(), parsed.toString());
        assertEquals("64", parsed.getField("name").getProps().get("length"));
        // Index 2 is "address": id is 0, name 1, address 2.
        assertEquals(address, parsed.getField(2).getType());
    }

    @Test
    void badJsonSchemaGivesSchemaException() {
        // The JSON is cut off inside the fields array.
        assertThrows(SchemaException.class, () -> Schema.parser().parse("{\"type\":\"record\",\"fields\":["));
        // "date" is not the lower-case name of any SchemaFieldType.
        assertThrows(SchemaException.class, () -> Schema.parser().parse("{\"type\":\"date\"}"));
        // The two fields share the name "a".
        assertThrows(SchemaException.class,
            () -> Schema.parser().parse("{\"type\":\"record\",\"fields\":[{\"name\":\"a\",\"type\":\"long\"},"
                + "{\"name\":\"a\",\"type\":\"string\"}]}"));
    }
}
