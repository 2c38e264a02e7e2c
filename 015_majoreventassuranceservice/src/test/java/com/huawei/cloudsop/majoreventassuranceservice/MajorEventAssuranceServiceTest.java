/*
 * Drives the major event assurance REST endpoints through TestServer and checks their JSON
 * answers. Helpers put the UI prefix on paths, create a view and return its id, pull one field
 * from each record of a JSON array, and build alarm and KPI records. Those records are posted to
 * the fault and owner-data feeds. Each test builds its own views with NEs, rings, alarms or
 * samples. It then checks that answers are limited to the NEs of the view, how they are grouped
 * and counted, and the 400 and 404 codes for bad bodies, bad ranges and unknown ids.
 */
package com.huawei.cloudsop.majoreventassuranceservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

class MajorEventAssuranceServiceTest {
    private static final String UI = "/rest/utraffic/app/eventmonitor/v1/ui";

    /**
     * Lies outside the UI prefix, so the tests call it through TestServer directly rather than
     * through post or get.
     */
    private static final String POOL = "/rest/majoreventassuranceservice/v1/resourcepool/status";

    /**
     * Returns only the body; tests that need the status code call TestServer themselves.
     */
    private static String post(String path, String body) throws Exception {
        return TestServer.call("POST", UI + path, body).body();
    }

    private static String get(String path) throws Exception {
        return TestServer.call("GET", UI + path, null).body();
    }

    private static long createView(String name) throws Exception {
        // A view with an empty NE list.
        return createView(name, "\"nes\":[]");
    }

    private static long createView(String name, String config) throws Exception {
        // config is inserted as raw JSON members after endTime, so it must be valid members with
        // no leading comma; the viewId of the answer is returned.
        return JSON.parseObject(post("/createView", "{\"viewName\":\"" + name + "\",\"endTime\":4102444800000,"
            + config + "}")).getLongValue("viewId");
    }

    /**
     * Gives the field of each record in array order, so comparing with a list also checks that
     * order; a record without the field gives null.
     */
    private static List<Object> values(String records, String field) {
        return JSON.parseArray(records).stream().map(r -> ((JSONObject) r).get(field)).collect(Collectors.toList());
    }

    private static String alarm(String ne, String name, int severity, long time) {
        // Every alarm is built with cleared set to 0.
        return JSON.toJSONString(Map.of("nativeMeDn", ne, "alarmName", name, "severity", severity, "occurUtc", time,
            "cleared", 0));
    }

    private static String kpi(String ne, long time, int value) {
        // resSpecId 7 and indicatorId 5 are fixed here, matching the filters the KPI test queries
        // with.
        return JSON.toJSONString(Map.of("resUuid", ne, "resSpecId", "7", "indicatorId", "5", "time", time,
            "value", value));
    }

    @Test
    void viewsAreCreatedSuspendedResumedAndDeleted() throws Exception {
        long marathon = createView("marathon");
        long concert = createView("concert");
        String id = "{\"viewId\":" + concert + "}";
        // Suspending answers with the view's id, name and new status as an exact JSON string.
        assertEquals("{\"viewId\":" + concert + ",\"viewName\":\"concert\",\"status\":\"suspended\"}",
            post("/suspendView", id));
        assertTrue(post("/resumeView", id).contains("\"status\":\"running\""));
        assertTrue(TestServer.call("GET", UI + "/viewname?viewname=marathon", null).body()
            .contains("\"viewId\":" + marathon));
        post("/savelocation", "{\"viewId\":" + concert + ",\"x\":10,\"y\":20}");
        assertTrue(post("/getEventViewConfigInfo", id).contains("\"location\":{"));
        post("/saveCustomizeInfo", "{\"userid\":\"7\",\"viewid\":" + concert + ",\"columns\":[\"ne\",\"kpi\"]}");
        assertTrue(TestServer.call("GET", UI + "/getCustomizeInfo?userid=7&viewid=" + concert, null).body()
            .contains("\"columns\":[\"ne\",\"kpi\"]"));
        assertTrue(post("/delView", id).contains("\"viewName\":\"concert\""));
        // Once deleted, the view answers 404; a body naming id instead of viewId answers 400.
        assertEquals(404, TestServer.call("POST", UI + "/getEventViewBasicInfo", id).statusCode());
        assertEquals(400, TestServer.call("POST", UI + "/suspendView", "{\"id\":1}").statusCode());
    }

