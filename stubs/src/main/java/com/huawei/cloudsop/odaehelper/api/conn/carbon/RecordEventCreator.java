// Stand-in for the platform's record events that RecordEvent loads by name: a record is its schema and one value per field.
package com.huawei.cloudsop.odaehelper.api.conn.carbon;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.huawei.cloudsop.odaehelper.api.exception.ServerException;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.schema.Field;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class RecordEventCreator implements RecordEvent.IRecordEventCreator {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    @Override
    public RecordEvent create(Schema schema, Object[] array) {
        if (array.length != schema.getFields().size()) {
            throw new IllegalArgumentException(array.length + " values for " + schema.getFields().size() + " fields");
        }
        return new Record(schema, array.clone());
    }

    @Override
    public RecordEvent create(Schema schema, Map<String, Object> data) {
        return new Record(schema, schema.getFields().stream().map(field -> data.get(field.getName())).toArray());
    }

    /** One record a line; the values of a line are split at the layout's DELIMITER (a comma when not given). */
    @Override
    public ClosableIterator<RecordEvent> create(Schema schema, InputStream flatStream,
        Map<ICarbonDatasetConn.SupportConfigKey, Object> layout) {
        String delimiter = Pattern.quote(String.valueOf(layout.getOrDefault(ICarbonDatasetConn.SupportConfigKey.DELIMITER, ",")));
        BufferedReader reader = new BufferedReader(new InputStreamReader(flatStream, StandardCharsets.UTF_8));
        Iterator<String> lines = reader.lines().iterator();
        return new ClosableIterator<RecordEvent>() {
            @Override
            public boolean hasNext() {
                return lines.hasNext();
            }

            @Override
            public RecordEvent next() {
                String[] cells = lines.next().split(delimiter, -1);
                List<Field> fields = schema.getFields();
                Object[] values = new Object[fields.size()];
                for (int i = 0; i < values.length && i < cells.length; i++) {
                    values[i] = value(cells[i], fields.get(i).getType());
                }
                return new Record(schema, values);
            }

            @Override
            public void close() throws IOException {
                reader.close();
            }
        };
    }

    private static Object value(String cell, Schema type) {
        if (cell.isEmpty()) {
            return null;
        }
        switch (type.getSchemaFieldType()) {
            case INTEGER:
                return Integer.valueOf(cell);
            case LONG:
                return Long.valueOf(cell);
            case FLOAT:
                return Float.valueOf(cell);
            case DOUBLE:
                return Double.valueOf(cell);
            case BYTES:
                return cell.getBytes(StandardCharsets.UTF_8);
            default:
                return cell;
        }
    }

    private static final class Record extends RecordEvent {
        private static final long serialVersionUID = 4209536937207715034L;

        private final Object[] values;

        private Schema schema;

        private Record(Schema schema, Object[] values) {
            this.schema = schema;
            this.values = values;
        }

        @Override
        public Object[] toCSV() {
            return values.clone();
        }

        /** A JSON object of the values by field name, or a JSON array once the schema is cleared. */
        @Override
        public Object toJSON() {
            return MAPPER.valueToTree(schema == null ? values : byName(schema));
        }

        /** The values by the names of the given schema's fields, matched by position. */
        @Override
        public Map<String, Object> toMap(Schema schema) throws ServerException {
            if (schema.getFields().size() != values.length) {
                throw new ServerException("The schema has " + schema.getFields().size() + " fields, the record "
                    + values.length + " values");
            }
            return byName(schema);
        }

        private Map<String, Object> byName(Schema schema) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (int i = 0; i < values.length; i++) {
                map.put(schema.getField(i).getName(), values[i]);
            }
            return map;
        }

        @Override
        public SchemaField[] getSchema() {
            return schema == null ? null : Schema.parser().parse(schema);
        }

        @Override
        public void clearSchema() {
            schema = null;
        }

        @Override
        public Schema getNestedSchema() {
            return schema;
        }
    }
}
