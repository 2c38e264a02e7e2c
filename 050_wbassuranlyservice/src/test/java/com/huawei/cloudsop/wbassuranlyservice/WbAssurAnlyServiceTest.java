/*
 * Drives the broadband assurance service end to end over HTTP through TestServer. Each test first
 * feeds input the way neighbouring systems would: alarms to the proactive maintenance service, raw
 * records through the owner-data path and ONTs to the inventory. It then queries the service's
 * REST paths, reads bodies with fastjson and checks for 400 and 404 codes. The builders alarms,
 * ont and perf derive fields from their arguments, so expected addresses, ifIndex, ranging and
 * power values follow from those arguments. Tests never remove what they post, and each keeps to
 * its own fault id, OLT and ONT names so its queries stay apart from other tests' records.
 */
package com.huawei.cloudsop.wbassuranlyservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;
import java.util.List;
import java.util.stream.Collectors;
import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

class WbAssurAnlyServiceTest {
    private static final String ROOT = "/rest/wbassuranlyservice/v1";

    /**
     * Integer division truncates, so DAY is 1500000000000 rounded down to a multiple of 86400000
     * ms: 1500000000000 / 86400000 = 17361, and 17361 * 86400000 = 1499990400000. Alarms occur
     * only seconds after it, so they all fall on that one day.
     */
    private static final long DAY = 1500000000000L / 86400000L * 86400000L;

