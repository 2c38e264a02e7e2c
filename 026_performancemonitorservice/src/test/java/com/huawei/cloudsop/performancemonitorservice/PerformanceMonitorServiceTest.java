/*
 * Drives the performance monitor service end to end through TestServer's HTTP calls and checks the
 * JSON it returns. Requests that should succeed go through call, which asserts status 200 and
 * returns the body. Requests that should fail go through status, which only returns the code.
 * twoInstances and publish seed instances and templates. Each test works under its own resource
 * type id, 9001 to 9010, so the totals it asserts count only its own records.
 */
package com.huawei.cloudsop.performancemonitorservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

public class PerformanceMonitorServiceTest {
    /**
     * Base path of the service's own endpoints; the automonitorwebsite and
     * performancemonitorwebsite calls spell out their full paths instead.
     */
    private static final String ROOT = "/rest/performancemonitorservice/v1";

    /**
     * The response body is the assertion message, so an unexpected status shows the server's error
     * text.
     */
    public static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /**
     * Makes no assertion, so tests can expect 400 or 404 from it.
     */
    public static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, path, body).statusCode();
    }

    /**
     * Seeds two instances of the given type with periods 60 and 300; the period tests below count
     * on these two values.
     */
    private static void twoInstances(String resTypeId) throws Exception {
        call("POST", ROOT + "/unifiedinstance/instance/" + resTypeId,
            "[{\"neId\":1,\"resInsId\":11,\"period\":60},{\"neId\":2,\"resInsId\":12,\"period\":300}]");
    }

    /**
     * Publishes a template with period 900 and no templateId, so the service assigns the id that
     * is returned.
     */
    private static long publish(String name, String resTypeId) throws Exception {
        return JSON.parseObject(call("POST", ROOT + "/templates/pubtemplate",
            "{\"templateName\":\"" + name + "\",\"resTypeId\":\"" + resTypeId + "\",\"period\":900}")).getLong("templateId");
    }

    @Test
    void unifiedInstancesAreCreatedPagedUpdatedAndDeleted() throws Exception {
        // The create response reports how many instances were added, here one per array element.
        assertEquals(2, JSON.parseObject(call("POST", ROOT + "/unifiedinstance/instance/9001",
            "[{\"neId\":1,\"resInsId\":11,\"period\":60},{\"neId\":2,\"resInsId\":12,\"period\":300}]")).getIntValue("count"));
        // With numPerPage 1 and period sorted descending, the single row is the period-300
        // instance, while total still counts both matches.
        JSONObject table = JSON.parseObject(call("POST", ROOT + "/unifiedinstance/instance",
            "{\"resTypeId\":\"9001\",\"page\":{\"sort\":\"period\",\"sortType\":\"desc\",\"curPage\":1,\"numPerPage\":1}}"));
        assertEquals(2, table.getIntValue("total"));
        JSONObject first = table.getJSONArray("rows").getJSONObject(0);
        assertEquals(300, first.getIntValue("period"));
        String id = first.getString("instanceId");
        call("PUT", ROOT + "/unifiedinstance/instance/9001", "[{\"instanceId\":" + id + ",\"period\":900}]");
        // The same id under another resource type answers 404, so an update only finds instances
        // of the type in the path.
        assertEquals(404, status("PUT", ROOT + "/unifiedinstance/instance/9002", "[{\"instanceId\":" + id + "}]"));
        assertEquals(1, JSON.parseObject(call("DELETE", ROOT + "/unifiedinstance/instance/9001", "[\"" + id + "\"]"))
            .getIntValue("count"));
        // After deleting one of the two, the telemetry count for 9001 is the bare body "1".
        assertEquals("1", call("GET", ROOT + "/unifiedinstance/telemetry/instance?resType=9001", null));
        // A DELETE with no id list is rejected with 400.
        assertEquals(400, status("DELETE", ROOT + "/unifiedinstance/instance/9001", null));
    }

    @Test
    void telemetryInstancesAreOperatedAndTheirProgressRead() throws Exception {
        String taskId = JSON.parseObject(call("POST", ROOT + "/telemetryinstance/instance/9002", "{\"action\":\"create\","
            + "\"resources\":[{\"resId\":\"r1\",\"resName\":\"port1\",\"neId\":5,\"period\":60,\"indicators\":[\"in\",\"out\"]},"
            + "{\"resId\":\"r2\",\"resName\":\"port2\",\"neId\":6,\"period\":60,\"indicators\":[\"in\"]}]}")).getString("taskId");
        // The task's progress holds one result per resource sent, here r1 and r2.
        assertEquals(2, JSON.parseObject(call("GET", ROOT + "/telemetryinstance/progress/" + taskId, null))
            .getJSONArray("resResults").size());
        // Three entries come back for type 9002 at period 60: two indicators from r1 plus one from
        // r2.
        assertEquals(3, JSON.parseArray(call("GET", ROOT + "/telemetryinstance/indicator/9002/60", null)).size());
        // The answer maps each NE id to a string flag: 5 has a resource created above, 7 has none.
        assertEquals("{\"5\":\"true\",\"7\":\"false\"}", call("POST", ROOT + "/telemetryinstance/ismonitored", "[5,7]"));
        JSONArray inventory = JSON.parseArray(call("POST", ROOT + "/telemetryinstance/inventory/9002",
            "{\"filter\":[{\"filterKey\":\"resName\",\"filterValue\":\"port2\"}]}"));
        assertEquals("r2", inventory.getJSONObject(0).getString("resId"));
        // An unknown action is a 400.
        assertEquals(400, status("POST", ROOT + "/telemetryinstance/instance/9002", "{\"action\":\"explode\"}"));
    }

    @Test
    void ifitMetricsCreateInstancesAndHistory() throws Exception {
        String taskId = JSON.parseObject(call("POST", ROOT + "/ifit/metrics/action?action-id=a1", "{\"resources\":[{"
            + "\"measurableType\":\"Node\",\"monitorItems\":[{\"resTypeId\":\"9003\",\"resId\":\"n1\"},"
            + "{\"resTypeId\":\"9003\",\"resId\":\"n2\"}]}]}")).getString("taskId");
        // Two monitor items of type 9003 give two instances.
        assertEquals(2, JSON.parseArray(call("POST", ROOT + "/ifit/instancemgmt/instances", "{\"resTypeIds\":[\"9003\"]}"))
            .size());
        assertEquals(2, JSON.parseObject(call("POST", ROOT + "/ifit/instancemgmt/operationhistory/" + taskId,
            "{\"beginTime\":\"LAST_DAY\",\"pageInfo\":{\"pageIndex\":\"1\",\"pageSize\":\"10\"}}")).getIntValue("total"));
        // With no action-id and an empty resources list the request fails with 400.
        assertEquals(400, status("POST", ROOT + "/ifit/metrics/action", "{\"resources\":[]}"));
    }

    @Test
    void templatesArePublishedAndWithdrawn() throws Exception {
        publish("t1", "9004");
        long second = publish("t2", "9004");
        // pubFlag false withdraws the second template, so only the first is listed for 9004.
        call("POST", ROOT + "/templates/pubtemplate", "{\"templateId\":" + second + ",\"pubFlag\":false}");
        assertEquals(1, JSON.parseArray(call("GET", ROOT + "/telemetryinstance/template/9004", null)).size());
        // Withdrawing it a second time finds nothing and gives 404.
        assertEquals(404, status("POST", ROOT + "/templates/pubtemplate", "{\"templateId\":" + second + ",\"pubFlag\":false}"));
    }

    @Test
    void templatesAreStartedAndPaged() throws Exception {
        long first = publish("t1", "9005");
        long second = publish("t2", "9005");
        call("POST", "/rest/automonitorwebsite/v1/templates/active",
            "{\"templateIds\":[" + first + "," + second + "],\"active\":true}");
        // Page 2 with one template per page holds the second template, and total still counts
        // both.
        JSONObject page = JSON.parseObject(call("POST", "/rest/automonitorwebsite/v1/templates/query",
            "{\"resTypeId\":\"9005\",\"curPage\":2,\"numPerPage\":1}"));
        assertEquals(2, page.getIntValue("total"));
        assertEquals(second, page.getJSONArray("templates").getJSONObject(0).getLongValue("templateId"));
        assertTrue(page.getJSONArray("templates").getJSONObject(0).getBooleanValue("active"));
        // An unknown template id gives 404.
        assertEquals(404, status("POST", "/rest/automonitorwebsite/v1/templates/active", "{\"templateIds\":[-1]}"));
    }

    @Test
    void scanCreatesTheInstancesOfActiveTemplates() throws Exception {
        twoInstances("9006");
        long template = publish("auto", "9006");
        call("POST", "/rest/automonitorwebsite/v1/templates/active", "{\"templateIds\":[" + template + "],\"active\":true}");
        call("POST", ROOT + "/autoCreateInstance/scan", null);
        // The second scan adds nothing: the expected 4 is the 2 seeded instances plus the 2
        // created from the active template.
        call("POST", ROOT + "/autoCreateInstance/scan", null);
        assertEquals("4", call("GET", ROOT + "/unifiedinstance/telemetry/instance?resType=9006", null));
        assertEquals(2, JSON.parseArray(call("GET", ROOT + "/unifiedinstance/subtemplate/9006", null)).getJSONObject(0)
            .getIntValue("count"));
        // A 256-character path segment is rejected with 400.
        assertEquals(400, status("POST", ROOT + "/autoCreateInstance/" + "x".repeat(256), null));
    }

    @Test
    void instancesAreCountedPerProtocolAndPeriod() throws Exception {
        twoInstances("9007");
        twoInstances("9007");
        // Seeding twice gives four instances of 9007, and two of them have period 60.
        JSONObject count = JSON.parseObject(call("GET", ROOT + "/instance/count?resourceTypeId=9007&period=60", null));
        assertEquals(2, count.getJSONArray("totalInsCounts").getJSONObject(0).getIntValue("total"));
        // Adding a protocolType, or leaving out period, makes the count request a 400.
        assertEquals(400, status("GET", ROOT + "/instance/count?resourceTypeId=9007&period=60&protocolType=SNMP", null));
        assertEquals(400, status("GET", ROOT + "/instance/count?resourceTypeId=9007", null));
    }

    @Test
    void websiteDetailsFilterPageAndCount() throws Exception {
        twoInstances("9008");
        String filter = "{\"filters\":[{\"filterKey\":\"resTypeId\",\"filterValue\":\"9008\"}],"
            + "\"page\":{\"curPage\":1,\"numPerPage\":1}}";
        // With one row per page, total still counts both instances of 9008.
        JSONObject infos = JSON.parseObject(call("POST", "/rest/performancemonitorwebsite/v1/details/instances", filter));
        assertEquals(2, infos.getIntValue("total"));
        assertEquals(1, infos.getJSONArray("instances").size());
        assertEquals(2, JSON.parseObject(call("POST", "/rest/performancemonitorwebsite/v1/details/collectorinstances",
            filter)).getIntValue("total"));
        JSONObject statics = JSON.parseObject(call("POST", "/rest/performancemonitorwebsite/v1/details/statistics/instances",
            filter));
        assertEquals(2, statics.getIntValue("total"));
        // All instances fall into one statistics group, so its share is "100%".
        assertEquals("100%", statics.getJSONArray("statics").getJSONObject(0).getString("percentage"));
        assertTrue(call("GET", "/rest/performancemonitorwebsite/v1/details/restypes", null).contains("\"9008\""));
        assertEquals(400, status("POST", "/rest/performancemonitorwebsite/v1/details/instances", null));
    }

    @Test
    void inventorySubscriptionIsReported() throws Exception {
        call("POST", ROOT + "/neinvmgr/subscribeInvRhmMsg", null);
        assertEquals("true", call("POST", ROOT + "/telemetryinstance/timer/query", null));
    }

    @Test
    void timersSyncAndExportTheInstances() throws Exception {
        twoInstances("9010");
        call("POST", ROOT + "/timer/syncInventoryData", null);
        String filter = "{\"filters\":[{\"filterKey\":\"resTypeId\",\"filterValue\":\"9010\"}]}";
        // After the inventory sync, initTotal counts the two seeded instances.
        assertEquals(2, JSON.parseObject(call("POST", "/rest/performancemonitorwebsite/v1/details/statistics/instances",
            filter)).getIntValue("initTotal"));
        call("POST", ROOT + "/timer/exporttohdfs/daily", null);
        // The daily export shows up in the operation history under its path.
        assertTrue(call("POST", ROOT + "/ifit/instancemgmt/operationhistory", "{}").contains("exporttohdfs/daily"));
    }

    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        assertEquals("{\"name\":\"performancemonitorservice\",\"version\":\"v1\"}", call("GET", ROOT, null));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        call("GET", ROOT + "/healthcheck", null);
    }
}
