/*
 * Drives the proactive maintenance REST API end to end through TestServer. Each test seeds state
 * by sending alarms, owner data, thresholds or configuration, runs timers where needed, then
 * checks query results and at least one rejected request. Requests go through call, which prefixes
 * ROOT and fails unless the answer is 200, or through status, which returns the code so error
 * answers can be asserted. Later steps read what earlier calls stored, so the order of calls
 * inside a test must be kept. Each test uses csn values and OLT names of its own.
 */
package com.huawei.cloudsop.proactivemaintainservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.List;

class ProactiveMaintainServiceTest {
    private static final String ROOT = "/rest/proactivemaintainservice/v1";

    /**
     * Prefixes ROOT and asserts status 200, passing the body as the failure message so a failed
     * call shows the server's text. It returns the body for parsing.
     */
    private static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, ROOT + path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /**
     * Unlike call, makes no assertion and only returns the status code, so tests can check 400 and
     * 404 answers.
     */
    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, ROOT + path, body).statusCode();
    }

    /** An alarm of fault id alarmId on PON port 0/1/{port} of OLT olt, ONT ont, occurred at time. */
    private static String alarm(int csn, int alarmId, String olt, int port, String ont, long time, int cleared) {
        // Builds the JSON by concatenation, with alarmId sent as a string. count comes from csn:
        // csn 1001 gives 1001 % 3 + 1 = 3. clearTime is 0 unless cleared is nonzero, and then it
        // is one minute after occurTime. meDn is "NE=" plus the OLT, and nativeMoDn is the OLT
        // plus "/0/1/" and the port; manual recovery later uses these values.
        return "{\"csn\":" + csn + ",\"alarmId\":\"" + alarmId + "\",\"probableCause\":\"weak light\",\"meName\":\""
            + olt + "\",\"meDn\":\"NE=" + olt + "\",\"address\":\"10.0.0.1\",\"nativeMoName\":\"0/1/" + port
            + "\",\"nativeMoDn\":\"" + olt + "/0/1/" + port + "\",\"moi\":\"" + ont + "\",\"occurTime\":" + time
            + ",\"count\":" + (csn % 3 + 1) + ",\"severity\":2,\"eventType\":1,\"cleared\":" + cleared
            + ",\"clearTime\":" + (cleared == 0 ? 0 : time + 60000) + "}";
    }

    /**
     * Wraps all the alarms in one JSON array and sends them in a single PUT, with call asserting
     * the 200.
     */
    private static void alarms(String... alarms) throws Exception {
        call("PUT", "/subscribedAlarms", "[" + String.join(",", alarms) + "]");
    }

    /** Gives the raw records of a kind, as the system that owns them would. */
    private static void ownerData(String kind, String records) throws Exception {
        // The owner data path lies outside ROOT, so this calls TestServer directly instead of
        // going through call.
        assertEquals(200, TestServer.call("POST", "/rest/ownerdata/v1/proactivemaintainservice/" + kind, records)
            .statusCode());
    }

    @Test
    void subscribedAlarmsBecomeFaults() throws Exception {
        alarms(alarm(1001, 3001, "olt1", 1, "ont1", 1000L, 0), alarm(1002, 3001, "olt1", 1, "ont2", 2000L, 0));
        // Sends csn 1002 again with cleared 1 through the U2000 path. That fault must then read
        // status 2, while 1001, never cleared, stays at status 1.
        call("PUT", "/subscribedAlarms/subscribedU2000Alarms",
            "[" + alarm(1002, 3001, "olt1", 1, "ont2", 2000L, 1) + "]");
        JSONObject fault = JSON.parseObject(call("GET", "/fault/detailbyalarmsn?faultAlarmSn=1002", null));
        assertEquals(2, fault.getIntValue("status"));
        assertEquals("ont2", fault.getString("ontName"));
        assertEquals(1, JSON.parseObject(call("GET", "/fault/detailbyalarmsn?faultAlarmSn=1001", null))
            .getIntValue("status"));
        // A single object instead of an array must be answered with 400.
        assertEquals(400, status("PUT", "/subscribedAlarms", "{\"csn\":1003}"));
    }

    @Test
    void thresholdsAreUpdatedListedAndReset() throws Exception {
        call("PUT", "/alarmthreshold/update", "[{\"faultId\":4001,\"indicatorEnum\":1,\"produceValue\":-27},"
            + "{\"faultId\":4001,\"indicatorEnum\":2,\"produceValue\":-8},{\"faultId\":4002,\"indicatorEnum\":1}]");
        // Updating faultId 4001 indicator 1 a second time replaces its produceValue instead of
        // adding a row. The list for 4001 still has two entries, the first now at -25.
        call("PUT", "/alarmthreshold/update", "[{\"faultId\":4001,\"indicatorEnum\":1,\"produceValue\":-25}]");
        JSONArray list = JSON.parseArray(call("GET", "/alarmthreshold/list?type=4001", null));
        assertEquals(2, list.size());
        assertEquals(-25.0, list.getJSONObject(0).getDoubleValue("produceValue"));
        // Reset answers with a count of 2 for 4001. Afterwards the first entry reads -27, the
        // value from the first update, not the -25 set later.
        assertEquals("{\"count\":2}", call("PUT", "/alarmthreshold/reset", "\"4001\""));
        assertEquals(-27.0, JSON.parseArray(call("GET", "/alarmthreshold/list?type=4001", null)).getJSONObject(0)
            .getDoubleValue("produceValue"));
        // Listing without the type parameter gives 400.
        assertEquals(400, status("GET", "/alarmthreshold/list", null));
    }

    @Test
    void changesAreKeptForTheirIncidents() throws Exception {
        alarms(alarm(2001, 3002, "olt2", 1, "ont1", 1000L, 0));
        // c1 names incident 2001 and 9999, which has no alarm, and the request still succeeds.
        call("POST", "/change/subscribed", "{\"change-id\":\"c1\",\"incident-id-set\":\"2001,9999\"}");
        call("POST", "/change/subscribed", "{\"change-id\":\"c2\",\"incident-id-set\":\"2001\"}");
        JSONArray infos = JSON.parseObject(call("POST", "/incident/query", "2001")).getJSONArray("incidents")
            .getJSONObject(0).getJSONArray("additionalInfos");
        // Both change ids show up as additional info values on incident 2001, in the order they
        // were posted.
        assertEquals("[\"c1\",\"c2\"]", JSON.toJSONString(infos.stream().map(i -> ((JSONObject) i).getString("value"))
            .toArray()));
        // A change sent without incident-id-set is rejected with 400.
        assertEquals(400, status("POST", "/change/subscribed", "{\"change-id\":\"c3\",\"scheduled-duration\":20000}"));
    }

    @Test
    void incidentsAreTheAlarmAndItsDerivedOnes() throws Exception {
        // Adds rootCsn 2101 to the second alarm by replacing its closing brace. This works because
        // the alarm JSON holds exactly one "}".
        alarms(alarm(2101, 3003, "olt3", 1, "ont1", 1000L, 0),
            alarm(2102, 3004, "olt3", 1, "ont2", 2000L, 0).replace("}", ",\"rootCsn\":\"2101\"}"));
        // Querying the root csn returns the root alarm first and then the alarm derived from it.
        // An unknown csn gives 404.
        JSONArray incidents = JSON.parseObject(call("POST", "/incident/query", "2101")).getJSONArray("incidents");
        assertEquals(2, incidents.size());
        assertEquals(2101, incidents.getJSONObject(0).getIntValue("csn"));
        assertEquals("2101", incidents.getJSONObject(1).getString("rootEventCsn"));
        assertEquals(404, status("POST", "/incident/query", "2199"));
    }

    @Test
    void causesAreListedMarkedAndLabelled() throws Exception {
        alarms(alarm(3001, 5001, "olt4", 1, "ont1", 1000L, 0), alarm(3002, 5001, "olt4", 1, "ont2", 2000L, 0),
            alarm(3003, 5001, "olt4", 2, "ont3", 3000L, 0));
        // Three alarms of cause 5001 with pageSize 1 give a recordSum of 2, and the top entry
        // lists ont1,ont2. So the two port 1 alarms are counted as one entry and port 2 as the
        // other.
        JSONObject causes = JSON.parseObject(call("POST", "/cause/details", "{\"causeTypeId\":5001,\"pageSize\":1}"));
        assertEquals(2, causes.getIntValue("recordSum"));
        JSONObject top = causes.getJSONArray("faultDetailList").getJSONObject(0);
        assertEquals("ont1,ont2", top.getString("affectedOnuList"));
        assertEquals(1, JSON.parseArray(call("GET",
            "/cause/detailsbyfaultuuid?causeTypeId=5001&faultUuid=3003&faultId=5", null)).size());
        assertEquals(2, JSON.parseObject(call("POST", "/cause/frequencyfaultdetails",
            "{\"uuidList\":[\"3001\",\"3002\"],\"causeTypeId\":5001}")).getIntValue("recordSum"));
        // Marks fault 3001 with position 71, holding root causes 81 and 82, and position 72,
        // holding none.
        call("POST", "/cause/root-cause-mark", "{\"faultDetailIdList\":[3001],\"markList\":[{\"positionId\":71,"
            + "\"rootCauseIdList\":[81,82]},{\"positionId\":72,\"rootCauseIdList\":[]}]}");
        // The fault's faultCauseKey becomes the marked root cause ids joined by a comma. Label 72
        // then appears in the status=false label listing, and the 71 link lists 81 and 82.
        assertEquals("81,82", JSON.parseObject(call("GET", "/fault/detailbyalarmsn?faultAlarmSn=3001", null))
            .getString("faultCauseKey"));
        assertTrue(call("GET", "/cause/label?labelType=1&status=false", null).contains("72"));
        assertEquals("[81,82]", JSON.parseObject(call("GET", "/cause/label-link?linkType=1&upperId=71&status=true",
            null)).getString("labelIds"));
        // labelType 3 gives 400, and marking a fault id that has no alarm gives 404.
        assertEquals(400, status("GET", "/cause/label?labelType=3&status=true", null));
        assertEquals(404, status("POST", "/cause/root-cause-mark", "{\"faultDetailIdList\":[3999]}"));
    }

    @Test
    void correlationRulesAreReplaced() throws Exception {
        // The second rule sets only rootFault and derivedFault, yet both rules are listed
        // afterwards.
        call("PUT", "/fault/correlation", "[{\"rootFault\":1,\"derivedFault\":2,\"rootFaultType\":\"PON\","
            + "\"derivedFaultType\":\"ONT\",\"isOn\":true},{\"rootFault\":3,\"derivedFault\":4}]");
        assertEquals(2, JSON.parseArray(call("GET", "/fault/correlation", null)).size());
        // A rule with rootFault 10000 gives 400.
        assertEquals(400, status("PUT", "/fault/correlation", "[{\"rootFault\":10000}]"));
    }

    @Test
    void faultsAreFilteredPagedCountedAndRecovered() throws Exception {
        // day is a whole number of days since the epoch (15000 × 86400000 = 1296000000000), so it
        // lines up with the trend's day buckets. 4001 and 4002, 100 seconds apart, fall in the
        // first bucket, and 4003 falls in the next.
        long day = 1296000000000L;
        alarms(alarm(4001, 6001, "olt5", 1, "ont1", day, 0), alarm(4002, 6001, "olt5", 1, "ont2", day + 100000, 0),
            alarm(4003, 6001, "olt5", 2, "ont3", day + 86400000, 1));
        String olt = "{\"oltName\":\"olt5\"";
        // pageNumber counts from 1 here. Page 2 of size 2 holds only the third of three faults,
        // and that is 4001, the oldest.
        JSONObject page = JSON.parseObject(call("POST", "/fault/details", olt + ",\"pageNumber\":2,\"pageSize\":2}"));
        assertEquals(3, page.getIntValue("recordSum"));
        assertEquals(4001, page.getJSONArray("faultDetailList").getJSONObject(0).getIntValue("uuid"));
        // Only 4003 was sent cleared, so one fault has status 2, and the count comes back as a
        // bare string.
        assertEquals("1", call("POST", "/fault/allFaultCount", olt + ",\"status\":2}"));
        assertEquals("[{\"time\":1296000000000,\"count\":2},{\"time\":1296086400000,\"count\":1}]",
            call("POST", "/fault/trend", olt + "}"));
        // ponName 0/1/1 matches the two alarms on port 1.
        assertEquals(2, JSON.parseObject(call("POST", "/fault/pondetails", olt + ",\"ponName\":\"0/1/1\"}"))
            .getIntValue("recordSum"));
        JSONObject weak = JSON.parseObject(call("POST", "/fault/weakpowerdetails", olt
            + ",\"eventStartTime\":" + day + ",\"eventEndTime\":" + (day + 86400000) + ",\"limit\":10}"))
            .getJSONArray("weakPowerDetailList").getJSONObject(1);
        // The second entry's recovery list holds ont3, the only alarm sent cleared.
        assertEquals("[\"ont3\"]", weak.getString("recoveryOnuList"));
        // The object and point ids are the meDn and nativeMoDn that alarm built for olt5 port 1.
        // Recovery therefore clears both port 1 faults: recordSum is 2, and the status 2 count
        // rises from 1 to 3.
        JSONObject recovered = JSON.parseObject(call("POST", "/fault/manualrecovery", "{\"faultList\":[{"
            + "\"faultObjectId\":\"NE=olt5\",\"faultPointId\":\"olt5/0/1/1\",\"faultId\":6001}],"
            + "\"manualClearTime\":9}"));
        assertEquals(2, recovered.getIntValue("recordSum"));
        assertEquals("3", call("POST", "/fault/allFaultCount", olt + ",\"status\":2}"));
        assertEquals(2, JSON.parseArray(call("POST", "/fault/odnbase/data", olt + "}")).size());
        // pon is left open after "time", so each use appends its own time value and closing brace.
        String pon = "{\"oltIp\":\"10.0.0.5\",\"ponId\":\"0/1/1\",\"time\":";
        ownerData("pontopo", "[" + pon + "100,\"topoType\":1}," + pon + "200,\"topoType\":2},"
            + pon.replace("0.5", "0.6") + "100,\"topoType\":3}]");
        // At time 150 the answer is 1, from the record at 100, and at time 0 it is 2. Any change
        // to how the record is picked by time must keep both results.
        assertEquals("1", call("POST", "/fault/pontopotype", pon + "150}"));
        assertEquals("2", call("POST", "/fault/pontopotype", pon + "0}"));
        // A negative time gives 400.
        assertEquals(400, status("POST", "/fault/pontopotype", pon + "-1}"));
        assertEquals(404, status("GET", "/fault/detailbyalarmsn?faultAlarmSn=4999", null));
        // A request with no body gives 400.
        assertEquals(400, status("POST", "/fault/details", null));
    }

    @Test
    void markedOntTimerCountsWeakAndNormalOnts() throws Exception {
        // Sets the rxPowerMax entry of another service to -8, passing the JSON URL-encoded as a
        // query parameter, before the timer runs.
        String max = URLEncoder.encode("{\"key\":\"rxPowerMax\",\"value\":\"-8\"}", StandardCharsets.UTF_8);
        assertEquals(200, TestServer.call("PUT", "/rest/videoexpanalyseservice/v1/config?keyValueEntry=" + max, null)
            .statusCode());
        // The first run records the state that the later run is compared against.
        call("POST", "/markedontdatatimer/ontmark", null);
        alarms(alarm(5001, 7001, "olt6", 1, "ont-new", 1000L, 0));
        // Gives ont-new an rxPower of -20 with 7 upstream BIP errors and 4 corrected downstream
        // FEC, and ont-strong an rxPower of -5.
        assertEquals(200, TestServer.call("POST", "/rest/ownerdata/v1/wbassuranlyservice/ontperf", "[{\"ontUuid\":"
            + "\"ont-new\",\"time\":1000,\"rxPower\":-20,\"upBIPErrors\":7,\"downFECCorrected\":4},"
            + "{\"ontUuid\":\"ont-strong\",\"time\":1000,\"rxPower\":-5}]").statusCode());
        call("POST", "/markedontdatatimer/ontmark", null);
        String times = "?startTime=0&endTime=" + System.currentTimeMillis();
        // The last two runs must differ by exactly one weak user and one strong user.
        JSONArray runs = JSON.parseArray(call("GET", "/problemanalysis/strongweakoptuser" + times, null));
        JSONObject before = runs.getJSONObject(runs.size() - 2);
        assertEquals(before.getLongValue("weakUserNum") + 1,
            runs.getJSONObject(runs.size() - 1).getLongValue("weakUserNum"));
        assertEquals(before.getLongValue("strongUserNum") + 1,
            runs.getJSONObject(runs.size() - 1).getLongValue("strongUserNum"));
        JSONArray errors = JSON.parseArray(call("GET", "/problemanalysis/onterrorusertrend" + times, null));
        JSONObject last = errors.getJSONObject(errors.size() - 1);
        // Upstream BIP grows by exactly the 7 errors sent for ont-new.
        assertEquals(errors.getJSONObject(errors.size() - 2).getLongValue("upStreamBipNum") + 7,
            last.getLongValue("upStreamBipNum"));
        // queryType 0 must report bipUp and fecFixedDown equal to the last trend entry's upstream
        // BIP and corrected FEC totals.
        JSONObject weak = JSON.parseObject(call("GET", "/problemanalysis/weakoptandonterror?queryType=0", null))
            .getJSONArray("weakOptAndOntErrorList").getJSONObject(0);
        assertEquals(List.of(last.getLongValue("upStreamBipNum"), last.getLongValue("correctedDownStreamFecNum")),
            List.of(weak.getLongValue("bipUp"), weak.getLongValue("fecFixedDown")));
        // A timer name of 256 characters gives 400.
        assertEquals(400, status("POST", "/markedontdatatimer/" + "x".repeat(256), null));
    }

    @Test
    void healthCheckAnswers() throws Exception {
        // Passes only if the health check answers 200; call makes the assertion.
        call("GET", "/healthcheck", null);
    }

    @Test
    void faultTypesAreAnalysed() throws Exception {
        alarms(alarm(6001, 8001, "olt7", 1, "ont1", 5000000000L, 0),
            alarm(6002, 8001, "olt7", 1, "ont2", 5000000001L, 0),
            alarm(6003, 8002, "olt7", 1, "ont3", 5000000002L, 0));
        // All three alarms count, so both ends of the 5000000000 to 5000000002 window are
        // included. Type 8001, with two alarms, comes first.
        JSONObject types = JSON.parseObject(call("POST", "/problemanalysis/faulttype",
            "{\"startTime\":5000000000,\"endTime\":5000000002}"));
        assertEquals(3, types.getIntValue("recordSum"));
        assertEquals(2, types.getJSONArray("faultTypeList").getJSONObject(0).getIntValue("count"));
        // port holds the keys shared by every record up to timeId, so each record appends its own
        // time and brace.
        String port = ",\"lossPacketRate\":0.5,\"portUserNum\":3,\"timeId\":";
        // p1 and p2 are recorded at 9000000000000, and an older p1 record comes 10 seconds earlier
        // with usage 40.
        ownerData("portperf", "[{\"portId\":\"p1\",\"bandwithUsage\":90" + port + "9000000000000},"
            + "{\"portId\":\"p2\",\"bandwithUsage\":50" + port + "9000000000000},"
            + "{\"portId\":\"p1\",\"bandwithUsage\":40" + port + "8999999990000}]");
        // startTime is one past the older record, so only the two newest count. Their average is
        // (90 + 50) / 2 = 70.0, with one port counted upper and one below.
        assertTrue(call("GET", "/problemanalysis/bandwithtrend?startTime=8999999990001&endTime=9000000000000", null)
            .endsWith("[{\"timeId\":9000000000000,\"avgBandwith\":70.0,\"upperPortNumber\":1,"
            + "\"belowPortNumber\":1}]}"));
        assertEquals(2, JSON.parseObject(call("GET", "/problemanalysis/bandwithandportuser", null))
            .getJSONArray("bandWithAndPortUserList").size());
        // Each port appears once with its newest usage, 90 and 50, not the older 40.
        assertTrue(call("GET", "/problemanalysis/bandwithandpacket", null).endsWith("[{\"portNumbet\":1,"
            + "\"bandwithUsage\":90.0,\"lossPacketRate\":0.5},{\"portNumbet\":1,\"bandwithUsage\":50.0,"
            + "\"lossPacketRate\":0.5}]}"));
        // queryType 4 gives 400.
        assertEquals(400, status("GET", "/problemanalysis/weakoptandonterror?queryType=4", null));
    }

    @Test
    void weakFaultsStatisticsCountNewFaults() throws Exception {
        // start is taken before the alarms are sent, and they occur at start, so the statistics
        // window covers them.
        long start = System.currentTimeMillis();
        alarms(alarm(7001, 9001, "olt8", 1, "ont1", start, 0), alarm(7002, 9001, "olt8", 2, "ont2", start, 0));
        // The timer has to run before the query; afterwards the row for 9001 shows a total of 2.
        call("POST", "/timer/weakfaults", null);
        String rows = call("GET", "/statisticsanalysis/weakfaults?startTime=" + start + "&endTime="
            + System.currentTimeMillis(), null);
        assertTrue(rows.contains("\"rootCauseType\":9001,\"total\":2"), rows);
        // A non-numeric endTime gives 400.
        assertEquals(400, status("GET", "/statisticsanalysis/weakfaults?startTime=0&endTime=now", null));
    }

    @Test
    void timerTasksTakeStatistics() throws Exception {
        long start = System.currentTimeMillis();
        call("POST", "/timer/weakonus", null);
        alarms(alarm(8001, 9101, "olt9", 1, "ont-weak", 1000L, 0));
        // Two timer runs give two rows in the window, and the second, run after the olt9 alarm,
        // shows one added weak ONU.
        call("POST", "/timer/weakonus", null);
        JSONArray rows = JSON.parseArray(call("GET", "/statisticsanalysis/weakonus?startTime=" + start + "&endTime="
            + System.currentTimeMillis(), null));
        assertEquals(2, rows.size());
        assertEquals(1, rows.getJSONObject(1).getIntValue("addedWeakOnus"));
        // An unknown timer name gives 400.
        assertEquals(400, status("POST", "/timer/unknown", null));
    }
}
