/*
 * End-to-end tests that call the service over HTTP through a shared test server. Ports r1 to r3
 * and NE n1 are posted once before all tests, owner data is handed over per test through handOver,
 * and each test checks the response bodies and status codes of one group of endpoints. State stays
 * in the server between tests, so a test's counts hold only while no other test writes to the same
 * solution, type or ID.
 */
package com.huawei.cloudsop.anlymodelservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class AnlyModelServiceTest {
    /**
     * Prefix the helpers add to service paths; inventory and owner-data hand-over calls use full
     * paths of their own.
     */
    private static final String BASE = "/rest/anlymodelservice/v1";

    @BeforeAll
    static void handOverInventory() throws Exception {
        // Runs once before any test. Later tests rely on these three ports: the instance list of
        // size 3 and the configInvs results naming GE0/0/1 to GE0/0/3.
        TestServer.call("POST", "/rest/resource/v3/instances/objects/anlyPort", "[{\"resId\":\"r1\",\"name\":"
            + "\"GE0/0/1\"},{\"resId\":\"r2\",\"name\":\"GE0/0/2\"},{\"resId\":\"r3\",\"name\":\"GE0/0/3\","
            + "\"speed\":\"10G\"}]");
        TestServer.call("POST", "/rest/resource/v3/instances/objects/anlyNe", "[{\"resId\":\"n1\",\"name\":\"NE1\"}]");
    }

    /**
     * Posts owner-data records of one kind; for nbitextconfigs these are the records the config
     * delegate scans.
     */
    private static void handOver(String kind, String records) throws Exception {
        TestServer.call("POST", "/rest/ownerdata/v1/anlymodelservice/" + kind, records);
    }

    private static String post(String path, String body) throws Exception {
        return TestServer.call("POST", BASE + path, body).body();
    }

    private static String get(String path) throws Exception {
        return TestServer.call("GET", BASE + path, null).body();
    }

    /**
     * Status code only, for checking rejections such as 400 and 404.
     */
    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, BASE + path, body).statusCode();
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, status("GET", "/healthcheck", null));
    }

    @Test
    void alarmThresholdsAreUpdatedAndQueried() throws Exception {
        // Template of one threshold item; String.format fills in the solution, type, resId and
        // severity.
        String item = "{\"solution\":\"%s\",\"app\":\"a1\",\"measurableType\":\"%s\",\"resId\":\"%s\","
            + "\"thresholds\":[{\"severity\":%d}]}";
        String body = "[" + String.format(item, "s1", "port", "r1", 1) + "," + String.format(item, "s1", "port", "r2", 2)
            + "," + String.format(item, "s2", "ne", "n1", 3) + "]";
        assertEquals("{\"count\":3}", TestServer.call("PUT", BASE + "/alarm/threshold", body).body());
        // Sends r1 again with severity 4; the asserts below show it replaces r1's setting rather
        // than adding one.
        TestServer.call("PUT", BASE + "/alarm/threshold", "[" + String.format(item, "s1", "port", "r1", 4) + "]");
        // filterMap is the URL-encoded JSON {"app":"a1","resId":"r1"}; a total of 1 shows the
        // repeat left a single r1 record.
        assertEquals("{\"total\":1,\"inventory\":[{\"resId\":\"r1\"}]}",
            get("/alarm/inventory?resTypeId=port&page=1&pageSize=5&properties=resId&filterMap=%7B%22app%22:%22a1%22,"
                + "%22resId%22:%22r1%22%7D"));
        assertEquals(2, JSON.parseObject(get("/alarm/inventory?resTypeId=port&page=2&pageSize=1&properties=resId"))
            .getIntValue("total"));
        // r2 comes before r1, which was written again last.
        assertEquals("[\"r2\",\"r1\"]", get("/alarm/resource?solution=s1&app=a1"));
        // Index 1 is r1 here, and its severity is the repeat's 4, not the first value 1.
        assertEquals(4, JSON.parseArray(get("/alarm/threshold?solutions=s1")).getJSONObject(1)
            .getJSONArray("thresholds").getJSONObject(0).getIntValue("severity"));
        assertEquals("[{\"solution\":\"s1\",\"topic\":\"anlymodel_threshold_result\"},{\"solution\":\"s2\",\"topic\":"
            + "\"anlymodel_threshold_result\"}]", get("/alarm/threshold-result/topic?solutions=s1,s2"));
        // Leaving out page gives 400.
        assertEquals(400, status("GET", "/alarm/inventory?resTypeId=port&pageSize=5&properties=resId", null));
    }

    @Test
    void instancesAndMetricTemplates() throws Exception {
        assertEquals(3, JSON.parseArray(post("/instancemgmt/instances", "{\"measurableType\":\"anlyPort\"}")).size());
        TestServer.call("PUT", BASE + "/instancemgmt/metricTmpl", "{\"name\":\"t1\",\"measurableType\":\"port\","
            + "\"metrics\":[\"delay\"]}");
        TestServer.call("PUT", BASE + "/instancemgmt/metricTmpl", "{\"name\":\"t2\",\"measurableType\":\"ne\"}");
        assertEquals("[{\"name\":\"t1\",\"measurableType\":\"port\",\"metrics\":[\"delay\"]}]",
            post("/instancemgmt/metricTmpl", "{\"measurableType\":\"port\"}"));
        // A template with no name is refused with 400.
        assertEquals(400, status("PUT", "/instancemgmt/metricTmpl", "{\"measurableType\":\"port\"}"));
    }

    @Test
    void configsAreSetAndSelectInventory() throws Exception {
        assertEquals("{\"count\":2}", post("/cfg/configs/action", "{\"measurableType\":\"anlyPort\",\"configName\":"
            + "\"ifit\",\"resIds\":[\"r1\",\"r2\"],\"properties\":{\"period\":\"10\"}}"));
        // r9 never had ifit, so removing it touches nothing and counts 0.
        assertEquals("{\"count\":0}", post("/cfg/configs/action", "{\"measurableType\":\"anlyPort\",\"configName\":"
            + "\"ifit\",\"resIds\":[\"r9\"],\"configured\":false}"));
        // Setting r2 again with period 60 replaces its properties; two ifit configs remain, and r2
        // reads back 60.
        post("/cfg/configs/action", "{\"measurableType\":\"anlyPort\",\"configName\":\"ifit\",\"resIds\":[\"r2\"],"
            + "\"properties\":{\"period\":\"60\"}}");
        assertEquals(2, JSON.parseArray(post("/cfg/configs", "{\"configName\":\"ifit\"}")).size());
        assertEquals("[{\"measurableType\":\"anlyPort\",\"configName\":\"ifit\",\"resId\":\"r2\",\"properties\":"
            + "{\"period\":\"60\"}}]", post("/cfg/objectConfigs", "{\"resId\":\"r2\",\"configNames\":[\"ifit\"]}"));
        // The first %s is the configured value as a string; the second adds optional extra
        // filters.
        String filter = "{\"measurableType\":\"anlyPort\",\"queryPropertyName\":[\"name\"],\"order\":[{\"field\":"
            + "\"name\",\"direction\":\"desc\"}],\"configFilters\":[{\"configName\":\"ifit\",\"configured\":"
            + "\"%s\"%s}]}";
        assertEquals("[{\"name\":\"GE0/0/2\"},{\"name\":\"GE0/0/1\"}]",
            post("/cfg/configInvs", String.format(filter, "true", "")));
        // Not configured, or configured but without period 10: r3 and r2 pass, while r1 with 10
        // drops out.
        assertEquals("[{\"name\":\"GE0/0/3\"},{\"name\":\"GE0/0/2\"}]", post("/cfg/configInvs", String.format(filter,
            "false", ",\"propertyFilters\":[{\"propertyName\":\"period\",\"value\":\"10\"}]")));
        // A configured value of maybe gives 400.
        assertEquals(400, status("POST", "/cfg/configInvs", String.format(filter, "maybe", "")));
        TestServer.call("POST", "/rest/resource/v3/instances/objects/anlyCt", "[{\"resId\":\"r1\",\"speed\":10},"
            + "{\"resId\":\"r2\",\"speed\":100},{\"resId\":\"r3\",\"speed\":9}]");
        // The vlan config goes on r1 under anlyCu, another type, so no anlyCt object has vlan and
        // all three pass the configured false filter.
        post("/cfg/configs/action", "{\"measurableType\":\"anlyCu\",\"configName\":\"vlan\",\"resIds\":[\"r1\"]}");
        // With no direction the sort is ascending; 9, 10, 100 is numeric order, whereas text order
        // would put 100 before 9.
        assertEquals("[{\"speed\":9},{\"speed\":10},{\"speed\":100}]", post("/cfg/configInvs", "{\"measurableType\":"
            + "\"anlyCt\",\"queryPropertyName\":[\"speed\"],\"order\":[{\"field\":\"speed\"}],\"configFilters\":"
            + "[{\"configName\":\"vlan\",\"configured\":\"false\"}]}"));
    }

    @Test
    void flowPathLinksByFlowIds() throws Exception {
        handOver("flowpathlinks", "[{\"flowId\":\"f1\",\"preNodeId\":\"ne1\",\"nextNodeId\":\"ne2\"},{\"flowId\":"
            + "\"f2\",\"preNodeId\":\"ne2\",\"nextNodeId\":\"ne3\"},{\"flowId\":\"f2\",\"preNodeId\":\"ne3\"}]");
        Map<?, ?> links = JSON.parseObject(post("/flow/flowpathlinks", "{\"flowIds\":[\"f2\",\"f9\"]}"))
            .getJSONObject("flowPathLinks");
        // Only f2 is a key; f9, which has no links, is left out rather than mapped to an empty
        // list.
        assertEquals(List.of("f2"), List.copyOf(links.keySet()));
        assertEquals(2, ((List<?>) links.get("f2")).size());
        String paths = post("/flows/paths", "{\"flowIds\":[\"f1\"]}");
        // f1's path mentions ne1 but nothing of f2's ne3.
        assertTrue(paths.contains("\"preNodeId\":\"ne1\"") && !paths.contains("ne3"), paths);
        assertEquals(400, status("POST", "/flows/paths", "{\"flowIds\":"));
    }

    @Test
    void inventoryIsPagedAndDescribed() throws Exception {
        // resId descending gives r3, r2, r1, and page 2 of size 1 is r2, so pageIndex counts from
        // 1.
        assertEquals(List.of("r2"), JSON.parseArray(post("/res/inventory", "{\"measurableType\":\"anlyPort\","
            + "\"pageable\":{\"pageIndex\":\"2\",\"pageSize\":\"1\",\"order\":[{\"field\":\"resId\",\"direction\":"
            + "\"desc\"}]}}"))
            .stream().map(o -> ((Map<?, ?>) o).get("resId")).collect(Collectors.toList()));
        assertEquals("{\"measurableType\":\"anlyNe\",\"properties\":[\"name\",\"resId\"]}",
            post("/res/metadata-detail", "{\"measurableType\":\"anlyNe\"}"));
        assertEquals(400, status("POST", "/res/inventory", "{\"pageable\":{\"pageIndex\":\"x\"}}"));
    }

    @Test
    void metricActionsBecomeTasks() throws Exception {
        // t1 has delay values at times 2 and 1, and t9 is not in the request.
        handOver("metricdata", "[{\"resId\":\"t1\",\"metric\":\"delay\",\"time\":2,\"value\":7},{\"resId\":\"t1\","
            + "\"metric\":\"delay\",\"time\":1,\"value\":5},{\"resId\":\"t2\",\"metric\":\"loss\",\"time\":1,\"value\":"
            + "0.5},{\"resId\":\"t9\",\"metric\":\"delay\",\"time\":1,\"value\":9}]");
        String body = "{\"measurableType\":\"tunnel\",\"resIds\":[\"t1\",\"t2\"],\"metrics\":[\"delay\",\"loss\"]}";
        long id = JSON.parseObject(post("/metrics/action?action-id=start", body)).getLongValue("taskId");
        // Only the newest value for each object and metric survives, and t9 is left out.
        assertTrue(get("/metrics/action/result?taskId=" + id).endsWith("\"values\":[{\"resId\":\"t1\",\"metric\":"
            + "\"delay\",\"time\":2,\"value\":7},{\"resId\":\"t2\",\"metric\":\"loss\",\"time\":1,\"value\":0.5}]}"));
        // An ID 1000 past the new task is expected to match no task and give 404.
        assertEquals(404, status("GET", "/metrics/action/result?taskId=" + (id + 1000), null));
        // Without action-id the request gives 400.
        assertEquals(400, status("POST", "/metrics/action", body));
    }

    @Test
    void monitorTasksAreListedByTypeAndTime() throws Exception {
        String body = "{\"measurableType\":\"pw\",\"resIds\":[\"p1\"]}";
        post("/metrics/action?action-id=a", body);
        post("/metrics/action?action-id=b", body);
        // createTime 0 keeps both pw tasks, while a time one minute ahead keeps none, so
        // createTime works as a lower bound on creation time.
        assertEquals(2, JSON.parseArray(get("/monitor/tasks?measurableType=pw&createTime=0")).size());
        assertEquals("[]", get("/monitor/tasks?measurableType=pw&createTime=" + (System.currentTimeMillis() + 60000)));
        // createTime is required; leaving it out gives 400.
        assertEquals(400, status("GET", "/monitor/tasks?measurableType=pw", null));
    }

    @Test
    void ifitFlowsAreDeployedAndCounted() throws Exception {
        String rsp = post("/automonitor/deploy", "{\"solution\":\"sol1\",\"domainType\":\"ip\",\"flows\":"
            + "[{\"flowId\":\"i1\"},{\"flowId\":\"i2\"}]}");
        assertEquals("{\"allSuccess\":true,\"resultInfo\":{\"result-para\":[{\"flowId\":\"i1\",\"result\":\"deployed\"},"
            + "{\"flowId\":\"i2\",\"result\":\"deployed\"}]}}", rsp);
        // The count comes back as a bare number, 2 for the two deployed flows.
        assertEquals("2", get("/automonitor/flow-count?solution=sol1"));
        // A solution containing a space, a%20b, gives 400.
        assertEquals(400, status("GET", "/automonitor/flow-count?solution=a%20b", null));
    }

    @Test
    void ifitInstancesAreCountedByDomain() throws Exception {
        post("/automonitor/deploy", "{\"solution\":\"sol2\",\"domainType\":\"ptn\",\"flows\":[{\"flowId\":\"p1\"},"
            + "{\"flowId\":\"p2\"},{\"flowId\":\"p3\"}]}");
        assertEquals("3", get("/instance/count?domain=ptn"));
        // The domain otn gets 400 instead of a count.
        assertEquals(400, status("GET", "/instance/count?domain=otn", null));
    }

    @Test
    void nbiTextConfigById() throws Exception {
        // c1 is handed over twice, and the later content, text, is the one served.
        handOver("nbitextconfigs", "[{\"id\":\"c1\",\"content\":\"old\"},{\"id\":\"c3\",\"content\":\"other\"},"
            + "{\"id\":\"c1\",\"content\":\"text\"}]");
        assertEquals("{\"id\":\"c1\",\"content\":\"text\"}", get("/nbi/text/config?id=c1"));
        // c2 was never handed over, so the delegate throws its not-found error with 404.
        assertEquals(404, status("GET", "/nbi/text/config?id=c2", null));
        // Leaving out id entirely gives 400, unlike an unknown id.
        assertEquals(400, status("GET", "/nbi/text/config", null));
    }
}
