// Stand-in for the platform's schema implementation that Schema.builder() and Schema.parser() load by name: builds record schemas and reads the JSON that Schema writes.
package com.huawei.cloudsop.odaehelper.schema;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.json.JsonReadFeature;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;

public final class SchemaImpl {
    private static final ObjectMapper MAPPER = JsonMapper.builder().enable(JsonReadFeature.ALLOW_JAVA_COMMENTS).build();

    /** Keys of a schema's JSON object that are not props. */
    private static final Set<String> SCHEMA_KEYS = Set.of("name", "type", "doc", "fields", "items");

    private SchemaImpl() {
    }

    static class RecordSchemaImpl extends Schema.RecordSchema {
        private static final long serialVersionUID = 3652144920763410265L;

        RecordSchemaImpl(Field[] fields, String name) {
            super(fields, name);
        }

        @Override
        public List<Field> getFields() {
            return Collections.unmodifiableList(Arrays.asList(fields));
        }

        @Override
        public Field getField(int i) {
            return fields[i];
        }

        @Override
        public Field getField(String name) {
            return Arrays.stream(fields).filter(field -> Objects.equals(field.getName(), name)).findFirst().orElse(null);
        }

        @Override
        public boolean hasField(String name) {
            return getField(name) != null;
        }
    }

    public static class SchemaBuilderImpl implements Schema.SchemaBuilder {
        private final List<Field> fields = new ArrayList<>();

        private String name;

        @Override
        public Schema.SchemaBuilder of() {
            return new SchemaBuilderImpl();
        }

        @Override
        public Schema.SchemaBuilder withName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Schema.SchemaBuilder addField(Field field) {
            fields.add(field);
            return this;
        }

        @Override
        public Schema.SchemaBuilder addField(String name, SchemaFieldType schemaFieldType) {
            return addField(Field.of(name, Schema.create(schemaFieldType)));
        }

        @Override
        public Schema.SchemaBuilder addFields(List<Field> fields) {
            this.fields.addAll(fields);
            return this;
        }

        @Override
        public Schema.SchemaBuilder addFields(Field... fields) {
            return addFields(Arrays.asList(fields));
        }

        @Override
        public Schema.SchemaBuilder addIntField(String name) {
            return addField(name, SchemaFieldType.INTEGER);
        }

        @Override
        public Schema.SchemaBuilder addLongField(String name) {
            return addField(name, SchemaFieldType.LONG);
        }

        @Override
        public Schema.SchemaBuilder addFloatField(String name) {
            return addField(name, SchemaFieldType.FLOAT);
        }

        @Override
        public Schema.SchemaBuilder addDoubleField(String name) {
            return addField(name, SchemaFieldType.DOUBLE);
        }

        @Override
        public Schema.SchemaBuilder addStringField(String name) {
            return addField(name, SchemaFieldType.STRING);
        }

        @Override
        public Schema.SchemaBuilder addBytesField(String name) {
            return addField(name, SchemaFieldType.BYTES);
        }

        @Override
        public Schema.SchemaBuilder addField(String name, Schema schema, String doc, Map<String, String> props) {
            return addField(Field.of(name, schema, doc, props));
        }

        @Override
        public Schema.SchemaBuilder addField(String name, Schema schema, Map<String, String> props) {
            return addField(name, schema, "", props);
        }

        @Override
        public Schema.SchemaBuilder addField(String name, Schema schema, String doc) {
            return addField(Field.of(name, schema, doc));
        }

        @Override
        public Schema.SchemaBuilder addField(String name, Schema schema) {
            return addField(Field.of(name, schema));
        }

        @Override
        public Schema build() {
            return new RecordSchemaImpl(fields.toArray(new Field[0]), name);
        }
    }

    public static class SchemaParserImpl implements Schema.SchemaParser {
        @Override
        public Schema.SchemaParser of() {
            return new SchemaParserImpl();
        }

        @Override
        public Schema parse(String jsonSchema) {
            return parse(jsonSchema, true);
        }

        /** With isValid, the fields of each record must have names, each name once. */
        @Override
        public Schema parse(String jsonSchema, boolean isValid) {
            try {
                return toSchema(MAPPER.readTree(jsonSchema), isValid);
            } catch (JsonProcessingException e) {
                throw new SchemaException("Invalid schema JSON: " + e.getOriginalMessage(), e);
            }
        }

        @Override
        public Schema parse(SchemaField[] schemaFields) {
            Schema.SchemaBuilder builder = new SchemaBuilderImpl();
            for (SchemaField field : schemaFields) {
                builder.addField(field.getName(), field.getType());
            }
            return builder.build();
        }

        @Override
        public SchemaField[] parse(Schema schema) {
            if (!schema.isRecordSchema() || schema.isComplexSchema()) {
                throw new SchemaException("Only a record of primitive fields is flat: " + schema);
            }
            return schema.getFields().stream()
                .map(field -> new SchemaField(field.getName(), field.getType().getSchemaFieldType()))
                .toArray(SchemaField[]::new);
        }
    }

    private static Schema toSchema(JsonNode node, boolean isValid) {
        if (node.isTextual()) {
            return Schema.create(type(node.asText()));
        }
        if (!node.isObject()) {
            throw new SchemaException("Not a schema: " + node);
        }
        SchemaFieldType type = type(node.path("type").asText());
        String name = node.path("name").asText("");
        String doc = node.path("doc").asText("");
        if (type == SchemaFieldType.ARRAY) {
            return Schema.createArray(toSchema(node.path("items"), isValid), props(node), doc, name);
        }
        if (type != SchemaFieldType.RECORD) {
            return Schema.create(type, props(node), doc, name);
        }
        if (!node.path("fields").isArray()) {
            throw new SchemaException("A record needs fields: " + node);
        }
        List<Field> fields = new ArrayList<>();
        Set<String> names = new HashSet<>();
        for (JsonNode field : node.path("fields")) {
            String fieldName = field.path("name").asText("");
            if (isValid && (StringUtils.isBlank(fieldName) || !names.add(fieldName))) {
                throw new SchemaException("Missing or repeated field name: " + field);
            }
            fields.add(Field.of(fieldName, toSchema(field.path("type"), isValid), field.path("doc").asText(""), props(field)));
        }
        return new RecordSchemaImpl(fields.toArray(new Field[0]), name);
    }

    private static SchemaFieldType type(String name) {
        try {
            return SchemaFieldType.valueOf(name.toUpperCase(Locale.ENGLISH));
        } catch (IllegalArgumentException e) {
            throw new SchemaException("Unknown schema type: " + name, e);
        }
    }

    private static Map<String, String> props(JsonNode node) {
        Map<String, String> props = new LinkedHashMap<>();
        node.fields().forEachRemaining(entry -> {
            if (!SCHEMA_KEYS.contains(entry.getKey())) {
                props.put(entry.getKey(), entry.getValue().asText());
            }
        });
        return props;
    }
}
