/*
 * Tests the video experience analysis service end to end through TestServer. Configuration is set
 * with PUT calls and then read back through the config, threshold and edge device paths. Syncs and
 * audits run while the topostub.data.dir property points at a temporary folder of inventory JSON.
 * The relation, group fault and audit answers are then checked against what that inventory holds.
 */
package com.huawei.cloudsop.videoexpanalyseservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

class VideoExpAnalyseServiceTest {
    private static final String BASE = "/rest/videoexpanalyseservice/v1";

    /**
     * Folder written once before all tests and shared by every sync.
     */
    private static Path inventory;

    /** The NEs and NE relations the resource stand-in answers from while a test syncs. */
    @BeforeAll
    static void giveTheInventory() throws Exception {
        inventory = Files.createTempDirectory("videoinventory");
        // Two NEs, where olt-2 has no ipAddress, so relations whose A end is olt-2 get a null IP.
        Files.writeString(inventory.resolve("networkelements.json"),
            "[{\"resId\":\"olt-1\",\"name\":\"OLT-1\",\"ipAddress\":\"10.1.0.1\"},{\"resId\":\"olt-2\",\"name\":\"OLT-2\"}]");
        // Three relations: olt-1 to bras-1 of type 2, olt-2 to bras-1 of type 1 with no second
        // port, and ont-1 to olt-1 of type 2, whose A end has no NE record.
        Files.writeString(inventory.resolve("nerelations.json"), "[{\"firstResId\":\"olt-1\",\"firstPortResId\":\"p-1\","
            + "\"secondResId\":\"bras-1\",\"secondPortResId\":\"p-9\",\"type\":\"2\"},{\"firstResId\":\"olt-2\","
            + "\"firstPortResId\":\"p-2\",\"secondResId\":\"bras-1\",\"type\":\"1\"},"
            + "{\"firstResId\":\"ont-1\",\"secondResId\":\"olt-1\",\"type\":\"2\"}]");
    }

    /** POSTs to path (a sync, an audit) while the resource stand-in reads the test's inventory; answers the status. */
    private static int sync(String path) throws Exception {
        // The body "false" is sent with the POST.
        return withInventory(inventory, "POST", path, "false").statusCode();
    }

    /** Calls path while the resource stand-in reads the inventory of the folder. */
    private static HttpResponse<String> withInventory(Path folder, String method, String path, String body)
        throws Exception {
        // The server is obtained before the property is read and replaced.
        TestServer.get();
        String dataDir = System.getProperty("topostub.data.dir");
        System.setProperty("topostub.data.dir", folder.toString());
        // The property points at the folder only for this one call. The finally block puts the
        // earlier value back even when the call fails, so later calls see the original setting.
        try {
            return TestServer.call(method, BASE + path, body);
        } finally {
            System.setProperty("topostub.data.dir", dataDir);
        }
    }

    private static int setConfig(String key, String value) throws Exception {
        // The entry is built without escaping, so the key and value must not contain quotes.
        String entry = "{\"key\":\"" + key + "\",\"value\":\"" + value + "\"}";
        // The entry travels URL-encoded in the keyValueEntry query parameter, and the PUT has no
        // body.
        String query = "?keyValueEntry=" + URLEncoder.encode(entry, StandardCharsets.UTF_8);
        return TestServer.call("PUT", BASE + "/config" + query, null).statusCode();
    }

    private static String get(String path) throws Exception {
        return TestServer.call("GET", BASE + path, null).body();
    }

    @Test
    void configEntriesAreModifiedAndReadByKey() throws Exception {
        setConfig("videoKpiPeriod", "15");
        setConfig("videoKpiHistory", "7");
        // The third call overwrites the first, so reading videoKpiPeriod must give 5 alone.
        setConfig("videoKpiPeriod", "5");
        assertEquals("[{\"key\":\"videoKpiPeriod\",\"value\":\"5\"}]", get("/config?key=videoKpiPeriod"));
        assertTrue(get("/config").contains("{\"key\":\"videoKpiHistory\",\"value\":\"7\"}"));
        // A missing entry and one that is not JSON are both refused with 400.
        assertEquals(400, TestServer.call("PUT", BASE + "/config", null).statusCode());
        assertEquals(400, TestServer.call("PUT", BASE + "/config?keyValueEntry=abc", null).statusCode());
    }

    @Test
    void ontThresholdComesFromConfiguredBounds() throws Exception {
        setConfig("rxPowerMax", "-8");
        setConfig("rxPowerMin", "-27.5");
        // -8 comes back as -8, and the unconfigured tx bounds come back as null.
        assertEquals("{\"rxPowerMax\":-8,\"rxPowerMin\":-27.5,\"txPowerMax\":null,\"txPowerMin\":null}",
            get("/ontthreshold/ont-1"));
    }

    @Test
    void edgeDeviceTypesComeFromConfiguration() throws Exception {
        setConfig("edgeDeviceType", "BRAS, SR");
        assertEquals("[\"BRAS\",\"SR\"]", get("/serviceedgedevice"));
    }

