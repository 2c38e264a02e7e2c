package com.huawei.cloudsop.videoexpanalyseservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class VideoExpAnalyseServiceTest {
    private static final String BASE = "/rest/videoexpanalyseservice/v1";

    private static int setConfig(String key, String value) throws Exception {
        String entry = "{\"key\":\"" + key + "\",\"value\":\"" + value + "\"}";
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
        setConfig("videoKpiPeriod", "5");
        assertEquals("[{\"key\":\"videoKpiPeriod\",\"value\":\"5\"}]", get("/config?key=videoKpiPeriod"));
        assertTrue(get("/config").contains("{\"key\":\"videoKpiHistory\",\"value\":\"7\"}"));
        assertEquals(400, TestServer.call("PUT", BASE + "/config", null).statusCode());
        assertEquals(400, TestServer.call("PUT", BASE + "/config?keyValueEntry=abc", null).statusCode());
    }

    @Test
    void ontThresholdComesFromConfiguredBounds() throws Exception {
        setConfig("rxPowerMax", "-8");
        setConfig("rxPowerMin", "-27.5");
        assertEquals("{\"rxPowerMax\":-8,\"rxPowerMin\":-27.5,\"txPowerMax\":null,\"txPowerMin\":null}",
            get("/ontthreshold/ont-1"));
    }

    @Test
    void edgeDeviceTypesComeFromConfiguration() throws Exception {
        setConfig("edgeDeviceType", "BRAS, SR");
        assertEquals("[\"BRAS\",\"SR\"]", get("/serviceedgedevice"));
    }

    @Test
    void neRelationsAreEmptyAndSyncIsAccepted() throws Exception {
        assertEquals("[]", get("/neinvmgr/accessedgerelations?uuids=ne-1,ne-2"));
        assertEquals("[]", get("/neinvmgr/nerelation?uuids=ne-1,ne-2"));
        assertEquals("[]", get("/neinvmgr/accessedgerelation?neUuid=ne-1&portUuid=p-1"));
        assertEquals(400, TestServer.call("GET", BASE + "/neinvmgr/accessedgerelation?neUuid=ne-1", null).statusCode());
        assertEquals(200, TestServer.call("POST", BASE + "/neinvmgr/sync", "false").statusCode());
        assertEquals(200, TestServer.call("POST", BASE + "/neinvmgr/status/sync", null).statusCode());
    }

    @Test
    void groupFaultLinksAreEmpty() throws Exception {
        assertEquals("[]", get("/groupfault/path?queryType=2&req=ne-1"));
        assertEquals("[]", get("/groupfault/ne-1/links"));
        assertEquals(400, TestServer.call("GET", BASE + "/groupfault/path?queryType=6", null).statusCode());
    }

    @Test
    void timerRunsKnownTasksOnly() throws Exception {
        assertEquals(200, TestServer.call("POST", BASE + "/timer/sync", null).statusCode());
        assertEquals(200, TestServer.call("POST", BASE + "/timer/audit", null).statusCode());
        assertTrue(get("/topoaudit/audit?operation=check").startsWith("{\"status\":\"finished\""));
        assertEquals(400, TestServer.call("POST", BASE + "/timer/report", null).statusCode());
    }

    @Test
    void topoAuditStartsAndIsChecked() throws Exception {
        String started = get("/topoaudit/audit?operation=start");
        assertTrue(started.startsWith("{\"status\":\"finished\""), started);
        assertEquals(started, get("/topoaudit/audit?operation=check"));
        assertEquals(400, TestServer.call("GET", BASE + "/topoaudit/audit?operation=Start", null).statusCode());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", BASE + "/healthcheck", null).statusCode());
    }
}
