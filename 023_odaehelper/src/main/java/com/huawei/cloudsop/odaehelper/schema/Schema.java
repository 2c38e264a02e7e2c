/*
 * Models a typed schema tree and renders it as JSON. The create factory makes the primitive kinds,
 * which are NamedSchema subclasses carrying optional props, doc and name. createArray wraps an
 * item schema, and RecordSchema holds Field objects whose types are again Schema instances.
 * toString hands one JsonGenerator down through the package-private toJson of each node, so nested
 * records and arrays come out as nested JSON objects. Equality is redefined at each level: by type
 * in the base class, by type and name for named schemas, by fields for records, and by items and
 * name for arrays.
 */
package com.huawei.cloudsop.odaehelper.schema;

import com.fasterxml.jackson.core.JsonFactory;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.cloudsop.odaehelper.api.conn.ProxyObjectUtil;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import java.io.IOException;
import java.io.Serializable;
import java.io.StringWriter;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;

/**
 * <pre>
 *  Schema:
 *
 *        Schema
 *   -----------------
 *
 *   Primitive types:
 *      Primitive
 *      |
 *      -- String
 *      -- Bytes
 *      -- Long
 *      -- Double
 *      -- Integer
 *      -- Float
 *      -- Object
 *
 *   Nested types:
 *      Nested
 *      |
 *      -- Record
 *      -- Array
 *
 * </pre>
 */
public abstract class Schema implements Serializable {

    private static final long serialVersionUID = -3153230786415460087L;

    /**
     * Shared by every toString call; its settings are fixed once in the static block below and
     * never changed afterwards.
     */
    private static final JsonFactory FACTORY = new JsonFactory();

    private static final ObjectMapper MAPPER;

    static {
        // Comment support only affects parsers created from this factory; the generators used by
        // toString ignore it.
        FACTORY.enable(JsonParser.Feature.ALLOW_COMMENTS);
        MAPPER = new ObjectMapper(FACTORY);
        // Setting the mapper as the factory's codec lets generators made by FACTORY write
        // arbitrary values through writeObjectField, which writeProps relies on.
        FACTORY.setCodec(MAPPER);
    }

    private final SchemaFieldType schemaFieldType;

    protected Schema(SchemaFieldType schemaFieldType) {
        this.schemaFieldType = schemaFieldType;
    }

    /**
     * The implementation is looked up by class name through ProxyObjectUtil. A ServerException
     * from that lookup is rethrown as SchemaException with the same message and cause.
     */
    public static SchemaBuilder builder() {
        try {
            return ProxyObjectUtil
                .getProxyObject("com.huawei.cloudsop.odaehelper.schema.SchemaImpl$SchemaBuilderImpl");
        } catch (ServerException e) {
            throw new SchemaException(e.getMessage(), e);
        }
    }

    /**
     * Resolved the same way as builder(), with the same wrapping of ServerException into
     * SchemaException.
     */
    public static SchemaParser parser() {
        try {
            return ProxyObjectUtil
                .getProxyObject("com.huawei.cloudsop.odaehelper.schema.SchemaImpl$SchemaParserImpl");
        } catch (ServerException e) {
            throw new SchemaException(e.getMessage(), e);
        }
    }

    /**
     * The item schema is stored as given and is serialized under "items", so an array of records
     * nests the record's full JSON inside it.
     */
    public static Schema createArray(Schema item, Map<String, String> props, String doc, String name) {
        return new ArraySchema(item, props, doc, name);
    }

    public static Schema create(SchemaFieldType type) {
        // Empty doc and name are skipped on output, so create(STRING).toString() yields
        // {"type":"string"}: name is empty and skipped, type is written, the empty props add
        // nothing, and the empty doc is skipped.
        return create(type, Collections.emptyMap(), "", "");
    }

