package com.huawei.cloudsop.l2linkdiscoveryservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.l2linkdiscoveryservice.impl.L2LinkDiscoveryStore;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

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
        String first = TestServer.call("POST", base + "/tasks", "{}").body();
        String second = TestServer.call("POST", base + "/tasks", "{}").body();
        assertNotEquals(first, second);
        assertEquals(400, TestServer.call("POST", base + "/tasks", null).statusCode());
        assertEquals(200, TestServer.call("PUT", base + "/tasks/" + first + "/status/startup", null).statusCode());
        JSONObject status = JSON.parseObject(
            TestServer.call("GET", base + "/tasks/" + first + "/status?echoOn=true&position=1", null).body());
        assertEquals("finished", status.getString("status"));
        assertEquals(List.of("task started", "task finished"), status.getJSONArray("echo"));
        assertEquals(400, TestServer.call("GET", base + "/tasks/" + first + "/status?echoOn=true&position=x", null)
            .statusCode());
        TestServer.call("POST", base + "/crons/clear", null);
        assertEquals(404, TestServer.call("GET", base + "/tasks/" + first + "/status", null).statusCode());
        assertEquals(200, TestServer.call("DELETE", base + "/tasks/" + second, null).statusCode());
        assertEquals(404, TestServer.call("DELETE", base + "/tasks/" + second, null).statusCode());
    }

    @Test
    void topoLinksAreQueriedExportedAndDeleted() throws Exception {
        String base = "/rest/svc/l2linkdscv/v2";
        List<Map<String, Object>> links = TestServer.get().getContext().getBean(L2LinkDiscoveryStore.class).getLinks();
        links.add(Map.of("linkType", "eth", "aNeUuid", "ne1", "zNeUuid", "ne2", "rate", "10"));
        links.add(Map.of("linkType", "eth", "aNeUuid", "ne3", "zNeUuid", "ne2", "rate", "100"));
        links.add(Map.of("linkType", "eth", "aNeUuid", "ne2", "zNeUuid", "ne4", "rate", "10"));
        links.add(Map.of("linkType", "ip", "aNeUuid", "ne1", "zNeUuid", "ne4", "rate", "10"));
        assertEquals("3", TestServer.call("GET", base + "/topolinks/count/eth", null).body());
        assertEquals("{\"total\":2,\"links\":[{\"aNeUuid\":\"ne1\"}]}", TestServer.call("GET",
            base + "/topolinks/eth?fields=aNeUuid&sort=-aNeUuid&pagesize=1&pagenum=2&filter=%7B%22rate%22:10%7D", null)
            .body());
        assertEquals(400, TestServer.call("GET", base + "/topolinks/eth?pagesize=0", null).statusCode());
        String job = JSON.parseObject(TestServer.call("POST", base + "/topolinks/eth/export", "{\"zNeUuid\":\"ne2\"}")
            .body()).getString("jobid");
        assertEquals(2, JSON.parseObject(TestServer.call("GET", base + "/topolinks/eth/export?jobid=" + job, null)
            .body()).getIntValue("total"));
        assertEquals("3", TestServer.call("DELETE", base + "/topolinks?neUuids=ne3,ne4", null).body());
        assertEquals("1", TestServer.call("GET", base + "/topolinks/count/eth", null).body());
        TestServer.call("PUT", base + "/configs/netcontext", "{\"domain\":\"a\",\"area\":\"b\"}");
        assertEquals(Map.of("domain", "a", "area", "b"),
            JSON.parseObject(TestServer.call("GET", base + "/configs/netcontext", null).body()));
        assertEquals(400, TestServer.call("PUT", base + "/configs/netcontext", "[1]").statusCode());
    }
}
