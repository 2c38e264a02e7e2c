/*
 * End-to-end tests that drive the website's REST paths and the monitor-instance app paths through
 * the shared call and status helpers, then check the returned JSON or HTTP status. Each test
 * creates its own data first, through importResources, ponInstances or direct calls, and then
 * reads, stops, updates or deletes it, so later assertions in a test depend on its earlier calls.
 * The counts asserted rely on no other test using the same id prefix or NE numbers.
 */
package com.huawei.cloudsop.performancemonitorwebsite;

import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.call;
import static com.huawei.cloudsop.performancemonitorservice.PerformanceMonitorServiceTest.status;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

class PerformanceMonitorWebsiteTest {
    private static final String ROOT = "/rest/performancemonitorwebsite/v1";

    private static final String APP = "/rest/utraffic/app/monitorinstance";

    /**
     * Creates two resources, prefix-a with two interfaces and prefix-b with one. Later queries can
     * therefore expect one NE for an exact name filter and two interfaces for prefix-a.
     */
    private static void importResources(String prefix) throws Exception {
        call("POST", APP + "/createInstances", "{\"resources\":[{\"neID\":\"" + prefix + "-a\",\"devIP\":\"10.9.0.1\","
            + "\"neRole\":\"PE\",\"ifNames\":[\"GE0/0/1\",\"GE0/0/2\"],\"ifLongids\":[\"1\",\"2\"]},"
            + "{\"neID\":\"" + prefix + "-b\",\"devIP\":\"10.8.0.1\",\"neRole\":\"P\",\"ifNames\":[\"GE0/0/3\"]}]}");
    }

    /**
     * Creates two GPONONU instances with period 900 and indicators 101 and 102: prefix1 on NE ne
     * and prefix2 on NE ne + 1, each NE named olt plus its number. For example,
     * ponInstances("res", 75) gives res1 on olt75 and res2 on olt76.
     */
    private static void ponInstances(String prefix, int ne) throws Exception {
        call("POST", APP + "/pon/create", "{\"period\":900,\"resType\":\"GPONONU\",\"indicators\":[{\"id\":1,"
            + "\"resType\":\"GPONONU\",\"indicator\":101},{\"id\":2,\"resType\":\"GPONONU\",\"indicator\":102}],\"resList\":["
            + "{\"uuid\":\"" + prefix + "1\",\"neId\":" + ne + ",\"neName\":\"olt" + ne + "\",\"resName\":\"onu1\"},"
            + "{\"uuid\":\"" + prefix + "2\",\"neId\":" + (ne + 1) + ",\"neName\":\"olt" + (ne + 1) + "\"}]}");
    }

    @Test
    void ifitPagesAnsweredByTheService() throws Exception {
        // The action response carries the task id that the operation-history query below needs.
        String taskId = JSON.parseObject(call("POST", ROOT + "/ifit/metrics/action?action-id=w1", "{\"resources\":[{"
            + "\"measurableType\":\"Node\",\"monitorItems\":[{\"resTypeId\":\"9101\",\"resId\":\"n1\"},"
            + "{\"resTypeId\":\"9101\",\"resId\":\"n2\"}]}]}")).getString("taskId");
        assertEquals(2, JSON.parseArray(call("POST", ROOT + "/ifit/instancemgmt/instances", "{\"resTypeIds\":[\"9101\"]}"))
            .size());
        // pageSize is sent as the string "1" and the order is resId descending, so the page holds
        // only n2 while total stays 2.
        JSONObject history = JSON.parseObject(call("POST", ROOT + "/ifit/instancemgmt/operationhistory/" + taskId,
            "{\"pageInfo\":{\"pageSize\":\"1\",\"order\":[{\"field\":\"resId\",\"direction\":\"desc\"}]}}"));
        assertEquals(2, history.getIntValue("total"));
        assertEquals("n2", history.getJSONArray("records").getJSONObject(0).getString("resId"));
        // A PTN action with an empty resources list must be refused with 400.
        assertEquals(400, status("POST", ROOT + "/ifit/metrics/ptnAction", "{\"resources\":[]}"));
    }

    @Test
    void pageAndButtonConfigAreRead() throws Exception {
        assertTrue(JSON.parseObject(call("GET", ROOT + "/pagemgmt/buttonConfig", null)).containsKey("pon"));
        assertTrue(call("GET", ROOT + "/pagemgmt/pageConfig?pageId=pon", null).contains("\"columns\""));
        assertEquals(404, status("GET", ROOT + "/pagemgmt/pageConfig?pageId=nosuch", null));
        assertEquals(400, status("GET", ROOT + "/pagemgmt/pageConfig", null));
    }