    public static Schema create(SchemaFieldType type, Map<String, String> props, String doc, String name) {
        // RECORD and ARRAY reach the default branch and throw. Arrays are made through createArray
        // and records through the builder or through RecordSchema.
        switch (type) {
            case STRING:
                return new StringSchema(props, doc, name);
            case BYTES:
                return new BytesSchema(props, doc, name);
            case INTEGER:
                return new IntSchema(props, doc, name);
            case FLOAT:
                return new FloatSchema(props, doc, name);
            case LONG:
                return new LongSchema(props, doc, name);
            case DOUBLE:
                return new DoubleSchema(props, doc, name);
            case OBJECT:
                return new ObjectSchema(props, doc, name);
            default:
                throw new SchemaException(("Can't create a: " + type));
        }
    }

    public boolean isRecordSchema() {
        return schemaFieldType == SchemaFieldType.RECORD;
    }

    public boolean isArraySchema() {
        return schemaFieldType == SchemaFieldType.ARRAY;
    }

    public boolean isNestedSchema() {
        return isRecordSchema() || isArraySchema();
    }

    /**
     * Anything that is neither a record nor an array counts as primitive here, including OBJECT.
     */
    public boolean isPrimitiveSchema() {
        return !isNestedSchema();
    }

    /**
     * The base answer is false. RecordSchema returns true when any field type is nested, and
     * ArraySchema always returns true.
     */
    public boolean isComplexSchema() {
        return false;
    }

    public String toJsonString() {
        return this.toString();
    }

    public List<Field> getFields() {
        // The base version always throws SchemaException, so callers should check isRecordSchema
        // first. Only a subclass that overrides these field accessors can answer them.
        throw new SchemaException("Not a record.");
    }

    public Field getField(int i) {
        throw new SchemaException("Not a record.");
    }

    public Field getField(String name) {
        throw new SchemaException("Not a record.");
    }

    public boolean hasField(String name) {
        throw new SchemaException("Not a record.");
    }

    @Override
    public String toString() {
        try {
            // The generator is declared after the writer, so it closes first. flush must run
            // before reading the writer because the generator buffers its output.
            try (StringWriter writer = new StringWriter(); JsonGenerator gen = FACTORY.createGenerator(writer)) {
                toJson(gen);
                gen.flush();
                return writer.toString();
            }
        } catch (IOException e) {
            // IOException from the generator is wrapped, so toString and toJsonString throw only
            // the unchecked SchemaException.
            throw new SchemaException("Schema to string error.", e);
        }
    }

    void toJson(JsonGenerator gen) throws IOException {
        // Subclasses that don't override this write a bare JSON string, for example "long" for a
        // LONG schema, rather than an object.
        gen.writeString(this.schemaFieldType.name().toLowerCase(Locale.ENGLISH));
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof Schema) {
            Schema that = (Schema) obj;
            // Only the type is compared. This matches hashCode, which is the type's ordinal.
            return that.getSchemaFieldType() == getSchemaFieldType();
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        return getSchemaFieldType().ordinal();
    }

    public SchemaFieldType getSchemaFieldType() {
        return schemaFieldType;
    }

    public static abstract class NamedSchema extends Schema {

        private static final long serialVersionUID = 7923432801262348383L;

        /**
         * Stored as passed, without copying. A null map is allowed and simply writes nothing.
         */
        private final Map<String, String> props;

        private final String doc;

        private final String name;

        protected NamedSchema(SchemaFieldType schemaFieldType, Map<String, String> props,
                              String doc, String name) {
            super(schemaFieldType);
            this.props = props;
            this.doc = doc;
            this.name = name;
        }

        @Override
        void toJson(JsonGenerator gen) throws IOException {
            // Keys are written in this order: name, type, each prop, then doc. Prop keys sit flat
            // in the same object as name and type.
            gen.writeStartObject();
            writeStringFieldIfNotNull(gen, "name", getName());
            gen.writeStringField("type", getSchemaFieldType().name().toLowerCase(Locale.ENGLISH));
            writeProps(gen, getProps());
            writeStringFieldIfNotNull(gen, "doc", getDoc());
            gen.writeEndObject();
        }

        void writeProps(JsonGenerator gen, Map<String, String> props) throws IOException {
            if (null == props) {
                return;
            }
            for (Map.Entry<String, String> entry : props.entrySet()) {
                gen.writeObjectField(entry.getKey(), entry.getValue());
            }
        }

