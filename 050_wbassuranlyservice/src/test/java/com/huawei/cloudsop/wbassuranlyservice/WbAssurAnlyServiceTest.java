package com.huawei.cloudsop.wbassuranlyservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

class WbAssurAnlyServiceTest {
    private static final String ROOT = "/rest/wbassuranlyservice/v1";

    private static final long DAY = 1500000000000L / 86400000L * 86400000L;

    private static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, url(path), body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, url(path), body).statusCode();
    }

    private static String url(String path) {
        return path.startsWith("/v1") ? "/rest" + path : ROOT + path;
    }

    /** Alarms of fault id alarmId reported to the proactive maintenance service, whose faults this one reads. */
    private static void alarms(int csn, int alarmId, String olt, int count, String... onts) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < onts.length; i++) {
            body.append(i == 0 ? "[" : ",").append("{\"csn\":").append(csn + i)
                .append(",\"alarmId\":\"").append(alarmId)
                .append("\",\"probableCause\":\"weak light\",\"meName\":\"").append(olt)
                .append("\",\"address\":\"10.1.1.").append(csn % 250).append("\",\"nativeMoName\":\"0/1/").append(i % 2)
                .append("\",\"moi\":\"").append(onts[i]).append("\",\"eventType\":3,\"count\":").append(count)
                .append(",\"occurTime\":").append(DAY + i * 1000L).append(",\"cleared\":").append(i == 0 ? 1 : 0)
                .append(",\"clearTime\":").append(DAY + 5000L).append('}');
        }
        assertEquals(200, TestServer.call("PUT", "/rest/proactivemaintainservice/v1/subscribedAlarms", body + "]")
            .statusCode());
    }

    @Test
    void crossingAmountAndEmptyPredictions() throws Exception {
        alarms(20001, 7401, "olt-e", 5, "o1", "o2");
        alarms(20011, 7401, "olt-e", 1, "o3");
        assertEquals("2", call("GET", "/prediction/pon/crossingAmount?faultId=7401&threshold=3", null));
        assertEquals("{\"total\":0,\"data\":[]}", call("GET", "/prediction/restype/pon/indicator/usage/data"
            + "?page_number=1&page_size=10", null));
        assertTrue(call("GET", "/prediction/restype/pon/indicator/usage/file?time=1600000000000", null)
            .contains("pon_usage_1600000000000"));
        assertEquals(404, status("GET", "/prediction/restype/pon/resid/7/indicator/usage/data", null));
        assertEquals(400, status("GET", "/prediction/pon/crossingAmount?faultId=x&threshold=3", null));
        assertEquals(400, status("GET", "/prediction/restype/pon/indicator/usage/data?page_number=0&page_size=10",
            null));
    }

    @Test
    void cronAgesExports() throws Exception {
        String file = JSON.parseObject(call("POST", "/home/pon/exportoltdoubleconninfo",
            "{\"fileName\":\"olt-conn.json\",\"exportFileType\":1,\"exportTableType\":1}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        call("POST", "/fault/cron/aging", null);
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        assertEquals(400, status("POST", "/fault/cron/other", null));
    }

    @Test
    void faultsAreReadSummedAndExported() throws Exception {
        alarms(20101, 7402, "olt-f", 2, "o1", "o2", "o3");
        String olt = "{\"oltName\":\"olt-f\"";
        JSONObject page = JSON.parseObject(call("POST", "/fault/details?locale=en", olt + ",\"pageSize\":2,"
            + "\"orderBy\":\"eventTime\"}"));
        assertEquals(3, page.getIntValue("recordSum"));
        assertEquals("o1", page.getJSONArray("faultDetailList").getJSONObject(0).getString("ontName"));
        assertEquals(2, JSON.parseArray(call("POST", "/fault/analysis", olt + ",\"status\":1}")).size());
        assertEquals("[{\"type\":3,\"count\":3}]", call("POST", "/fault/summary", olt + "}"));
        assertEquals("[{\"time\":" + DAY + ",\"count\":3}]", call("POST", "/fault/trend", olt + "}"));
        assertEquals(3, JSON.parseObject(call("POST", "/fault/frequencydetails", olt + "}")).getIntValue("recordSum"));
        String file = JSON.parseObject(call("POST", "/fault/exportdetail?locale=en", "{\"fileName\":\"f.json\","
            + "\"filter\":" + olt + "}}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        call("POST", "/fault/customizecolumns/actions/save", "{\"tableName\":\"faults\",\"columns\":[\"a\",\"b\"]}");
        assertEquals("[\"a\",\"b\"]", JSON.parseObject(call("GET", "/fault/customizecolumns?tableName=faults", null))
            .getString("columns"));
        assertEquals(404, status("GET", "/fault/getExportStatus?fileName=none", null));
        assertEquals(404, status("GET", "/fault/ontStatus?ontUuid=o1&queryTime=1", null));
        assertEquals(400, status("POST", "/fault/details", olt + "}"));
    }

    @Test
    void ontEventsAreTheFaultsOfTheOnt() throws Exception {
        alarms(20201, 7403, "olt-g", 1, "ont-g1", "ont-g2");
        String query = "?oltIP=10.1.1.201&onuId=ont-g1&startTime=0&endTime=" + (DAY + 10000);
        JSONArray events = JSON.parseArray(call("GET", "/home/single-ont/ontevents" + query, null));
        assertEquals(2, events.size());
        assertEquals(2, events.getJSONObject(1).getIntValue("status"));
        assertEquals(1, JSON.parseObject(call("POST", "/home/single-ont/multi-ont-status", "{\"oltIp\":\"10.1.1.201\","
            + "\"ontIdList\":[\"ont-g1\",\"ont-g2\"]}")).getJSONObject("ontStatusMap").getJSONArray("ont-g2").size());
        assertEquals("[]", call("POST", "/home/single-ont/timeandcpu?startTime=0&endTime=1&ontMac=m", null));
        assertEquals(400, status("GET", "/home/single-ont/ontevents?oltIP=10.1.1.201&startTime=0&endTime=1", null));
    }

    @Test
    void ontLookupsFindNoInventory() throws Exception {
        assertEquals("[]", call("GET", "/home/ont/informations?oltUuid=a&pon=b&ontIds=c", null));
        assertEquals(404, status("GET", "/home/ont/ontonlinetime?ontUuid=a&ontStatus=1", null));
        assertEquals(400, status("GET", "/home/ont/ontonlinetime?ontUuid=a&ontStatus=11", null));
    }

    @Test
    void ontGraphsAreEmpty() throws Exception {
        assertEquals("{\"ontInfoSet\":{},\"thresholdSet\":{}}",
            call("GET", "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1700000000000", null));
        assertEquals(400, status("GET", "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1", null));
    }

    @Test
    void ponPerformanceIsEmpty() throws Exception {
        assertEquals("[]", call("POST", "/perf-graph/pon/statistics", "{}"));
        assertEquals(400, status("POST", "/perf-graph/pon/statistics", null));
    }

    @Test
    void ponFaultsAreCountedAndExported() throws Exception {
        alarms(20301, 7404, "olt-h", 4, "o1", "o2", "o3");
        JSONObject pons = JSON.parseObject(call("POST", "/home/pon/pondetails", "{\"oltName\":\"olt-h\","
            + "\"ponName\":\"0/1/0\",\"pageNumber\":1,\"pageSize\":1}"));
        assertEquals(2, pons.getIntValue("recordSum"));
        assertEquals(1, pons.getJSONArray("ponFaultDetailList").size());
        assertEquals("1", call("POST", "/home/pon/allPonFaultCount", "{\"oltName\":\"olt-h\",\"status\":2}"));
        assertEquals("3", call("GET", "/home/pon/crossingAmount?faultId=7404&threshold=4", null));
        String file = JSON.parseObject(call("POST", "/home/pon/exportpondetail",
            "{\"filter\":{\"oltName\":\"olt-h\"}}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        assertEquals(400, status("POST", "/home/pon/pondetails", "{\"pageSize\":10001}"));
    }

    @Test
    void odnTopologyIsEmpty() throws Exception {
        assertTrue(call("POST", "/odnbase/topo/data", "{\"ponId\":\"p\"}").contains("\"PonPortInfo\":[]"));
        assertEquals(400, status("POST", "/odnbase/topo/data", null));
    }

    @Test
    void onuPowerIsNotKnown() throws Exception {
        assertEquals(404, status("GET", "/v1/pon-odn/onu-tx-rx-power?olt-ne-ip=10.0.0.1&pon-port-name=0/1/1"
            + "&pon-ont-id=3", null));
        assertEquals(400, status("GET", "/v1/pon-odn/onu-tx-rx-power?olt-ne-ip=10.0.0.1&pon-port-name=0/1/1", null));
    }

    @Test
    void onuUserIsNotKnown() throws Exception {
        String path = "/v1/operations/huawei-nce-resource-inventory-onu-user:query-user-id-by-onu-info";
        assertEquals(404, status("POST", path, "{}"));
        assertEquals(400, status("POST", path, null));
    }

    @Test
    void healthCheckAnswers() throws Exception {
        call("GET", "/healthcheck", null);
    }

    @Test
    void weakLightIsPagedPerPonPort() throws Exception {
        alarms(20401, 7405, "olt-w", 1, "o1", "o2", "o3");
        String start = DateTimeFormatter.ofPattern("yyyy-MM-dd'%20'HH:mm:ss")
            .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(DAY), ZoneId.systemDefault()));
        String query = "?start-time=" + start + "&olt-ne-name=olt-w&limit=1&page=2";
        JSONObject weak = JSON.parseObject(call("GET", "/v1/pon-odn/odn-weak-light-infos" + query, null));
        assertEquals(2, weak.getIntValue("recordSum"));
        assertEquals("[\"o2\"]", weak.getJSONArray("weakPowerDetailList").getJSONObject(0)
            .getString("affectedOnuList"));
        assertEquals(400, status("GET", "/v1/pon-odn/odn-weak-light-infos?start-time=" + start
            + "&limit=0&page=1", null));
    }
}