    @Test
    void neRelationsAreWhatTheSyncFound() throws Exception {
        assertEquals(200, sync("/neinvmgr/sync"));
        // ne-9 matches nothing and olt-2 is not asked for, so only the olt-1 relation is answered,
        // in a shape without relationType.
        assertEquals("[{\"aEndNeUuid\":\"olt-1\",\"aEndPortUuid\":\"p-1\",\"aEndNeName\":\"OLT-1\",\"aEndIp\":\"10.1.0.1\","
            + "\"zEndNeUuid\":\"bras-1\",\"zEndPortUuid\":\"p-9\"}]", get("/neinvmgr/accessedgerelations?uuids=olt-1,ne-9"));
        // Either end may match, so olt-1 finds its own relation and the one from ont-1, in sync
        // order.
        assertEquals("[{\"aEndNeUuid\":\"olt-1\",\"zEndNeUuid\":\"bras-1\",\"relationType\":2},"
            + "{\"aEndNeUuid\":\"ont-1\",\"zEndNeUuid\":\"olt-1\",\"relationType\":2}]", get("/neinvmgr/nerelation?uuids=olt-1"));
        // olt-2 has no IP and its relation no second port, so both fields are null.
        assertEquals("[{\"aEndNeUuid\":\"olt-2\",\"aEndPortUuid\":\"p-2\",\"aEndNeName\":\"OLT-2\",\"aEndIp\":null,\"zEndNeUuid\":"
            + "\"bras-1\",\"zEndPortUuid\":null}]", get("/neinvmgr/accessedgerelation?neUuid=olt-2&portUuid=p-2"));
        // Omitting portUuid is refused with 400.
        assertEquals(400, TestServer.call("GET", BASE + "/neinvmgr/accessedgerelation?neUuid=olt-2", null).statusCode());
        assertEquals(200, TestServer.call("POST", BASE + "/neinvmgr/status/sync", null).statusCode());
    }

    @Test
    void groupFaultLinksAreTheSyncedRelations() throws Exception {
        assertEquals(200, sync("/neinvmgr/sync"));
        // Both ends must be listed and the type must be 2. olt-2 to bras-1 is type 1, and ont-1 is
        // not in req, so one link remains.
        assertEquals("[{\"aEndNeUuid\":\"olt-1\",\"aEndPortUuid\":\"p-1\",\"aEndNeName\":\"OLT-1\",\"aEndIp\":\"10.1.0.1\","
            + "\"zEndNeUuid\":\"bras-1\",\"zEndPortUuid\":\"p-9\",\"relationType\":2}]",
            get("/groupfault/path?queryType=2&req=olt-1,bras-1,olt-2"));
        // Here null fields are left out of the JSON, unlike the relation answers above.
        assertEquals("[{\"aEndNeUuid\":\"olt-2\",\"aEndPortUuid\":\"p-2\",\"aEndNeName\":\"OLT-2\",\"zEndNeUuid\":\"bras-1\","
            + "\"relationType\":1}]", get("/groupfault/olt-2/links"));
        // A path query without req is refused with 400.
        assertEquals(400, TestServer.call("GET", BASE + "/groupfault/path?queryType=6", null).statusCode());
    }

    @Test
    void timerRunsKnownTasksOnly() throws Exception {
        assertEquals(200, sync("/timer/sync"));
        // The audit must run after the sync so there are kept relations to compare.
        assertEquals(200, sync("/timer/audit"));
        assertTrue(get("/topoaudit/audit?operation=check").startsWith("{\"status\":\"finished\""));
        assertEquals(400, TestServer.call("POST", BASE + "/timer/report", null).statusCode());
    }

    @Test
    void topoAuditStartsAndIsChecked() throws Exception {
        assertEquals(200, sync("/neinvmgr/sync"));
        Path now = Files.createTempDirectory("videoinventory");
        // The new inventory keeps olt-1 to bras-1 and adds olt-3 to bras-1, while the olt-2 and
        // ont-1 relations disappear.
        Files.writeString(now.resolve("nerelations.json"), "[{\"firstResId\":\"olt-1\",\"firstPortResId\":\"p-1\","
            + "\"secondResId\":\"bras-1\",\"secondPortResId\":\"p-9\",\"type\":\"2\"},{\"firstResId\":\"olt-3\","
            + "\"secondResId\":\"bras-1\",\"type\":\"1\"}]");
        String started = withInventory(now, "GET", "/topoaudit/audit?operation=start", null).body();
        assertTrue(started.startsWith("{\"status\":\"finished\""), started);
        // Two kept relations are gone and one is new, giving 2 and 1.
        assertTrue(started.endsWith("\"goneRelationNum\":2,\"newRelationNum\":1}"), started);
        // check answers the last audit's state without auditing again, so it equals the start
        // answer.
        assertEquals(started, get("/topoaudit/audit?operation=check"));
        // Operation names are case-sensitive, so Start is refused with 400.
        assertEquals(400, TestServer.call("GET", BASE + "/topoaudit/audit?operation=Start", null).statusCode());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", BASE + "/healthcheck", null).statusCode());
    }
}
