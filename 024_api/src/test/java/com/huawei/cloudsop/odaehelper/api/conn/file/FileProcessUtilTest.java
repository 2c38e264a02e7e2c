/*
 * Rows with int, long, double and string values, one with a null name, are written as Parquet and
 * must read back equal. A name with no written file must raise DatasetNotFoundException.
 */
package com.huawei.cloudsop.odaehelper.api.conn.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileProcessUtilTest {
    @Test
    void parquetRowsWrittenAreReadBack(@TempDir File dir) throws Exception {
        // A HashMap is needed because Map.of rejects null values, and the second row needs a null
        // name.
        Map<String, Object> second = new HashMap<>(Map.of("id", 2, "time", 20L, "value", 2.5));
        second.put("name", null);
        List<Map<String, Object>> rows = List.of(Map.of("id", 1, "time", 10L, "value", 1.5, "name", "a"), second);

        assertTrue(FileProcessUtil.writeParquet(rows.iterator(), dir, "kpi") > 0);

        List<Map<String, Object>> read = new ArrayList<>();
        FileProcessUtil.readParquet(dir, "kpi").forEachRemaining(read::add);
        // List and map equality need the same entries with the same value classes, so Integer,
        // Long and Double must all survive the round trip.
        assertEquals(rows, read);
        assertThrows(DatasetNotFoundException.class, () -> FileProcessUtil.readParquet(dir, "other"));
    }
}