    @Test
    void monitorResourcesAreStoppedQueriedAndDeleted() throws Exception {
        importResources("mgr");
        // mgr-x was never imported, so the stop reports two requests but only one success.
        JSONObject event = JSON.parseObject(call("POST", APP + "/monitorinstancemgr/batchstopmonitor",
            "[{\"uuid\":\"mgr-a\"},{\"uuid\":\"mgr-x\"}]"));
        assertEquals(2, event.getIntValue("total"));
        assertEquals(1, event.getIntValue("success"));
        // The query travels as URL-encoded JSON in the request parameter. neID mgr- matches both
        // imported resources, and sorting by neID with one per page puts mgr-a first while total
        // still counts both.
        String request = URLEncoder.encode("{\"neID\":\"mgr-\",\"sortBy\":\"neID\",\"numPerPage\":1}", StandardCharsets.UTF_8);
        JSONObject found = JSON.parseObject(call("GET", APP + "/monitorinstancemgr/querymonitorinstance?request=" + request,
            null));
        assertEquals(2, found.getIntValue("total"));
        assertEquals("[\"mgr-a\"]", found.getJSONArray("stopped").toJSONString());
        call("POST", APP + "/monitorinstancemgr/modifyIndicators", "{\"series\":\"ATN\",\"indicators\":{\"port\":[1,2]}}");
        assertTrue(call("GET", APP + "/monitorinstancemgr/querySupportedInd", null).contains("\"ATN\":{\"port\":[1,2]}"));
        assertEquals(2, JSON.parseObject(call("POST", APP + "/monitorinstancemgr/batchdeleteinventory",
            "[{\"uuid\":\"mgr-a\"},{\"uuid\":\"mgr-b\"}]")).getIntValue("success"));
        // A request parameter that is not a JSON object, such as neID or the literal null, answers
        // 400.
        assertEquals(400, status("GET", APP + "/monitorinstancemgr/querymonitorinstance?request=neID", null));
        assertEquals(400, status("GET", APP + "/monitorinstancemgr/querymonitorinstance?request=null", null));
    }

    @Test
    void importIsFollowedThroughItsEvent() throws Exception {
        // getEventID answers with the bare id as text. The import carries it as eventID so that
        // getEvent can report on it.
        String eventId = call("GET", APP + "/getEventID", null);
        call("POST", APP + "/createInstances", "{\"eventID\":\"" + eventId + "\",\"resources\":[{\"neID\":\"imp-a\"},"
            + "{\"neID\":\"imp-b\"}]}");
        assertEquals(2, JSON.parseObject(call("GET", APP + "/getEvent?eventID=" + eventId, null)).getIntValue("success"));
        assertEquals(404, status("GET", APP + "/getEvent?eventID=nosuch", null));
        assertEquals(400, status("GET", APP + "/getEvent", null));
    }

    @Test
    void nesAndInterfacesAreChosen() throws Exception {
        importResources("cho");
        // These GET calls send a JSON body. Filter cho-b matches one NE, and cho-a has the two
        // interfaces importResources gave it.
        assertEquals(1, JSON.parseArray(call("GET", APP + "/nechooser/queryNE", "{\"filter\":\"cho-b\"}")).size());
        assertEquals(2, JSON.parseArray(call("GET", APP + "/nechooser/queryInterfaces", "{\"dsrcResID\":\"cho-a\"}")).size());
        assertEquals(400, status("GET", APP + "/nechooser/queryNE", null));
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        assertEquals("{\"name\":\"performancemonitorwebsite\",\"version\":\"v1\"}", call("GET", ROOT, null));
    }

    @Test
    void ponIndicatorsAreReadByType() throws Exception {
        ponInstances("ind", 71);
        assertEquals(2, JSON.parseArray(call("GET", APP + "/pon/indicators/getIndiByType?indicatorJson=GPONONU", null)).size());
        assertEquals(400, status("GET", APP + "/pon/indicators/getIndiByType?indicatorJson=BOGUS", null));
    }

