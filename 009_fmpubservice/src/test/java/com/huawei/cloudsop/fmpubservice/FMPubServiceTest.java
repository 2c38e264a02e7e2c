/*
 * Calls the fault-management pub service over HTTP on the shared test server: service info, health
 * check, the kept dump configuration, and the VM configurations taken from pub files that change
 * notifications announce. The VM test writes files to a temporary directory, points
 * deployagent.pubfiles.dir at it, and feeds the deploy-agent listing back to the service as a
 * notification.
 */
package com.huawei.cloudsop.fmpubservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

class FMPubServiceTest {
    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        HttpResponse<String> resp = TestServer.call("GET", "/rest/fmpubservice/v1", null);
        assertEquals(200, resp.statusCode());
        // The exact text holds only because the service builds an ordered JSON object.
        assertEquals("{\"name\":\"fmpubservice\",\"version\":\"v1\"}", resp.body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/fmpubservice/v1/healthcheck", null).statusCode());
    }

    @Test
    void dumpConfigIsKeptUntilReplaced() throws Exception {
        String path = "/rest/ompubservice/v1/fm/ui/dumpConfig";
        String cond = "{\"level\":\"debug\",\"modules\":[\"fm\",\"pm\"]}";
        assertEquals(cond, TestServer.call("POST", path, cond).body());
        assertEquals(cond, TestServer.call("GET", path, null).body());
        // A malformed body is refused with 400 and leaves the stored configuration as it was,
        // which the following GET checks.
        assertEquals(400, TestServer.call("POST", path, "{\"level\":").statusCode());
        assertEquals(cond, TestServer.call("GET", path, null).body());
    }

    @Test
    void vmConfigIsReadFromTheNotifiedPubFiles(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("fm"));
        Files.writeString(dir.resolve("fm/vmconfig.json"), "[{\"alarmId\":7,\"alarmGroupId\":2}]");
        Files.writeString(dir.resolve("fm/alarms.json"), "[{\"alarmId\":8}]");
        TestServer.get();
        // The old value is kept so the finally block can restore it for other tests.
        String before = System.setProperty("deployagent.pubfiles.dir", dir.toString());
        try {
            String agent = "/rest/plat/deploy-agent/v1/pub-files";
            JSONObject pub = JSON.parseObject(TestServer.call("GET", agent, null).body());
            String path = "/rest/fmpubservice/v1/repository/modules/pub";
            assertEquals(200, TestServer.call("POST", path, pub.toJSONString()).statusCode());
            assertEquals(400, TestServer.call("POST", path, "[1,").statusCode());
            String vmConfig = "/rest/fmpubservice/v1/omsys/vmconfig";
            // Only fm/vmconfig.json counts, since fm/alarms.json has another file name; flags
            // missing from the file come back as null.
            assertEquals("[{\"alarmId\":7,\"alarmGroupId\":2,\"alarmStartNotificationFlag\":null,"
                + "\"alarmClearedNotificationFlag\":null}]", TestServer.call("GET", vmConfig, null).body());
            Files.delete(dir.resolve("fm/vmconfig.json"));
            Files.writeString(dir.resolve("vmconfig.json"), "[{\"alarmId\":9,\"alarmGroupId\":3}]");
            // If the entry for fm/vmconfig.json is still known, its read no longer gives a JSON
            // array, so getVmConfig skips and forgets it; only alarm 9 from the root file remains.
            TestServer.call("POST", path, TestServer.call("GET", agent, null).body());
            assertEquals("[{\"alarmId\":9,\"alarmGroupId\":3,\"alarmStartNotificationFlag\":null,"
                + "\"alarmClearedNotificationFlag\":null}]", TestServer.call("GET", vmConfig, null).body());
            // A blank etag deletes the vmconfig.json entry, so no VM configuration file is left
            // and the answer is an empty array.
            pub.put("files", Map.of("vmconfig.json", ""));
            TestServer.call("POST", path, pub.toJSONString());
            assertEquals("[]", TestServer.call("GET", vmConfig, null).body());
        } finally {
            System.setProperty("deployagent.pubfiles.dir", before);
        }
    }
}