        void writeStringFieldIfNotNull(JsonGenerator gen, String fieldName, String value) throws IOException {
            // StringUtils.isNotEmpty skips both null and empty strings, so a blank name or doc
            // leaves no key at all.
            if (StringUtils.isNotEmpty(value)) {
                gen.writeStringField(fieldName, value);
            }
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof NamedSchema) {
                NamedSchema that = (NamedSchema) obj;
                // Props and doc play no part in equality, so two schemas differing only in doc are
                // equal.
                return that.hashCode() == this.hashCode() && Objects.equals(that.getName(), this.getName());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // A null or empty name contributes 0. Two unnamed INTEGER schemas therefore both hash
            // to INTEGER.ordinal() and compare equal.
            int nameHashCode = StringUtils.isEmpty(getName()) ? 0 : getName().hashCode();
            return getSchemaFieldType().ordinal() + nameHashCode;
        }

        public Map<String, String> getProps() {
            return props;
        }

        public String getDoc() {
            return doc;
        }

        public String getName() {
            return name;
        }
    }

    private static class StringSchema extends NamedSchema {

        private static final long serialVersionUID = 6043296610054625765L;

        private StringSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.STRING, props, doc, name);
        }
    }

    private static class BytesSchema extends NamedSchema {

        private static final long serialVersionUID = -8547448849160030940L;

        private BytesSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.BYTES, props, doc, name);
        }
    }

    private static class IntSchema extends NamedSchema {

        private static final long serialVersionUID = 6101251186949897497L;

        private IntSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.INTEGER, props, doc, name);
        }
    }

    private static class LongSchema extends NamedSchema {

        private static final long serialVersionUID = -2542240186203910414L;

        private LongSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.LONG, props, doc, name);
        }
    }

    private static class FloatSchema extends NamedSchema {

        private static final long serialVersionUID = -1181672725638422809L;

        private FloatSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.FLOAT, props, doc, name);
        }
    }

    private static class DoubleSchema extends NamedSchema {

        private static final long serialVersionUID = 8671887193017626976L;

        private DoubleSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.DOUBLE, props, doc, name);
        }
    }

    public static class ObjectSchema extends NamedSchema {

        private static final long serialVersionUID = -3143911319748722868L;

        public ObjectSchema(Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.OBJECT, props, doc, name);
        }
    }

    protected static class RecordSchema extends NamedSchema {

        private static final long serialVersionUID = -1882527030456783570L;

        /**
         * The array passed to the constructor is stored as given, and subclasses may replace it.
         */
        protected Field[] fields;

        protected RecordSchema(Field[] fields, String name) {
            // Records always get empty props and an empty doc, so their own JSON never carries doc
            // or prop keys; only individual fields do.
            super(SchemaFieldType.RECORD, Collections.emptyMap(), "", name);
            this.fields = fields;
        }

        @Override
        void toJson(JsonGenerator gen) throws IOException {
            gen.writeStartObject();
            writeStringFieldIfNotNull(gen, "name", getName());
            // A literal is used here, although it matches what the enum name would produce for
            // RECORD.
            gen.writeStringField("type", "record");
            gen.writeFieldName("fields");
            fieldsToJson(gen);
            gen.writeEndObject();
        }

        void fieldsToJson(JsonGenerator gen) throws IOException {
            // Each field becomes an object with name, type, doc, then props; note doc comes before
            // props here. Example: a record "r" with field "a" of create(INTEGER) gives
            // {"name":"r","type":"record","fields":[{"name":"a","type":{"type":"integer"}}]}.
            gen.writeStartArray();
            for (Field field : this.fields) {
                gen.writeStartObject();

                writeStringFieldIfNotNull(gen, "name", field.getName());

                gen.writeFieldName("type");
                // Recursion happens here. A nested record or array writes its complete object as
                // the value of "type".
                field.getType().toJson(gen);

                writeStringFieldIfNotNull(gen, "doc", field.getDoc());

                writeProps(gen, field.getProps());

                gen.writeEndObject();
            }
            gen.writeEndArray();
        }

        @Override
        public boolean isComplexSchema() {
            for (Field field : fields) {
                // Only direct fields are inspected. A single nested field type, record or array,
                // makes the whole record complex.
                if (field.getType().isNestedSchema()) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof RecordSchema) {
                RecordSchema that = (RecordSchema) obj;
                // The record name is not compared, and fields are compared in order. Equal records
                // therefore have equal hashCodes, because the hash is an order-independent sum of
                // the field hashes.
                if (this.fields.length != that.fields.length) {
                    return false;
                }
                for (int i = 0; i < this.fields.length; i++) {
                    if (!Objects.equals(this.fields[i], that.fields[i])) {
                        return false;
                    }
                }
                return true;
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // The int sum wraps silently on overflow. That is harmless for hashing.
            return getSchemaFieldType().ordinal()
                + Arrays.stream(fields).mapToInt(Field::hashCode)
                .sum();
        }
    }

    public static class ArraySchema extends NamedSchema {

        private static final long serialVersionUID = 1492367078743184811L;

        /**
         * Set only in the constructor. The constructor is private, so instances come from
         * createArray.
         */
        private Schema items;

        private ArraySchema(Schema items, Map<String, String> props, String doc, String name) {
            super(SchemaFieldType.ARRAY, props, doc, name);
            this.items = items;
        }

        @Override
        void toJson(JsonGenerator gen) throws IOException {
            gen.writeStartObject();
            writeStringFieldIfNotNull(gen, "name", getName());
            gen.writeStringField("type", "array");
            gen.writeFieldName("items");
            items.toJson(gen);
            // Unlike NamedSchema, doc is written before props here, and the item schema's JSON
            // precedes both.
            writeStringFieldIfNotNull(gen, "doc", getDoc());
            writeProps(gen, getProps());
            gen.writeEndObject();
        }

        @Override
        public boolean isComplexSchema() {
            return true;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof ArraySchema) {
                ArraySchema that = (ArraySchema) obj;
                // Items are compared recursively through their own equals, together with the name.
                // Props and doc are ignored.
                return Objects.equals(that.getItems(), this.getItems())
                    && Objects.equals(that.getName(), this.getName());
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            // Items are left out of the hash. This stays consistent with equals, since equal items
            // and names always give equal hashes.
            int nameHashCode = StringUtils.isEmpty(getName()) ? 0 : getName().hashCode();
            return getSchemaFieldType().ordinal() + nameHashCode;
        }

        public Schema getItems() {
            return items;
        }
    }

    /**
     * Every add and configure method returns a SchemaBuilder, so calls can be chained and end with
     * build().
     */
    public interface SchemaBuilder {

        SchemaBuilder of();

        SchemaBuilder withName(String name);

        SchemaBuilder addField(Field field);

        SchemaBuilder addField(String name, SchemaFieldType schemaFieldType);

        SchemaBuilder addFields(List<Field> fields);

        SchemaBuilder addFields(Field... fields);

        SchemaBuilder addIntField(String name);

        SchemaBuilder addLongField(String name);

        SchemaBuilder addFloatField(String name);

        SchemaBuilder addDoubleField(String name);

        SchemaBuilder addStringField(String name);

        SchemaBuilder addBytesField(String name);

        SchemaBuilder addField(String name, Schema schema, String doc, Map<String, String> props);

        SchemaBuilder addField(String name, Schema schema, Map<String, String> props);

        SchemaBuilder addField(String name, Schema schema, String doc);

        SchemaBuilder addField(String name, Schema schema);

        Schema build();
    }

    /**
     * parse converts in both directions. A JSON string or a SchemaField array becomes a Schema,
     * and parse(Schema) turns a Schema back into SchemaField entries.
     */
    public interface SchemaParser {

        SchemaParser of();

        Schema parse(String jsonSchema);

        Schema parse(String jsonSchema, boolean isValid);

        Schema parse(SchemaField[] schemaFields);

        SchemaField[] parse(Schema schema);
    }
}
