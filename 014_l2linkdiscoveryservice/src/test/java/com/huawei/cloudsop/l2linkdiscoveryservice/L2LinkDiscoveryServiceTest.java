/*
 * Drives the service over HTTP through the shared TestServer and checks status codes and bodies.
 * The three task families share one lifecycle helper: create, start, read status with echo, clear
 * and delete. The link-discovery test writes node and link JSON files into a temp directory and
 * points the topostub.data.dir property at it while it runs. It then checks the links found for a
 * task's NEs through count, paged query, export, refresh and delete, and finally the netcontext
 * config round trip.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

class L2LinkDiscoveryServiceTest {
    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        assertEquals("{\"name\":\"l2linkdiscoveryservice\",\"version\":\"v1\"}",
            TestServer.call("GET", "/rest/l2linkdiscoveryservice/v1", null).body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/l2linkdiscoveryservice/v1/healthcheck", null).statusCode());
    }

    @Test
    void ipLinkTasksRunAndAreCleared() throws Exception {
        // Each family runs the same lifecycle under its own base path, so one helper checks all
        // three.
        taskLifecycle("/rest/svc/iplinkdscv/v2");
    }

    @Test
    void dynamicCollectTasksRunAndAreCleared() throws Exception {
        taskLifecycle("/rest/svc/dynamiccollect/v2");
    }

    @Test
    void servicePathTasksRunAndAreCleared() throws Exception {
        taskLifecycle("/rest/svc/srvpathdscv/v2");
    }

    private static void taskLifecycle(String base) throws Exception {
        // Two creations with the same empty body must give different task ids.
        String first = TestServer.call("POST", base + "/tasks", "{}").body();
        String second = TestServer.call("POST", base + "/tasks", "{}").body();
        assertNotEquals(first, second);
        // A missing body is rejected with 400 rather than creating a task.
        assertEquals(400, TestServer.call("POST", base + "/tasks", null).statusCode());
        assertEquals(200, TestServer.call("PUT", base + "/tasks/" + first + "/status/startup", null).statusCode());
        JSONObject status = JSON.parseObject(
            TestServer.call("GET", base + "/tasks/" + first + "/status?echoOn=true&position=1", null).body());
        assertEquals("finished", status.getString("status"));
        assertEquals(List.of("task started", "task finished"), status.getJSONArray("echo"));
        // A non-numeric position is a bad request, not an empty echo.
        assertEquals(400, TestServer.call("GET", base + "/tasks/" + first + "/status?echoOn=true&position=x", null)
            .statusCode());
        // After clearing, the started task is gone (404), while the never-started second task can
        // still be deleted once; a second delete gives 404.
        TestServer.call("POST", base + "/crons/clear", null);
        assertEquals(404, TestServer.call("GET", base + "/tasks/" + first + "/status", null).statusCode());
        assertEquals(200, TestServer.call("DELETE", base + "/tasks/" + second, null).statusCode());
        assertEquals(404, TestServer.call("DELETE", base + "/tasks/" + second, null).statusCode());
    }

    @Test
    void startedTaskFindsTheLinksOfItsNesInTheTopologyToQueryExportAndDelete(@TempDir Path data) throws Exception {
        String base = "/rest/svc/l2linkdscv/v2";
        // NE resIds ne1 to ne4 map to objIds 1 to 4, which the links reference as leftId and
        // rightId.
        Files.writeString(data.resolve("nodes.json"), "[{\"objId\":1,\"resId\":\"ne1\"},"
            + "{\"objId\":2,\"resId\":\"ne2\"},{\"objId\":3,\"resId\":\"ne3\"},{\"objId\":4,\"resId\":\"ne4\"}]");
        // Of the links touching ne1 or ne2, only l12, l32 and l24 are eth; l14 is ip, which gives
        // the expected count of 3.
        Files.writeString(data.resolve("links.json"), "[" + link("l12", 1, 2, "eth") + "," + link("l32", 3, 2, "eth")
            + "," + link("l24", 2, 4, "eth") + "," + link("l14", 1, 4, "ip") + "," + link("l34", 3, 4, "eth") + "]");
        TestServer.get();
        // The previous value is kept so the finally block can restore it.
        String before = System.setProperty("topostub.data.dir", data.toString());
        try {
            String task = TestServer.call("POST", base + "/tasks", "{\"neUuids\":[\"ne1\",\"ne2\"]}").body();
            TestServer.call("PUT", base + "/tasks/" + task + "/status/startup", null);
            assertEquals("3", TestServer.call("GET", base + "/topolinks/count/eth", null).body());
            // The links whose zNeUuid is ne2 are l12 and l32, so the total is 2; sorted by
            // descending linkId they are l32, l12, and page 2 of size 1 holds only l12.
            assertEquals("{\"total\":2,\"links\":[{\"linkId\":\"l12\"}]}", TestServer.call("GET", base
                + "/topolinks/eth?fields=linkId&sort=-linkId&pagesize=1&pagenum=2&filter=%7B%22zNeUuid%22:%22ne2%22%7D",
                null).body());
            assertEquals(400, TestServer.call("GET", base + "/topolinks/eth?pagesize=0", null).statusCode());
            // Only l24 has ne2 as its left end, so the export job reports a total of 1.
            String job = JSON.parseObject(TestServer.call("POST", base + "/topolinks/eth/export",
                "{\"aNeUuid\":\"ne2\"}").body()).getString("jobid");
            assertEquals(1, JSON.parseObject(TestServer.call("GET", base + "/topolinks/eth/export?jobid=" + job, null)
                .body()).getIntValue("total"));
            // ne3 has two links, l32 and l34.
            assertEquals("ne ne3: 2 links", JSON.parseObject(TestServer.call("POST",
                base + "/topoinv/refresh/ne/meid/ne3", null).body()).getString("msg"));
            // The expected 4 fits l32, l24, l14 and l34, all touching ne3 or ne4 once l34 has come
            // in through the refresh; only l12 remains, which gives the eth count of 1.
            assertEquals("4", TestServer.call("DELETE", base + "/topolinks?neUuids=ne3,ne4", null).body());
            assertEquals("1", TestServer.call("GET", base + "/topolinks/count/eth", null).body());
        } finally {
            System.setProperty("topostub.data.dir", before);
        }
        // The netcontext round trip runs after the data property is restored and does not depend
        // on it.
        TestServer.call("PUT", base + "/configs/netcontext", "{\"domain\":\"a\",\"area\":\"b\"}");
        assertEquals(Map.of("domain", "a", "area", "b"),
            JSON.parseObject(TestServer.call("GET", base + "/configs/netcontext", null).body()));
        // A JSON array is not accepted as a netcontext object.
        assertEquals(400, TestServer.call("PUT", base + "/configs/netcontext", "[1]").statusCode());
    }

    /**
     * Builds one link record in the shape read from links.json: resId, the two node objIds and the
     * type.
     */
    private static String link(String id, int left, int right, String type) {
        return JSON.toJSONString(Map.of("resId", id, "leftId", left, "rightId", right, "typeId", type));
    }
}
