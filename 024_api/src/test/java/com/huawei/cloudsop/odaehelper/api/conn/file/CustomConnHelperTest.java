/*
 * Files written to a dataset directory under odaehelper.dataset.root are read back, both by time
 * range and all at once. A dataset without a directory must be refused.
 */
package com.huawei.cloudsop.odaehelper.api.conn.file;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.cloudsop.odaehelper.api.conn.CustomConnHelper;
import com.huawei.cloudsop.odaehelper.api.exception.DatasetNotFoundException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CustomConnHelperTest {
    @Test
    void eventsSentToADatasetAreReadBack(@TempDir File root) throws Exception {
        // Set before the connection is made, so the dataset is looked up under the temporary root.
        System.setProperty("odaehelper.dataset.root", root.getPath());
        new File(root, "alarms").mkdir();
        ICustomConn conn = CustomConnHelper.getInstance().createCustomConn("alarms", 1000);

        // The expected 3 matches the three UTF-8 bytes of "1,2".
        assertEquals(3, conn.sendEvent(new FileEvent("a.csv", new ByteArrayInputStream("1,2".getBytes(StandardCharsets.UTF_8))),
            600L, 660L));
        conn.sendEvent(new FileEvent("b.csv", new ByteArrayInputStream("3".getBytes(StandardCharsets.UTF_8))), 720L, 780L);

        // The range 0 to 700 covers a.csv's 600 to 660 but not b.csv's 720 to 780, so one event
        // comes back.
        List<FileEvent> events = conn.readEvents("alarms", 0L, 700L);
        assertEquals(1, events.size());
        try (InputStream in = events.get(0).getIs()) {
            assertEquals("1,2", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        assertEquals(2, conn.readEvents("alarms").size());
        // No "none" directory was made under the root.
        assertThrows(DatasetNotFoundException.class, () -> CustomConnHelper.getInstance().createCustomConn("none", 1000));
    }
}
