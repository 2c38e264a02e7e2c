package com.huawei.cloudsop.majoreventassuranceservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.Test;

class MajorEventAssuranceServiceTest {
    private static final String UI = "/rest/utraffic/app/eventmonitor/v1/ui";

    private static final String POOL = "/rest/majoreventassuranceservice/v1/resourcepool/status";

    private static String post(String path, String body) throws Exception {
        return TestServer.call("POST", UI + path, body).body();
    }

    private static long createView(String name) throws Exception {
        return JSON.parseObject(post("/createView", "{\"viewName\":\"" + name + "\",\"endTime\":4102444800000}"))
            .getLongValue("viewId");
    }

    @Test
    void viewsAreCreatedSuspendedResumedAndDeleted() throws Exception {
        long marathon = createView("marathon");
        long concert = createView("concert");
        String id = "{\"viewId\":" + concert + "}";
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
        assertEquals(404, TestServer.call("POST", UI + "/getEventViewBasicInfo", id).statusCode());
        assertEquals(400, TestServer.call("POST", UI + "/suspendView", "{\"id\":1}").statusCode());
    }

    @Test
    void outsideDataQueriesCheckTheirInputAndAnswerEmpty() throws Exception {
        long view = createView("parade");
        assertEquals("[]", TestServer.call("GET", UI + "/queryAlarms?filter=severity%3D1", null).body());
        String divide = UI + "/divideTime?viewId=" + view;
        assertEquals("[]", TestServer.call("GET", divide + "&startTime=1&endTime=2", null).body());
        assertEquals(400, TestServer.call("GET", divide + "&startTime=2&endTime=1", null).statusCode());
        assertEquals(400, TestServer.call("GET", UI + "/queryAlarms", null).statusCode());
    }

    @Test
    void resourcePoolCountsRunningViews() throws Exception {
        long before = JSON.parseObject(TestServer.call("GET", POOL, null).body()).getLongValue("runningNum");
        long view = createView("festival");
        assertEquals("{\"status\":\"normal\",\"runningNum\":" + (before + 1) + "}",
            TestServer.call("GET", POOL, null).body());
        post("/suspendView", "{\"viewId\":" + view + "}");
        assertEquals(before, JSON.parseObject(TestServer.call("GET", POOL, null).body()).getLongValue("runningNum"));
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/majoreventassuranceservice/v1/healthcheck", null).statusCode());
    }
}