    @Test
    void ponInstancesAreListedStoppedUpdatedAndDeleted() throws Exception {
        ponInstances("mgr", 73);
        // One body serves stop, update, delete and start; it names only mgr1 and sets period 300.
        String one = "{\"period\":300,\"resList\":[{\"uuid\":\"mgr1\"}]}";
        assertEquals(1, JSON.parseObject(call("POST", APP + "/pon/stop", one)).getIntValue("count"));
        call("PUT", APP + "/pon/update", one);
        // NE 73 holds only mgr1 because ponInstances put mgr2 on NE 74, so total is 1. After the
        // stop and the update, status reads 0, period reads 300 and the indicator ids come joined
        // by a comma.
        JSONObject list = JSON.parseObject(call("GET", APP + "/pon/list",
            "{\"neId\":73,\"sortBy\":\"uuid\",\"direction\":\"desc\",\"curPage\":1,\"numPerPage\":5}"));
        assertEquals(1, list.getIntValue("total"));
        JSONObject data = list.getJSONArray("data").getJSONObject(0);
        assertEquals(0, data.getIntValue("status"));
        assertEquals(300, data.getIntValue("period"));
        assertEquals("101,102", data.getString("indicators"));
        assertEquals(1, JSON.parseObject(call("DELETE", APP + "/pon/delete", one)).getIntValue("count"));
        assertEquals(404, status("POST", APP + "/pon/start", one));
    }

    @Test
    void ponNesAndResourcesAreChosen() throws Exception {
        ponInstances("res", 75);
        // olt76 is the name ponInstances gave NE 76, which holds res2.
        assertTrue(call("GET", APP + "/pon/res/queryPonNE", "{\"filter\":\"olt76\"}").contains("\"neId\":76"));
        assertEquals(1, JSON.parseArray(call("GET", APP + "/pon/res/queryPonRes", "{\"filter\":\"res2\",\"period\":900}"))
            .size());
        assertEquals(400, status("GET", APP + "/pon/res/queryPonRes", "{\"direction\":\"up\"}"));
    }

    @Test
    void telemetryPagesAnsweredByTheService() throws Exception {
        // t1 is created with period 60 and one indicator, and t2 with period 300 and none. The
        // period list therefore reads [60,300], and period 60 yields one indicator.
        String taskId = JSON.parseObject(call("POST", ROOT + "/telemetryinstance/instance/9102", "{\"action\":\"create\","
            + "\"resources\":[{\"resId\":\"t1\",\"period\":60,\"indicators\":[\"in\"]},{\"resId\":\"t2\",\"period\":300}]}"))
            .getString("taskId");
        assertEquals(2, JSON.parseObject(call("GET", ROOT + "/telemetryinstance/progress/" + taskId, null))
            .getJSONArray("resResults").size());
        assertEquals("[60,300]", call("GET", ROOT + "/telemetryinstance/period/9102", null));
        assertEquals(1, JSON.parseArray(call("GET", ROOT + "/telemetryinstance/indicator/9102/60", null)).size());
        assertEquals(2, JSON.parseArray(call("POST", ROOT + "/telemetryinstance/inventory/9102", "{}")).size());
        assertEquals(400, status("GET", ROOT + "/telemetryinstance/period/abc", null));
    }

    @Test
    void unifiedPagesAnsweredByTheService() throws Exception {
        // Instances and a template are seeded through the service's own paths, one instance on
        // each of NE 81 and 82. The website should then see total 2, and one sub-instance for NE
        // 82.
        call("POST", "/rest/performancemonitorservice/v1/unifiedinstance/instance/9103",
            "[{\"neId\":81,\"resInsId\":1,\"period\":60},{\"neId\":82,\"resInsId\":2,\"period\":60}]");
        long templateId = JSON.parseObject(call("POST", "/rest/performancemonitorservice/v1/templates/pubtemplate",
            "{\"templateName\":\"web\",\"resTypeId\":\"9103\",\"content\":\"c\"}")).getLongValue("templateId");
        assertEquals(2, JSON.parseObject(call("POST", ROOT + "/unifiedmonitorinstance/instance",
            "{\"resTypeId\":\"9103\"}")).getIntValue("total"));
        assertEquals(1, JSON.parseObject(call("POST", ROOT + "/unifiedmonitorinstance/subinstance/82",
            "{\"resTypeId\":\"9103\"}")).getIntValue("total"));
        assertTrue(call("GET", ROOT + "/unifiedmonitorinstance/lefttree", null).contains("\"pathName\":\"web\""));
        // The id returned when the template was created reads it back, and its content c must
        // survive the round trip.
        assertEquals("c", JSON.parseObject(call("GET", ROOT + "/unifiedmonitorinstance/template/" + templateId, null))
            .getString("content"));
        assertEquals(1, JSON.parseArray(call("GET", ROOT + "/unifiedmonitorinstance/subtemplate/9103", null)).size());
        assertEquals(400, status("GET", ROOT + "/unifiedmonitorinstance/template/abc", null));
    }
}
