/*
 * A RecordEvent made from a flat field array and a map is checked in every form it exposes:
 * schema, CSV array, JSON and map. A delimited stream must then give one event for each line.
 */
package com.huawei.cloudsop.odaehelper.api.conn.carbon;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaField;
import com.huawei.cloudsop.odaehelper.plugin.schema.SchemaFieldType;
import com.huawei.cloudsop.odaehelper.schema.Schema;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.junit.jupiter.api.Test;

class RecordEventTest {
    private static final SchemaField[] SCHEMA = {
        new SchemaField("id", SchemaFieldType.INTEGER), new SchemaField("name", SchemaFieldType.STRING)};

    @Test
    void recordEventCarriesItsSchema() throws Exception {
        // The map lists name before id, yet toCSV returns {1, "a"}, so value order follows the
        // schema array, not the map.
        RecordEvent event = RecordEvent.create(SCHEMA, Map.of("name", "a", "id", 1));

        // The nested schema must equal the one parsed from the same field array.
        assertEquals(Schema.parser().parse(SCHEMA), event.getNestedSchema());
        assertEquals("name", event.getSchema()[1].getName());
        assertArrayEquals(new Object[] {1, "a"}, event.toCSV());
        assertEquals("{\"id\":1,\"name\":\"a\"}", event.toJSON().toString());
        assertEquals(Map.of("id", 1, "name", "a"), event.toMap(event.getNestedSchema()));
    }

    @Test
    void flatStreamGivesOneRecordALine() throws Exception {
        // Two lines separated by ';', so the DELIMITER key must replace the default comma.
        ByteArrayInputStream lines = new ByteArrayInputStream("1;a\n2;b\n".getBytes(StandardCharsets.UTF_8));
        try (ClosableIterator<RecordEvent> events = RecordEvent.create(SCHEMA, lines,
            Map.of(ICarbonDatasetConn.SupportConfigKey.DELIMITER, ";"))) {
            // The first event, for "1;a", is skipped; the second comes from "2;b", with "2" read
            // as the Integer 2 because id is INTEGER.
            events.next();
            assertArrayEquals(new Object[] {2, "b"}, events.next().toCSV());
        }
    }
}
