/*
 * Calls the LVS service's REST endpoints through the test server and checks the answers. LVS
 * records are deleted by region and type, a real server keeps its id when registered again, and
 * the health check answers 200.
 */
package com.huawei.cloudsop.singlelvsservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

class SingleLvsServiceTest {
    private static final String LVS_INFO = "/rest/ies/unirclvsservice/v1/configuration/lvsinfo";

    private static final String LVS_CONFIG = "/rest/ies/unirclvsservice/v1/lvs-config";

    @Test
    void lvsInfoIsAddedAndDeletedByRegionAndType() throws Exception {
        TestServer.call("POST", LVS_INFO, "{\"regionId\":\"r1\",\"typeId\":\"t1\"}");
        TestServer.call("POST", LVS_INFO, "{\"regionId\":\"r1\",\"typeId\":\"t2\"}");
        assertEquals("1", TestServer.call("DELETE", LVS_INFO + "?regionId=r1&typeId=t1", null).body());
        // The record is gone after the first delete, so deleting the same key again answers "0".
        assertEquals("0", TestServer.call("DELETE", LVS_INFO + "?regionId=r1&typeId=t1", null).body());
        assertEquals("1", TestServer.call("DELETE", LVS_INFO + "?regionId=r1&typeId=t2", null).body());
        // Without typeId the request is refused with 400 instead of being answered "0".
        assertEquals(400, TestServer.call("DELETE", LVS_INFO + "?regionId=r1", null).statusCode());
    }

    @Test
    void realServersAreRegisteredListedAndDeleted() throws Exception {
        TestServer.call("POST", LVS_CONFIG, "{\"regionId\":\"r\",\"typeId\":\"t\",\"backendIp\":\"10.0.0.1\"}");
        TestServer.call("POST", LVS_CONFIG, "{\"regionId\":\"r\",\"typeId\":\"t\",\"backendIp\":\"10.0.0.2\"}");
        // This is the same server as the first post, so it replaces that record under id 1 and now
        // carries lvsPort.
        TestServer.call("POST", LVS_CONFIG, "{\"regionId\":\"r\",\"typeId\":\"t\",\"backendIp\":\"10.0.0.1\",\"lvsPort\":\"80\"}");
        String all = TestServer.call("GET", LVS_CONFIG, null).body();
        // Expects the first server to hold id 1, so no other real server may be registered before
        // this test in the run.
        assertTrue(all.startsWith("[{\"id\":1,") && all.contains("\"lvsPort\":\"80\"") && all.contains("\"id\":2,"), all);
        assertEquals("1", TestServer.call("DELETE", LVS_CONFIG + "?regionId=r&typeId=t&backendIp=10.0.0.1", null).body());
        // Splitting on "id" gives one more piece than there are occurrences, so the one remaining
        // record yields 2 pieces minus 1.
        assertEquals(1, TestServer.call("GET", LVS_CONFIG, null).body().split("\"id\"").length - 1);
        assertEquals(400, TestServer.call("DELETE", LVS_CONFIG + "?regionId=r&typeId=t", null).statusCode());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/unirclvsservice/v1/healthcheck", null).statusCode());
    }
}