    private static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, url(path), body);
        // The body is the assertion message, so a wrong status shows the server's error text.
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /**
     * Unlike call, this returns the code without checking it, for cases that expect 400 or 404.
     */
    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, url(path), body).statusCode();
    }

    private static String url(String path) {
        // Paths beginning with /v1 are published directly under /rest and others under the service
        // root, so /v1/pon-odn/x becomes /rest/v1/pon-odn/x while /healthcheck becomes
        // /rest/wbassuranlyservice/v1/healthcheck.
        return path.startsWith("/v1") ? "/rest" + path : ROOT + path;
    }

    /** Alarms of fault id alarmId reported to the proactive maintenance service, whose faults this one reads. */
    private static void alarms(int csn, int alarmId, String olt, int count, String... onts) throws Exception {
        // Builds one alarm per ONT, all with the same count. The i-th alarm gets csn + i, occurs
        // at DAY + i seconds and sits on PON 0/1/0 or 0/1/1 by the parity of i. Only the first (i
        // == 0) is cleared, at DAY + 5000.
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

    /** Posts the body to a path of the program (a stand-in's) and checks that it was taken. */
    private static void post(String path, String body) throws Exception {
        assertEquals(200, TestServer.call("POST", path, body).statusCode());
    }

    /** Gives the raw records of a kind, as the system that owns them would. */
    private static void ownerData(String kind, String... records) throws Exception {
        post("/rest/ownerdata/v1/wbassuranlyservice/" + kind, "[" + String.join(",", records) + "]");
    }

    /** Adds ONTs (inventory class ONT) made by ont. */
    private static void onts(String... onts) throws Exception {
        post("/rest/resource/v3/instances/objects/ONT", "[" + String.join(",", onts) + "]");
    }

    /** ONT id number onu of OLT olt-{olt} (IP 10.2.0.{olt}) on PON GPON 0/1/{pon}, user user-{id}. */
    private static String ont(String id, int olt, int pon, int onu) {
        // ifIndex is 100 + onu and ranging is 1000 - onu, so onu 1 gives ifIndex 101 and ranging
        // 999, values the offline-info and graph tests expect.
        return "{\"ontUuid\":\"" + id + "\",\"ontName\":\"" + id + "\",\"oltUuid\":\"olt-" + olt
            + "\",\"oltNeIP\":\"10.2.0." + olt + "\",\"ponPortName\":\"GPON 0/1/" + pon + "\",\"onuId\":\"" + onu
            + "\",\"ifIndex\":\"" + (100 + onu) + "\",\"ranging\":" + (1000 - onu) + ",\"onlineStatus\":1,"
            + "\"userUuid\":\"user-" + id + "\",\"bandAccount\":\"acc-" + id + "\",\"onuType\":\"HG8245\"}";
    }

    /** A sample of the ONT at the time with the receive power (OLT transmit 4, ONT transmit 2, OLT receive -25). */
    private static String perf(String ont, long time, double rx) {
        // The ONT status test expects lightDecay 24.0 for rx -20, which is OLT transmit 4 minus
        // -20. The BIP counts 3 and 5 are the same in every sample.
        return "{\"ontUuid\":\"" + ont + "\",\"time\":" + time + ",\"rxPower\":" + rx + ",\"txPower\":2.0,"
            + "\"oltTxPower\":4.0,\"oltRxPower\":-25.0,\"upBIPErrors\":3,\"upFECBip\":5,\"cpuOccRate\":30}";
    }

    @Test
    void crossingAmountAndPredictions() throws Exception {
        alarms(20001, 7401, "olt-e", 5, "o1", "o2");
        alarms(20011, 7401, "olt-e", 1, "o3");
        // The two alarms with count 5 reach threshold 3 and the one with count 1 does not, so 2
        // are counted.
        assertEquals("2", call("GET", "/prediction/pon/crossingAmount?faultId=7401&threshold=3", null));
        String usage = "{\"resType\":\"pon\",\"indicator\":\"usage\",\"unit\":\"ratio\",\"threshold\":0.8,";
        // Resource 7 has a measured usage of 0.5 at 1600000000000 and a predicted 0.9 at
        // 1700000000000. Resource 8 has only a predicted 0.6, and resource 9 has only a loss
        // record.
        ownerData("predictions", usage + "\"resId\":7,\"time\":1600000000000,\"value\":0.5}",
            usage + "\"resId\":7,\"time\":1700000000000,\"value\":0.9,\"predicted\":true}",
            usage + "\"resId\":8,\"time\":1700000000000,\"value\":0.6,\"predicted\":true}",
            usage.replace("usage", "loss") + "\"resId\":9,\"time\":1700000000000,\"value\":1}");
        JSONObject table = JSON.parseObject(call("GET", "/prediction/restype/pon/indicator/usage/data"
            + "?page_number=2&page_size=1", null));
        // Only resources 7 and 8 have usage records, so total is 2, and the single row of page 2
        // is resource 8 with its 0.6.
        assertEquals(2, table.getIntValue("total"));
        assertEquals(0.6, table.getJSONArray("data").getJSONObject(0).getJSONObject("indicator_values")
            .getJSONArray("8").getJSONObject(0).getDoubleValue("value"));
        // Only resource 7 has a usage value (0.9) above the 0.8 threshold, and the statistics
        // total is 1.
        assertEquals("{\"total\":1}", call("GET", "/prediction/restype/pon/indicator/usage/statistics", null));
        // Resource 7's measured record gives current_time and its predicted one gives
        // predict_time.
        JSONObject seven = JSON.parseObject(call("GET", "/prediction/restype/pon/resid/7/indicator/usage/data", null));
        assertEquals(1600000000000L, seven.getLongValue("current_time"));
        assertEquals(1700000000000L, seven.getLongValue("predict_time"));
        assertTrue(call("GET", "/prediction/restype/pon/indicator/usage/file?time=1600000000000", null)
            .contains("pon_usage_1600000000000"));
        // Resource 9 has a loss record but no usage record, so its usage data is not found.
        assertEquals(404, status("GET", "/prediction/restype/pon/resid/9/indicator/usage/data", null));
        assertEquals(400, status("GET", "/prediction/pon/crossingAmount?faultId=x&threshold=3", null));
        // Page numbers start at 1, so 0 is rejected.
        assertEquals(400, status("GET", "/prediction/restype/pon/indicator/usage/data?page_number=0&page_size=10",
            null));
    }

    @Test
    void cronAgesExports() throws Exception {
        String file = JSON.parseObject(call("POST", "/home/pon/exportoltdoubleconninfo",
            "{\"fileName\":\"olt-conn.json\",\"exportFileType\":1,\"exportTableType\":1}")).getString("fileName");
        // Status 100 is read both before and after the aging cron runs, so aging must leave a
        // just-made export in place.
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        call("POST", "/fault/cron/aging", null);
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        // A cron task name other than aging is expected to be rejected.
        assertEquals(400, status("POST", "/fault/cron/other", null));
    }

    @Test
    void faultsAreReadSummedAndExported() throws Exception {
        alarms(20101, 7402, "olt-f", 2, "o1", "o2", "o3");
        String olt = "{\"oltName\":\"olt-f\"";
        JSONObject page = JSON.parseObject(call("POST", "/fault/details?locale=en", olt + ",\"pageSize\":2,"
            + "\"orderBy\":\"eventTime\"}"));
        assertEquals(3, page.getIntValue("recordSum"));
        // Ordered by eventTime, o1 comes first because alarms gives it the earliest occurTime,
        // DAY.
        assertEquals("o1", page.getJSONArray("faultDetailList").getJSONObject(0).getString("ontName"));
        // Two of the three alarms are uncleared (only the first ONT's alarm is cleared), which
        // matches the two results for status 1.
        assertEquals(2, JSON.parseArray(call("POST", "/fault/analysis", olt + ",\"status\":1}")).size());
        assertEquals("[{\"type\":3,\"count\":3}]", call("POST", "/fault/summary", olt + "}"));
        // All three occurrences, at DAY, DAY + 1000 and DAY + 2000, are expected under the single
        // time DAY.
        assertEquals("[{\"time\":" + DAY + ",\"count\":3}]", call("POST", "/fault/trend", olt + "}"));
        assertEquals(3, JSON.parseObject(call("POST", "/fault/frequencydetails", olt + "}")).getIntValue("recordSum"));
        String file = JSON.parseObject(call("POST", "/fault/exportdetail?locale=en", "{\"fileName\":\"f.json\","
            + "\"filter\":" + olt + "}}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        call("POST", "/fault/customizecolumns/actions/save", "{\"tableName\":\"faults\",\"columns\":[\"a\",\"b\"]}");
        assertEquals("[\"a\",\"b\"]", JSON.parseObject(call("GET", "/fault/customizecolumns?tableName=faults", null))
            .getString("columns"));
        assertEquals(404, status("GET", "/fault/getExportStatus?fileName=none", null));
        // o1 is only an alarm's moi, not an inventory ONT, so its status is not found.
        assertEquals(404, status("GET", "/fault/ontStatus?ontUuid=o1&queryTime=1", null));
        onts(ont("ont-f1", 32, 1, 1));
        ownerData("ontperf", perf("ont-f1", 1000, -20));
        String account = "{\"hwUserName\":\"acc-ont-f1\",";
        // For acc-ont-f1 there is a session from 1000 to 2000 ending with lost, a login at 3000
        // with no logout, and a failure record created at 2500. The acc-x record belongs to
        // another account and must not change these answers.
        ownerData("pppoe", account + "\"hwUserLoginTime\":1000,\"hwUserOfflineTime\":2000,\"hwOfflineReason\":\"lost\"}",
            account + "\"hwUserLoginTime\":3000}", account + "\"createTime\":2500,\"hwOnlineFailReason\":\"auth\"}",
            "{\"hwUserName\":\"acc-x\",\"hwUserLoginTime\":3500,\"hwUserOfflineTime\":3600}");
        // At 4000 the last login (3000) has no logout, hence online. Status 1 is the ONT's
        // onlineStatus, and 24.0 is 4 - (-20).
        JSONObject onu = JSON.parseObject(call("GET", "/fault/ontStatus?ontUuid=ont-f1&queryTime=4000", null));
        assertEquals("[1,24.0,\"online\"]", JSON.toJSONString(List.of(onu.getIntValue("status"),
            onu.getDoubleValue("lightDecay"), onu.getString("pppoeStatus"))));
        String user = "?userUuid=user-ont-f1&queryTime=";
        // At 2500 the user is between the logout at 2000 and the login at 3000, so the status is
        // offline.
        assertEquals("offline", JSON.parseObject(call("GET", "/fault/getpppoeStatus" + user + "2500", null))
            .getString("status"));
        assertEquals("auth", JSON.parseObject(call("GET", "/fault/pppoefailreason" + user + "4000", null))
            .getString("onlineFailReason"));
        assertEquals("lost", JSON.parseObject(call("GET", "/fault/pppoeofflinereason" + user, null))
            .getString("offlineReason"));
        // With a single ONT this alarm is the i == 0 one, so it is cleared and occurs at DAY.
        alarms(20601, 7407, "olt-f2", 1, "ont-f1");
        // ont-f1 is onu 1 of olt-32, so its ifIndex is 101. offlineTime is expected to be the
        // alarm's occurrence time DAY, as a string.
        JSONObject offline = JSON.parseObject(call("GET", "/fault/ontofflineinfo?oltUuid=olt-32&index=101", null));
        assertEquals("[2,\"" + DAY + "\"]", JSON.toJSONString(List.of(offline.getIntValue("offlineStatus"),
            offline.getString("offlineTime"))));
        // No ONT of olt-32 has ifIndex 102.
        assertEquals(404, status("GET", "/fault/ontofflineinfo?oltUuid=olt-32&index=102", null));
        // A details body without pageSize is rejected.
        assertEquals(400, status("POST", "/fault/details", olt + "}"));
    }

    @Test
    void ontEventsAreTheFaultsOfTheOnt() throws Exception {
        alarms(20201, 7403, "olt-g", 1, "ont-g1", "ont-g2");
        // 20201 % 250 = 201, so these alarms carry address 10.1.1.201. endTime DAY + 10000 covers
        // both the occurrence times and the clear time.
        String query = "?oltIP=10.1.1.201&onuId=ont-g1&startTime=0&endTime=" + (DAY + 10000);
        JSONArray events = JSON.parseArray(call("GET", "/home/single-ont/ontevents" + query, null));
        // ont-g1 holds the cleared first alarm and gets two events, the second with status 2.
        // Uncleared ont-g2 gets a single entry in the multi-ONT status map further down.
        assertEquals(2, events.size());
        assertEquals(2, events.getJSONObject(1).getIntValue("status"));
        assertEquals(2, JSON.parseArray(call("POST", "/home/single-ont/ont-status" + query.replace("onuId=ont-g1",
            "ontUuid=ont-g1&onuId=2"), null)).size());
        assertEquals(1, JSON.parseObject(call("POST", "/home/single-ont/multi-ont-status", "{\"oltIp\":\"10.1.1.201\","
            + "\"ontIdList\":[\"ont-g1\",\"ont-g2\"]}")).getJSONObject("ontStatusMap").getJSONArray("ont-g2").size());
        ownerData("ontperf", perf("ont-g1", 1000, -20), perf("ont-g1", 3000, -21), perf("ont-g2", 1000, -22));
        // Only the sample at 1000 lies within 0 to 2000; the one at 3000 is outside.
        assertEquals("[-20.0]", JSON.parseArray(call("POST", "/home/single-ont/getontpowerbyont", "{\"startTime\":0,"
            + "\"endTime\":2000,\"ontIdList\":[\"ont-g1\"]}")).stream().map(p -> ((JSONObject) p).getDouble("rxPower"))
            .collect(Collectors.toList()).toString());
        JSONObject perf = JSON.parseObject(call("GET", "/home/single-ont/ontperfdata?startTime=2000&endTime=4000"
            + "&ontUuid=ont-g1", null));
        assertEquals(-21.0, perf.getJSONArray("ontPower").getJSONObject(0).getDoubleValue("rxPower"));
        // perf puts upFECBip 5 and upBIPErrors 3 into every sample, so these values come from the
        // sample at 3000, the one in range.
        assertEquals("5", perf.getJSONArray("bipError").getJSONObject(0).getString("upFECBip"));
        assertEquals("3", JSON.parseArray(call("POST", "/home/single-ont/ontperform?perfType=0&ontUuid=ont-g1"
            + "&startTime=2000&endTime=4000", null)).getJSONObject(0).getString("upRelValue"));
        ownerData("homequality", "{\"gatewayMac\":\"m1\",\"timePoint\":10,\"tcpRTTStep1AverTime\":20,"
            + "\"tcpPacketLossRate\":0.5,\"cpuOccRate\":40}", "{\"gatewayMac\":\"m2\",\"timePoint\":10,"
            + "\"tcpRTTStep1AverTime\":40,\"tcpPacketLossRate\":0.1}");
        assertEquals("40", JSON.parseArray(call("POST", "/home/single-ont/timeandcpu?startTime=0&endTime=20&ontMac=m1",
            null)).getJSONObject(0).getString("cpuOccRate"));
        JSONObject delay = JSON.parseObject(call("GET", "/home/single-ont/timedelayandloss?ontMac=m2&startTime=0"
            + "&endTime=20", null));
        // The all-network average delay is (20 + 40) / 2 = 30 over both gateways at timePoint 10,
        // while the current home set holds m2's one point.
        assertEquals(30, delay.getJSONArray("AllNetworkAvgSet").getJSONObject(0).getIntValue("averDelayAvg"));
        assertEquals(1, delay.getJSONArray("CurrentHomeNetWorkSet").size());
        ownerData("userevents", "{\"userUuid\":\"u1\",\"ontMac\":\"m1\",\"time\":10,\"eventType\":\"offline\"}",
            "{\"userUuid\":\"u2\",\"ontMac\":\"m1\",\"time\":10,\"eventType\":\"online\"}");
        assertEquals("offline", JSON.parseArray(call("GET", "/home/single-ont/userevents?startTime=0&endTime=20"
            + "&userUuid=u1&ontMac=m1", null)).getJSONObject(0).getString("eventType"));
        // Without onuId the request is rejected.
        assertEquals(400, status("GET", "/home/single-ont/ontevents?oltIP=10.1.1.201&startTime=0&endTime=1", null));
    }

    @Test
    void ontsAreTheInventorysWithTheirSamples() throws Exception {
        // ont-k1 and ont-k2 are on PON 1 of olt-31 and ont-k3 is on PON 2. ont-k2 has samples at
        // 1000 and 9000.
        onts(ont("ont-k1", 31, 1, 1), ont("ont-k2", 31, 1, 2), ont("ont-k3", 31, 2, 3));
        ownerData("ontperf", perf("ont-k1", 1000, -20), perf("ont-k2", 1000, -24), perf("ont-k2", 9000, -10));
        String pon = "?oltUuid=olt-31&pon=GPON%200/1/1&ontIds=";
        JSONArray infos = JSON.parseArray(call("GET", "/home/ont/informations" + pon + "ont-k1", null));
        assertEquals("-20.0", infos.getJSONObject(0).getString("ontRxpower"));
        // The PON name without the GPON prefix, with an empty ontIds, is expected to give both
        // ONTs of PON 1.
        assertEquals(2, JSON.parseArray(call("GET", "/home/ont/informations" + pon.replace("GPON%20", ""), null))
            .size());
        assertEquals(2, JSON.parseArray(call("GET", "/home/ont/rangingandtype" + pon.replace("pon=", "ponName="),
            null)).getJSONObject(0).getIntValue("onuId"));
        assertEquals("acc-ont-k3", JSON.parseObject(call("GET", "/home/ont/userinfo?ontUuid=ont-k3", null))
            .getString("bandAccount"));
        // With endTimeID 5000 the sample at 9000 is later, so ont-k2's value is -24, from its
        // sample at 1000.
        assertEquals("-24.0", JSON.parseObject(call("GET", "/home/ont/ontkeyindicator?endTimeID=5000"
            + "&ontUuid=ont-k2", null)).getString("rxPower"));
        JSONObject odn = JSON.parseObject(call("GET", "/home/ont/odndetail?oltUuid=olt-31&queryTime=5000"
            + "&ponName=GPON%200/1/1&oltIp=10.2.0.31", null));
        // At 5000 the PON's two ONTs read -20 and -24; ont-k2's -10 at 9000 is later and left out.
        assertEquals("[2,\"-20.0\",\"-24.0\"]", JSON.toJSONString(List.of(odn.getIntValue("ontCount"),
            odn.getString("ontMaxRxpower"), odn.getString("ontMinRxpower"))));
        alarms(20501, 7406, "olt-k", 1, "ont-k1", "ont-k2");
        // ont-k1 is the alarm's first ONT, so it is the cleared one and its time is clearTime DAY
        // + 5000. Uncleared ont-k2 has no such time, hence the 404.
        assertEquals(DAY + 5000L, Long.parseLong(call("GET", "/home/ont/ontonlinetime?ontUuid=ont-k1&ontStatus=2",
            null)));
        assertEquals(404, status("GET", "/home/ont/ontonlinetime?ontUuid=ont-k2&ontStatus=2", null));
        assertEquals(404, status("GET", "/home/ont/userinfo?ontUuid=ont-k9", null));
        assertEquals(400, status("GET", "/home/ont/ontonlinetime?ontUuid=a&ontStatus=11", null));
    }

    @Test
    void ontGraphsAreOfTheLatestSamples() throws Exception {
        onts(ont("ont-r1", 33, 1, 1), ont("ont-r2", 33, 1, 2));
        // ont-r2's only sample is earlier than the startTime 1800000000000 used below, so only
        // ont-r1 appears, with ranging 999 (1000 - 1).
        ownerData("ontperf", perf("ont-r1", 1800000000000L, -18), perf("ont-r2", 1700000000000L, -19));
        String graph = "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1800000000000";
        assertEquals("[[\"ont-r1\",\"999\",\"-18.0\"]]", JSON.parseObject(call("GET", graph, null))
            .getJSONObject("ontInfoSet").getString("olt-33"));
        // 5.0 matches (2 - -25) - (4 - -18) = 27 - 22, from the sample's ONT transmit, OLT
        // receive, OLT transmit and ONT receive powers.
        assertEquals("5.0", JSON.parseObject(call("GET", graph.replace("ontrxdistance", "ontattenuupdndiff"), null))
            .getJSONObject("attenuInfo").getString("ont-r1"));
        assertEquals(400, status("GET", "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1", null));
    }

    @Test
    void ponPerformanceIsThePonsSamples() throws Exception {
        ownerData("ponperf", "{\"oltUuid\":\"olt-p\",\"ponName\":\"0/1/1\",\"time\":100,\"upBandwidthUsage\":0.4}",
            "{\"oltUuid\":\"olt-p\",\"ponName\":\"0/1/2\",\"time\":100}");
        // Only the 0/1/1 record of olt-p matches, and it alone carries upBandwidthUsage.
        JSONArray perf = JSON.parseArray(call("POST", "/perf-graph/pon/statistics", "{\"oltUuid\":\"olt-p\","
            + "\"ponName\":\"0/1/1\",\"endTime\":100}"));
        assertEquals(1, perf.size());
        assertEquals(0.4, perf.getJSONObject(0).getDoubleValue("upBandwidthUsage"));
        assertEquals(400, status("POST", "/perf-graph/pon/statistics", null));
    }

    @Test
    void ponFaultsAreCountedAndExported() throws Exception {
        alarms(20301, 7404, "olt-h", 4, "o1", "o2", "o3");
        JSONObject pons = JSON.parseObject(call("POST", "/home/pon/pondetails", "{\"oltName\":\"olt-h\","
            + "\"ponName\":\"0/1/0\",\"pageNumber\":1,\"pageSize\":1}"));
        // PON 0/1/0 holds o1 and o3 (even i), so two records match, and page 1 of size 1 holds one
        // of them.
        assertEquals(2, pons.getIntValue("recordSum"));
        assertEquals(1, pons.getJSONArray("ponFaultDetailList").size());
        assertEquals("1", call("POST", "/home/pon/allPonFaultCount", "{\"oltName\":\"olt-h\",\"status\":2}"));
        // All three alarms have count 4, equal to the threshold, and all three are counted.
        assertEquals("3", call("GET", "/home/pon/crossingAmount?faultId=7404&threshold=4", null));
        String file = JSON.parseObject(call("POST", "/home/pon/exportpondetail",
            "{\"filter\":{\"oltName\":\"olt-h\"}}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        ownerData("cablesegments", "{\"oltIp\":\"10.2.0.36\",\"ponId\":\"p1\",\"resId\":\"c1\",\"zNodeResId\":\"d1\"}",
            "{\"oltIp\":\"10.2.0.36\",\"ponId\":\"p2\",\"resId\":\"c2\"}");
        // Only segment c1 of PON p1 carries zNodeResId d1.
        assertEquals("d1", JSON.parseObject(call("GET", "/home/pon/topo?ponId=p1&oltUuid=olt-36&neIp=10.2.0.36&time=1",
            null)).getJSONArray("topo").getJSONObject(0).getString("zNodeResId"));
        assertEquals(400, status("POST", "/home/pon/pondetails", "{\"pageSize\":10001}"));
    }

    @Test
    void odnTopologyIsThePonsDevicesCablesAndOnts() throws Exception {
        String pon = "{\"oltIp\":\"10.2.0.34\",\"ponId\":\"GPON 0/1/1\",";
        ownerData("odndevices", pon + "\"resId\":\"d1\",\"onuResIds\":[\"ont-t1\"]}");
        ownerData("cablesegments", pon + "\"resId\":\"c1\"}", pon.replace("1/1", "1/2") + "\"resId\":\"c2\"}");
        onts(ont("ont-t1", 34, 1, 1), ont("ont-t2", 34, 1, 2), ont("ont-t3", 34, 2, 3));
        JSONObject topo = JSON.parseObject(call("POST", "/odnbase/topo/data", pon + "\"x\":0}"));
        // Only c1 is on the queried PON. Of its two ONTs, ont-t2 appears in no device's onuResIds,
        // so it is the dissociated one.
        assertEquals("[\"c1\"]", topo.getString("linkUuidList"));
        assertEquals(2, topo.getJSONObject("OnuInfoMap").size());
        assertEquals("ont-t2", topo.getJSONArray("dissociatedOnuInfos").getJSONObject(0).getString("resId"));
        assertEquals(400, status("POST", "/odnbase/topo/data", null));
    }

    @Test
    void onuPowerIsItsLatestSample() throws Exception {
        // ont-w0's PON name GPON 10/1/1 contains the text 0/1/1, yet only ont-w1 is expected to
        // match PON 0/1/1 with onu 7.
        onts(ont("ont-w0", 35, 1, 7).replace("0/1/1", "10/1/1"), ont("ont-w1", 35, 1, 7));
        ownerData("ontperf", perf("ont-w1", 1000, -19));
        String query = "/v1/pon-odn/onu-tx-rx-power?olt-ne-ip=10.2.0.35&pon-port-name=0/1/1&pon-ont-id=";
        assertEquals("-19.0", JSON.parseObject(call("GET", query + "7", null)).getString("onuRxPower"));
        // No ONT has onu 8, and a query without pon-ont-id is rejected.
        assertEquals(404, status("GET", query + "8", null));
        assertEquals(400, status("GET", "/v1/pon-odn/onu-tx-rx-power?olt-ne-ip=10.0.0.1&pon-port-name=0/1/1", null));
    }

    @Test
    void onuUserIsTheOntsUser() throws Exception {
        onts(ont("ont-u0", 37, 1, 7).replace("0/1/1", "10/1/1"), ont("ont-u1", 37, 1, 7));
        String path = "/v1/operations/huawei-nce-resource-inventory-onu-user:query-user-id-by-onu-info";
        assertEquals("user-ont-u1", JSON.parseObject(call("POST", path, "{\"olt-ne-ip\":\"10.2.0.37\","
            + "\"pon-port-name\":\"0/1/1\",\"pon-ont-id\":\"7\"}")).getString("user-id"));
        // An empty object matches no ONT, while a missing body is rejected.
        assertEquals(404, status("POST", path, "{}"));
        assertEquals(400, status("POST", path, null));
    }

    @Test
    void healthCheckAnswers() throws Exception {
        // call itself asserts the 200.
        call("GET", "/healthcheck", null);
    }

    @Test
    void weakLightIsPagedPerPonPort() throws Exception {
        alarms(20401, 7405, "olt-w", 1, "o1", "o2", "o3");
        // DAY is formatted in the system zone, with a literal %20 standing for the space in the
        // query string.
        String start = DateTimeFormatter.ofPattern("yyyy-MM-dd'%20'HH:mm:ss")
            .format(LocalDateTime.ofInstant(Instant.ofEpochMilli(DAY), ZoneId.systemDefault()));
        String query = "?start-time=" + start + "&olt-ne-name=olt-w&limit=1&page=2";
        JSONObject weak = JSON.parseObject(call("GET", "/v1/pon-odn/odn-weak-light-infos" + query, null));
        // o1 and o3 share PON 0/1/0 and o2 is on 0/1/1, so two PON ports match, and page 2 with
        // limit 1 is the one holding o2.
        assertEquals(2, weak.getIntValue("recordSum"));
        assertEquals("[\"o2\"]", weak.getJSONArray("weakPowerDetailList").getJSONObject(0)
            .getString("affectedOnuList"));
        // limit 0 is rejected.
        assertEquals(400, status("GET", "/v1/pon-odn/odn-weak-light-infos?start-time=" + start
            + "&limit=0&page=1", null));
    }
}