    @Test
    void nesRingsAndCityNodesAreThoseOfTheViews() throws Exception {
        // Ring 11 (ptn) holds 101 in Paris and 102 in Lyon; ring 12 (ip) holds only 102, with no
        // city.
        long view = createView("rally", "\"nes\":[{\"neId\":\"101\",\"neType\":\"ATN\",\"cityNode\":\"Paris\"},"
            + "{\"neId\":\"102\",\"neType\":\"CX\",\"cityNode\":\"Lyon\"}],\"rings\":[{\"ringUniqueID\":11,"
            + "\"domainType\":\"ptn\",\"cityNode\":\"Paris\",\"neIds\":[\"101\",\"102\"]},"
            + "{\"ringUniqueID\":12,\"domainType\":\"ip\",\"neIds\":[\"102\"]}]");
        assertEquals(List.of("101"),
            values(post("/getNeInfoList", "{\"viewId\":" + view + ",\"neType\":\"ATN\"}"), "neId"));
        assertEquals(List.of(12), values(post("/getRingInfoList", "{\"viewId\":" + view + ",\"domainType\":\"ip\"}"),
            "ringUniqueID"));
        // Within ring 11, the city filter Lyon leaves only 102.
        assertEquals(List.of("102"),
            values(get("/getNeInfoListByRingUniqueID?domainType=ptn&ringUniqueID=11&citynode=Lyon"), "neId"));
        // Asking for rings 11 and 12 gives 101 and 102, each once.
        assertEquals(List.of("101", "102"),
            values(get("/getNeInfoListByRingUniqueIDList?domainType=ptn&ringUniqueIDs=11,12"), "neId"));
        JSONArray rings = JSON.parseArray(get("/getRingAndNEInfo?domainType=ip"));
        assertEquals(List.of("102"), values(rings.getJSONObject(0).getString("nes"), "neId"));
        // Only 101 sits in Paris, so neCount is 1.
        assertEquals("[{\"cityNode\":\"Paris\",\"neCount\":1}]", get("/getCityNodes?citynode=Paris"));
        JSONObject resources = JSON.parseObject(post("/getResourceInfoById", "{\"uniqueids\":[\"101\"]}"));
        assertEquals("{\"ATN\":1}", resources.getString("resTotalNum"));
        assertEquals(404, TestServer.call("POST", UI + "/getNeInfoList", "{\"viewId\":99999}").statusCode());
    }

    @Test
    void alarmsAreTheCurrentAlarmsOnTheNesOfTheView() throws Exception {
        // NE 299 is not in the view, so its alarm must never show up in the answers below.
        long view = createView("carnival", "\"nes\":[{\"neId\":\"201\",\"neName\":\"x\"},{\"neId\":\"202\"}]");
        TestServer.call("POST", "/rest/fault/v1/current-alarms", "[" + alarm("201", "LINK_DOWN", 2, 1000) + ","
            + alarm("201", "CPU_HIGH", 1, 3601000) + "," + alarm("299", "LINK_DOWN", 1, 2000) + "]");
        String filter = URLEncoder.encode("{\"viewId\":" + view + ",\"severity\":1}", StandardCharsets.UTF_8);
        // Severity 1 leaves only CPU_HIGH. The LINK_DOWN on 299 also has severity 1 but lies
        // outside the view.
        assertEquals(List.of("CPU_HIGH"), values(get("/queryAlarms?filter=" + filter), "alarmName"));
        // 201 is dyed with severity 1, the smaller of its severities 2 and 1; 202 has no alarm and
        // is not listed.
        assertEquals("[{\"neId\":\"201\",\"severity\":1}]", get("/dyeAlarmColor?viewId=" + view));
        // Counts follow the view's NE order: 201 has two alarms and 202 has none.
        assertEquals(List.of(2, 0), values(post("/queryTopoAlarmInfo", "{\"viewId\":" + view + "}"), "alarmCount"));
        assertEquals(List.of(1000, 3601000), values(JSON.parseObject(post("/queryTopoDetailEventInfo", "{\"viewId\":"
            + view + ",\"neId\":\"201\"}")).getString("alarms"), "occurUtc"));
        // Over 0..7200000, buckets start at 0 and at 3600000, each holding one alarm: the one at
        // 1000 in the first and the one at 3601000 in the second.
        assertEquals("[{\"time\":0,\"alarmCount\":1},{\"time\":3600000,\"alarmCount\":1}]",
            get("/divideTime?viewId=" + view + "&startTime=0&endTime=7200000"));
        // startTime after endTime answers 400.
        assertEquals(400, TestServer.call("GET", UI + "/divideTime?viewId=" + view + "&startTime=2&endTime=1", null)
            .statusCode());
        // Only the alarm at 1000 lies in 0..2000 on the view's NEs; the one at 2000 is on 299.
        assertEquals(List.of("LINK_DOWN"), values(get("/datastatistics/alarmtime?taskID=" + view
            + "&startTime=0&endTime=2000"), "alarmName"));
        // Both alarms of 201 fall in the range, giving two entries that each count 1.
        assertEquals(List.of(1, 1), values(get("/datastatistics/alarmfreq?taskID=" + view
            + "&startTime=0&endTime=9000000"), "alarmCount"));
        // topNum 1 keeps only the NE with the most alarms: 201, with 2.
        assertEquals("[{\"neId\":\"201\",\"alarmCount\":2}]",
            post("/datastatistics/topndata", "{\"taskID\":" + view + ",\"topNum\":1}"));
        // queryAlarms without a filter answers 400.
        assertEquals(400, TestServer.call("GET", UI + "/queryAlarms", null).statusCode());
    }

    @Test
    void kpisAreThePerformanceSamplesOfTheNesOfTheView() throws Exception {
        long view = createView("regatta", "\"nes\":[{\"neId\":\"301\"},{\"neId\":\"302\"}]");
        // NE 301 has samples at 1000 (10) and 2000 (30), and 302 has one at 1500 (20); 399 is
        // outside the view.
        TestServer.call("POST", "/rest/ownerdata/v1/majoreventassuranceservice/kpis", "[" + kpi("301", 1000, 10) + ","
            + kpi("301", 2000, 30) + "," + kpi("302", 1500, 20) + "," + kpi("399", 1500, 99) + "]");
        // For 301 in 0..1500, only the sample at 1000 falls inside.
        assertEquals(List.of(1000), values(get("/queryTopoKPIInfo?viewId=" + view
            + "&resSpecId=7&resUuid=301&startTime=0&endTime=1500"), "time"));
        // 301 has values 10 and 30, giving max 30, min 10 and avg 20; topNum 1 leaves out 302.
        assertEquals("[{\"resUuid\":\"301\",\"max\":30.0,\"min\":10.0,\"avg\":20.0}]", get("/indistatistics?viewID="
            + view + "&resTypeId=7&indicatorId=5&startTime=0&endTime=5000&topNum=1"));
        // Both NEs of the view are listed, 301 before 302, while 399 is left out.
        assertEquals(List.of("301", "302"), values(post("/queryTopNIndicatorInfo", "{\"viewId\":" + view
            + ",\"resSpecId\":\"7\",\"indicatorId\":\"5\"}"), "resUuid"));
        assertEquals(400, TestServer.call("GET", UI + "/indistatistics?viewID=" + view
            + "&resTypeId=7&indicatorId=5&startTime=5000&endTime=0", null).statusCode());
    }

    @Test
    void resourcePoolCountsRunningViews() throws Exception {
        // Other tests may leave running views on the same server, so the count is checked against
        // a baseline, not zero.
        long before = JSON.parseObject(TestServer.call("GET", POOL, null).body()).getLongValue("runningNum");
        long view = createView("festival");
        // A new view runs at once and raises the count by one.
        assertEquals("{\"status\":\"normal\",\"runningNum\":" + (before + 1) + "}",
            TestServer.call("GET", POOL, null).body());
        post("/suspendView", "{\"viewId\":" + view + "}");
        // Suspending the view brings the count back to the baseline.
        assertEquals(before, JSON.parseObject(TestServer.call("GET", POOL, null).body()).getLongValue("runningNum"));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/majoreventassuranceservice/v1/healthcheck", null).statusCode());
    }
}
