/*
 * Drives the website's REST API end to end through TestServer. Tests seed the services behind it
 * by posting owner records, subscribed alarms, ONT instances or configuration, then read the
 * website's endpoints and check what they return. Each test also checks that a bad or unknown
 * parameter gives 400, 403 or 404. call asserts a 200 and returns the body, status returns only
 * the code, and alarms and ownerData build the seeded JSON. The users from collectorHoldsUsers are
 * shared by every test, and the seeded ids differ per test, such as 5101 or w51-fault, so one
 * test's records stay out of another's counts.
 */
package com.huawei.cloudsop.wbassuranlywebsite;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URLEncoder;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

class WbAssurAnlyWebsiteTest {
    /**
     * Added by call to any path not already starting with /rest; status adds it to every path.
     */
    private static final String ROOT = "/rest/wbassuranlywebsite/v1";

    /**
     * Integer division drops the remainder, so DAY is 1500000000000 rounded down to a multiple of
     * 86400000 ms: 1500000000000 / 86400000 = 17361, and 17361 * 86400000 = 1499990400000. The
     * alarms' occur and clear times are small offsets from it, so they stay inside that one day.
     */
    private static final long DAY = 1500000000000L / 86400000L * 86400000L;

    /**
     * Asserts a 200 status, with the body as the failure message so a server error text shows, and
     * returns the body. Paths under /rest, such as other services' endpoints, are sent unchanged.
     */
    private static String call(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, path.startsWith("/rest") ? path : ROOT + path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    /**
     * Unlike call, does not assert the status, so tests use it for the requests meant to fail.
     */
    private static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, ROOT + path, body).statusCode();
    }

    /** Alarms of fault id alarmId reported to the proactive maintenance service; the first one is cleared. */
    private static void alarms(int csn, int alarmId, String olt, int count, String... onts) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < onts.length; i++) {
            body.append(i == 0 ? "[" : ",").append(String.format("{\"csn\":%d,\"alarmId\":\"%d\",\"probableCause\":"
                + "\"weak light\",\"meName\":\"%s\",\"meDn\":\"NE=%s\",\"address\":\"10.51.0.%d\",\"nativeMoName\":"
                + "\"0/1/%d\",\"nativeMoDn\":\"%s/0/1/%d\",\"moi\":\"%s\",\"eventType\":3,\"count\":%d,"
                + "\"occurTime\":%d,\"cleared\":%d,\"clearTime\":%d}", csn + i, alarmId, olt, olt, csn % 250, i % 2,
                olt, i % 2, onts[i], count, DAY + i * 1000L, i == 0 ? 1 : 0, DAY + 5000L));
        }
        call("PUT", "/rest/proactivemaintainservice/v1/subscribedAlarms", body + "]");
    }

    /** Gives the raw records of a kind of a part, as the system that owns them would. */
    private static void ownerData(String part, String kind, String... records) throws Exception {
        // The records are already JSON text and are joined into one array; the tests use parts
        // such as wbassuranlywebsite, wbassuranlyservice and proactivemaintainservice.
        call("POST", "/rest/ownerdata/v1/" + part + "/" + kind, "[" + String.join(",", records) + "]");
    }

    /**
     * Runs once before any test and seeds three users: w51-a and w51-b on PON port 0/1/0, and
     * w51-c on 0/1/1, all on OLT w51-olt at 10.51.1.1.
     */
    @BeforeAll
    static void collectorHoldsUsers() throws Exception {
        StringBuilder users = new StringBuilder();
        for (String[] user : new String[][] {{"w51-a", "0/1/0", "1"}, {"w51-b", "0/1/0", "2"}, {"w51-c", "0/1/1", "1"}}) {
            users.append(users.length() == 0 ? "[" : ",").append(String.format("{\"bandAccount\":\"%s\",\"userUuid\":"
                + "\"u-%s\",\"oltUuid\":\"w51-olt\",\"oltNeIP\":\"10.51.1.1\",\"pon_port\":\"%s\",\"ontID\":\"%s\"}",
                user[0], user[0], user[1], user[2]));
        }
        call("POST", "/rest/ownerdata/v1/applicationcollectorservice/rmdata", users.append("]").toString());
        // The timer fires after the users are posted, so its run has them. Later checks count on
        // them, such as ponUsers giving 2 on 0/1/0 and 1 on 0/1/1, and w51-c's single row.
        call("POST", "/rest/applicationcollectorservice/v1/timer/rmdata", null);
    }

    @Test
    void alarmThresholdsAreKeptByTheMaintenanceService() throws Exception {
        // The second update moves indicator 1 of fault 5101 from -27 to -25 and sends nothing for
        // indicator 2, so its -8 is not touched; the list then reads -25 for the first entry.
        call("PUT", "/alarmthreshold/update", "[{\"faultId\":5101,\"indicatorEnum\":1,\"produceValue\":-27},"
            + "{\"faultId\":5101,\"indicatorEnum\":2,\"produceValue\":-8}]");
        call("PUT", "/alarmthreshold/update", "[{\"faultId\":5101,\"indicatorEnum\":1,\"produceValue\":-25}]");
        assertEquals(-25.0, JSON.parseArray(call("GET", "/alarmthreshold/list?type=5101", null)).getJSONObject(0)
            .getDoubleValue("produceValue"));
        // Reset of fault 5101 reports the two thresholds it holds, indicators 1 and 2, and
        // afterwards -27.0, the value before the -25 update, is listed again.
        assertEquals("{\"count\":2}", call("PUT", "/alarmthreshold/reset", "\"5101\""));
        assertTrue(call("GET", "/alarmthreshold/list?type=5101", null).contains("-27.0"));
        // Two alarms of fault 5102, each with count 5; against threshold 3 the answer is 2.
        alarms(5111, 5102, "w51-cross", 5, "o1", "o2");
        assertEquals("2", call("GET", "/alarmthreshold/crossingAmount?faultId=5102&threshold=3", null));
        // faultId 0123, with a leading zero, is refused with 400, as is a list request without
        // type.
        assertEquals(400, status("GET", "/alarmthreshold/crossingAmount?faultId=0123&threshold=3", null));
        assertEquals(400, status("GET", "/alarmthreshold/list", null));
    }

    @Test
    void pathViewerShowsTheUsersOfAnOlt() throws Exception {
        // The users from collectorHoldsUsers grouped by port: 2 on 0/1/0 and 1 on 0/1/1.
        JSONArray pons = JSON.parseArray(call("GET", "/pathviewer/ponUsers?timeId=1&oltId=w51-olt", null));
        assertEquals("[{\"ponPort\":\"0/1/0\",\"userNumber\":2},{\"ponPort\":\"0/1/1\",\"userNumber\":1}]",
            pons.toJSONString());
        assertEquals("[\"0/1/0\",\"0/1/1\"]", call("GET", "/pathviewer/portsinfo?neId=w51-olt", null));
        // Of the two onuperf records only p1 matches the uuid, and its rx of -20 comes back.
        ownerData("wbassuranlywebsite", "onuperf", "{\"portType\":\"pon\",\"portId\":\"p1\",\"time\":1,\"rx\":-20}",
            "{\"portType\":\"pon\",\"portId\":\"p2\",\"time\":1}");
        assertEquals(-20, JSON.parseArray(call("GET", "/pathviewer/onuInfo?beginTime=0&endTime=1&portType=pon&uuid=p1",
            null)).getJSONObject(0).getIntValue("rx"));
        // Both e1 records lie in time 0..9, but only one has period 900, so the period filter
        // leaves 1.
        ownerData("wbassuranlywebsite", "portperf", "{\"portType\":\"eth\",\"portId\":\"e1\",\"period\":\"900\","
            + "\"time\":5,\"usage\":7}", "{\"portType\":\"eth\",\"portId\":\"e1\",\"period\":\"60\",\"time\":5}");
        assertEquals(1, JSON.parseArray(call("GET", "/pathviewer/perfInfo?beginTime=0&endTime=9&portType=eth&uuid=e1"
            + "&period=900", null)).size());
        // History records at times 5 and 50; endTime 9 keeps only the first.
        ownerData("wbassuranlywebsite", "history", "{\"resId\":\"r1\",\"time\":5}", "{\"resId\":\"r1\",\"time\":50}");
        assertEquals(1, JSON.parseArray(call("POST", "/pathviewer/historyData", "{\"resId\":\"r1\",\"endTime\":9}"))
            .size());
        // The links run from w51-olt port 0/1/0 to lsw1 and on to bras1, plus lsw9 to bras1 off
        // that path. The reply lists lsw1 then bras1 with 2 users, those on 0/1/0, so the lsw9
        // link is not followed.
        ownerData("wbassuranlywebsite", "pathlinks", "{\"fromPortUuid\":\"0/1/0\",\"fromNodeUuid\":\"w51-olt\","
            + "\"toNodeUuid\":\"lsw1\"}", "{\"fromNodeUuid\":\"lsw1\",\"toNodeUuid\":\"bras1\"}",
            "{\"fromNodeUuid\":\"lsw9\",\"toNodeUuid\":\"bras1\"}");
        JSONArray olts = JSON.parseArray(call("GET", "/pathviewer/oltAndLswInfo?uuid=0/1/0&time=1", null));
        assertEquals("[\"lsw1\",\"bras1\",2]", JSON.toJSONString(List.of(olts.getJSONObject(0).getString("toNodeUuid"),
            olts.getJSONObject(1).getString("toNodeUuid"), olts.getJSONObject(0).getIntValue("totalUserNumber"))));
        assertEquals(400, status("GET", "/pathviewer/portsinfo", null));
    }

    @Test
    void commandsRunWhenTheWhiteListHasThem() throws Exception {
        // The whitelist for type 51 is read from parameter commandWhiteList51, a comma-separated
        // value returned as an array.
        call("PUT", "/config/parameters",
            "{\"key\":\"commandWhiteList51\",\"value\":\"display board,display version\"}");
        assertEquals("[\"display board\",\"display version\"]", call("GET", "/commands/whitelist?type=51", null));
        // Goes through TestServer.call directly, so the stub's reply status is not asserted; it
        // stores each command's output for device 10.51.0.1.
        TestServer.call("PUT", "/rest/collector/connector/v1/devices/10.51.0.1",
            "{\"display board\":\"Slot 0\",\"display version\":\"V800\"}");
        String commands = "{\"type\":\"51\",\"neIP\":\"10.51.0.1\",\"commands\":[\"display board\",\"display version\"]}";
        assertEquals("V800", JSON.parseObject(call("POST", "/commands/execute", commands)).getString("display version"));
        // Swapping one command for reboot, which is not on the whitelist, gets 403.
        assertEquals(403, status("POST", "/commands/execute", commands.replace("display board", "reboot")));
        // w51-b is a seeded user, so its inventory names w51-olt.
        JSONArray users = JSON.parseArray(call("POST", "/commands/inventory-infos", "{\"userAccount\":\"w51-b\"}"));
        assertEquals("w51-olt", users.getJSONObject(0).getString("neUuid"));
        assertEquals(400, status("GET", "/commands/whitelist?type=123", null));
    }

    @Test
    void configurationIsSetAndAuditStarted() throws Exception {
        call("PUT", "/config/parameters", "{\"key\":\"w51k1\",\"value\":\"1\"}");
        call("PUT", "/config/parameters", "{\"key\":\"w51k2\",\"value\":\"2\"}");
        // Both keys in one comma-separated keyList give two entries.
        assertEquals(2, JSON.parseArray(call("GET", "/config/parameters?keyList=w51k1,w51k2", null)).size());
        // setProperty returns the previous value, kept in dataDir and restored in finally, so the
        // audit runs against a fresh empty temp directory and later tests see the old setting.
        String dataDir = System.setProperty("topostub.data.dir", Files.createTempDirectory("topo51").toString());
        try {
            assertEquals("finished", JSON.parseObject(call("GET", "/topoaudit/audit?operation=start", null))
                .getString("status"));
        } finally {
            System.setProperty("topostub.data.dir", dataDir);
        }
        assertEquals(400, status("GET", "/topoaudit/audit?operation=stop", null));
    }

    @Test
    void predictionsAreThoseOfTheService() throws Exception {
        // Shared prefix of two prediction records for resType olt51 and indicator usage with
        // threshold 0.8; they differ only in resId and value, 0.9 and 0.5.
        String usage = "{\"resType\":\"olt51\",\"indicator\":\"usage\",\"threshold\":0.8,\"predicted\":true,";
        ownerData("wbassuranlyservice", "predictions", usage + "\"resId\":1,\"time\":1,\"value\":0.9}",
            usage + "\"resId\":2,\"time\":1,\"value\":0.5}");
        String pon = "/prediction/restype/olt51/indicator/usage";
        // page_number counts from 1. Page 1 of size 10 holds both rows and total is 2, while
        // page_number 0, checked at the end, gives 400.
        assertEquals(2, JSON.parseObject(call("GET", pon + "/data?page_number=1&page_size=10", null))
            .getIntValue("total"));
        // Statistics reports total 1 where data reports 2.
        assertEquals("{\"total\":1}", call("GET", pon + "/statistics", null));
        // The export file name joins resType, indicator and the requested time.
        assertTrue(call("GET", pon + "/file?time=1600000000000", null).contains("olt51_usage_1600000000000"));
        // Per-resource data keys its values by resId, here "2" with one value; resId 7 has no data
        // and gives 404.
        assertEquals(1, JSON.parseObject(call("GET", "/prediction/restype/olt51/resid/2/indicator/usage/data", null))
            .getJSONObject("indicator_values").getJSONArray("2").size());
        assertEquals(404, status("GET", "/prediction/restype/olt51/resid/7/indicator/usage/data", null));
        assertEquals(400, status("GET", pon + "/data?page_number=0&page_size=10", null));
    }

    @Test
    void causesAreListedMarkedAndLabelled() throws Exception {
        // Three alarms of fault 5201: ont1 and ont3 land on port 0/1/0 and ont2 on 0/1/1, and the
        // first is cleared.
        alarms(5201, 5201, "w51-cause", 1, "ont1", "ont2", "ont3");
        // pageSize 1 returns one detail while recordSum still reports 2.
        JSONObject causes = JSON.parseObject(call("POST", "/cause/details", "{\"causeTypeId\":5201,\"pageSize\":1}"));
        assertEquals(2, causes.getIntValue("recordSum"));
        assertEquals(1, causes.getJSONArray("faultDetailList").size());
        // Marks detail 5201 with two positions. 5272 has an empty cause list and is still listed
        // as a label.
        call("POST", "/cause/root-cause-mark", "{\"faultDetailIdList\":[5201],\"markList\":[{\"positionId\":5271,"
            + "\"rootCauseIdList\":[5281,5282]},{\"positionId\":5272,\"rootCauseIdList\":[]}]}");
        String positions = JSON.parseObject(call("GET", "/cause/label?labelType=1", null)).getString("labelIds");
        assertTrue(positions.contains("5271") && positions.contains("5272"), positions);
        // linkType 1 with upperId 5271 returns the causes marked for that position, in the order
        // they were sent.
        assertEquals("[5281,5282]", JSON.parseObject(call("GET", "/cause/label-link?linkType=1&upperId=5271", null))
            .getString("labelIds"));
        assertEquals(400, status("GET", "/cause/label?labelType=3", null));
    }

    @Test
    void correlationRulesAreReplaced() throws Exception {
        // Sends the whole rule list; reading it back gives exactly these 2, and a PUT with no body
        // gives 400.
        call("PUT", "/fault/correlation",
            "[{\"rootFault\":51,\"derivedFault\":52},{\"rootFault\":53,\"derivedFault\":54}]");
        assertEquals(2, JSON.parseArray(call("GET", "/fault/correlation", null)).size());
        assertEquals(400, status("PUT", "/fault/correlation", null));
    }

    @Test
    void faultsAreReadExportedAndRecovered() throws Exception {
        // Three alarms, csn 5301 to 5303 with count 2, on w51-fault ports 0/1/0, 0/1/1 and 0/1/0,
        // occurring at DAY, DAY+1000 and DAY+2000.
        alarms(5301, 5301, "w51-fault", 2, "o1", "o2", "o3");
        String olt = "{\"oltName\":\"w51-fault\"";
        // pageSize 2, yet recordSum counts all 3.
        assertEquals(3, JSON.parseObject(call("POST", "/fault/details?locale=en", olt + ",\"pageSize\":2}"))
            .getIntValue("recordSum"));
        // All three occur times fall on day DAY, so the trend is the single [day, count] pair
        // [DAY, 3].
        assertEquals("[[" + DAY + ",3]]", call("POST", "/fault/trend", olt + "}"));
        // Export returns the file name it used, and the status of that name then reads 100.
        String file = JSON.parseObject(call("POST", "/fault/exportdetails?locale=en", "{\"fileName\":\"w51.json\","
            + "\"filter\":" + olt + "}}")).getString("fileName");
        assertEquals("100", call("GET", "/fault/getExportStatus?fileName=" + file, null));
        // Fault points w51-fault/0/1/0 and w51-fault/0/1/1 are the two ports the alarms used;
        // recovering both reports 2.
        String pon = "{\"faultObjectId\":\"NE=w51-fault\",\"faultId\":5301,\"faultPointId\":\"w51-fault/0/1/";
        assertEquals(2, JSON.parseObject(call("POST", "/fault/manualrecovery", "{\"faultList\":[" + pon + "0\"},"
            + pon + "1\"}]}")).getIntValue("recordSum"));
        // Alarm sn 5302 is the second, uncleared alarm (csn 5301+1); read after the recovery, its
        // detail has status 2.
        assertEquals(2, JSON.parseObject(call("GET", "/fault/detailbyalarmsn?faultAlarmSn=5302", null))
            .getIntValue("status"));
        assertEquals(2, JSON.parseArray(call("POST", "/fault/odnbase/data", olt + "}")).size());
        // ONT ont-w53 belongs to band account w53, and the pppoe records give w53 a login with no
        // offline time, so pppoeStatus of u-w53 is 1. The unknown u-w59 gives 404.
        call("POST", "/rest/resource/v3/instances/objects/ONT", "[{\"ontUuid\":\"ont-w53\",\"userUuid\":\"u-w53\","
            + "\"bandAccount\":\"w53\",\"onlineStatus\":1}]");
        ownerData("wbassuranlyservice", "pppoe", "{\"hwUserName\":\"w53\",\"hwUserLoginTime\":1}",
            "{\"hwUserName\":\"w54\",\"hwUserLoginTime\":2,\"hwUserOfflineTime\":3}");
        assertEquals("1", call("GET", "/fault/pppoeStatus?userUuid=u-w53", null));
        assertEquals(1, JSON.parseObject(call("GET", "/fault/ontStatus?ontUuid=ont-w53&ontName=w53&oltNeIP=1", null))
            .getIntValue("status"));
        assertEquals(404, status("GET", "/fault/pppoeStatus?userUuid=u-w59", null));
        // The same request without locale gives 400.
        assertEquals(400, status("POST", "/fault/details", olt + "}"));
    }

    @Test
    void homeIsAnalysedByTheFaultsOfItsOnt() throws Exception {
        call("POST", "/rest/resource/v3/instances/objects/ONT", "[{\"ontUuid\":\"ont-w51-h\",\"ontMac\":\"mac-w51-1\","
            + "\"oltNeIP\":\"10.51.0.151\"}]");
        alarms(5401, 5401, "w51-home", 1, "ont-w51-h", "ont-w51-h");
        // endTime DAY+10000 covers both occur times and the clear time DAY+5000. The analysis
        // lists 2 entries and the events 3.
        String home = "?ontMac=mac-w51-1&startTime=0&endTime=" + (DAY + 10000);
        assertEquals(2, JSON.parseArray(call("GET", "/homeinsight/homeanalysis" + home, null)).size());
        assertEquals(3, JSON.parseArray(call("GET", "/homeinsight/homeevents" + home, null)).size());
        // The redirect is 404 until parameter homeRedirectUrl is set; after that the ontMac is
        // appended to it as a query.
        assertEquals(404, status("POST", "/homeinsight/homeredirecturl", "{\"ontMac\":\"mac-w51-1\"}"));
        call("PUT", "/config/parameters", "{\"key\":\"homeRedirectUrl\",\"value\":\"http://127.0.0.1/home\"}");
        assertEquals("http://127.0.0.1/home?ontMac=mac-w51-1", JSON.parseObject(call("POST",
            "/homeinsight/homeredirecturl", "{\"ontMac\":\"mac-w51-1\"}")).getString("url"));
        // No ontMac gives 400.
        assertEquals(400, status("GET", "/homeinsight/homeevents?startTime=0&endTime=1", null));
    }

    @Test
    void ontEventsAreThoseOfTheService() throws Exception {
        alarms(5501, 5501, "w51-ont", 1, "ont-w51", "ont-w52");
        String query = "?oltIP=10.51.0.1&onuId=ont-w51&startTime=0&endTime=" + (DAY + 10000);
        // Up to DAY+10000, ont-w51 has 2 events.
        assertEquals(2, JSON.parseArray(call("GET", "/home/single-ont/ontevents" + query, null)).size());
        JSONObject onts = JSON.parseObject(call("POST", "/home/single-ont/multi-ont-status",
            "{\"oltIp\":\"10.51.0.1\",\"ontIdList\":[\"ont-w51\",\"ont-w52\"]}")).getJSONObject("ontStatusMap");
        // The status map is keyed by ONT id, and ont-w52 has one entry.
        assertEquals(1, onts.getJSONArray("ont-w52").size());
        // Without onuId the events request gives 400.
        assertEquals(400, status("GET", "/home/single-ont/ontevents?oltIP=10.51.0.1&startTime=0&endTime=1", null));
    }

    @Test
    void oltsOfAUserAreThoseOfTheCollector() throws Exception {
        // w51-c is the only seeded user on 0/1/1, so one row comes back with accessPort 0/1/1.
        JSONObject olts = JSON.parseObject(call("POST", "/home/ont/queryRMDatasByUser",
            "{\"bandAccount\":\"w51-c\"}"));
        assertEquals(1, olts.getIntValue("total"));
        assertEquals("0/1/1", olts.getJSONArray("data").getJSONObject(0).getString("accessPort"));
        // ont-w55 is stored with port name "GPON 0/1/0" and ranging 900, yet queries for pon 0/1/0
        // find it and return the ranging as range; ont-w56 on OLT 52 carries its own oltNeIP.
        call("POST", "/rest/resource/v3/instances/objects/ONT", "[{\"ontUuid\":\"ont-w55\",\"oltUuid\":\"51\","
            + "\"ponPortName\":\"GPON 0/1/0\",\"ranging\":900},{\"ontUuid\":\"ont-w56\",\"oltUuid\":\"52\","
            + "\"oltNeIP\":\"10.51.1.2\",\"ponPortName\":\"0/2/1\"}]");
        assertEquals(900, JSON.parseObject(call("GET", "/home/ont/range?oltId=51&pon=0/1/0&oltIp=10.51.1.1", null))
            .getJSONArray("ontInfos").getJSONObject(0).getIntValue("range"));
        assertEquals(900, JSON.parseArray(call("GET", "/home/ont/informations?oltUuid=51&oltIp=10.51.1.1&pon=0/1/0"
            + "&ontIds=", null)).getJSONObject(0).getIntValue("range"));
        // GPON%200/2/1 is the URL-encoded "GPON 0/2/1", and it matches ont-w56 stored as 0/2/1, so
        // ontCount is 1.
        assertEquals(1, JSON.parseObject(call("GET", "/home/ont/odndetail?oltUuid=52&queryTime=1"
            + "&ponName=GPON%200/2/1&oltIp=10.51.1.2", null)).getIntValue("ontCount"));
        // Unknown ONT a gives 404, and oltId 1 with pon x gives 400.
        assertEquals(404, status("GET", "/home/ont/ontonlinetime?ontUuid=a&ontStatus=1", null));
        assertEquals(400, status("GET", "/home/ont/range?oltId=1&pon=x&oltIp=10.51.1.1", null));
    }

    @Test
    void ontGraphsAreThoseOfTheService() throws Exception {
        // ont-w57 on OLT w57 has one sample at 1900000000000 with rxPower -9. The graph groups it
        // under "w57" as [ont id, null, "-9"], with the power as a string.
        call("POST", "/rest/resource/v3/instances/objects/ONT", "[{\"ontUuid\":\"ont-w57\",\"oltUuid\":\"w57\"}]");
        ownerData("wbassuranlyservice", "ontperf", "{\"ontUuid\":\"ont-w57\",\"time\":1900000000000,\"rxPower\":-9}");
        assertTrue(call("GET", "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1900000000000", null)
            .contains("\"w57\":[[\"ont-w57\",null,\"-9\"]]"));
        // startTime 1 gives 400.
        assertEquals(400, status("GET", "/statisticsanalysis/ontgraph/ontrxdistancegraphinfo?startTime=1", null));
    }

    @Test
    void ontThresholdIsConfiguredInTheVideoService() throws Exception {
        // Sets the threshold on the video service's config, with the key-value JSON URL-encoded
        // into the keyValueEntry query parameter and no body.
        call("PUT", "/rest/videoexpanalyseservice/v1/config?keyValueEntry="
            + URLEncoder.encode("{\"key\":\"rxPowerMin\",\"value\":\"-27.5\"}", StandardCharsets.UTF_8), null);
        // ontUuid 51 reads rxPowerMin -27.5 back, while ont51 gives 400.
        assertEquals(-27.5, JSON.parseObject(call("GET", "/ontthreshold?ontUuid=51", null))
            .getDoubleValue("rxPowerMin"));
        assertEquals(400, status("GET", "/ontthreshold?ontUuid=ont51", null));
    }

    @Test
    void pathIsTheLinksFromItsStart() throws Exception {
        // Both links end at olt-p1, and starting from ont-p1 with queryType 1 returns only its own
        // link.
        ownerData("wbassuranlywebsite", "pathlinks", "{\"fromNodeUuid\":\"ont-p1\",\"toNodeUuid\":\"olt-p1\"}",
            "{\"fromNodeUuid\":\"ont-p2\",\"toNodeUuid\":\"olt-p1\"}");
        assertEquals(1, JSON.parseArray(call("GET", "/path?req=ont-p1&queryType=1", null)).size());
        // queryType 6 gives 400.
        assertEquals(400, status("GET", "/path?req=u1&queryType=6", null));
    }

    @Test
    void ponPerformanceIsThatOfTheService() throws Exception {
        // Two records for different OLTs; filtering on olt-w58 leaves 1, and a request with no
        // body gives 400.
        ownerData("wbassuranlyservice", "ponperf", "{\"oltUuid\":\"olt-w58\",\"time\":1}",
            "{\"oltUuid\":\"olt-w59\",\"time\":1}");
        assertEquals(1, JSON.parseArray(call("POST", "/perf-graph/pon/statistics", "{\"oltUuid\":\"olt-w58\"}"))
            .size());
        assertEquals(400, status("POST", "/perf-graph/pon/statistics", null));
    }

    @Test
    void ponFaultsAreReadExportedAndCorrected() throws Exception {
        // csn 5601 puts the alarms at 10.51.0.101. o1 and o3 are on 0/1/0 and o2 on 0/1/1, so
        // pondetails for 0/1/0 counts 2.
        alarms(5601, 5601, "w51-pon", 1, "o1", "o2", "o3");
        assertEquals(2, JSON.parseObject(call("POST", "/home/pon/pondetails", "{\"oltName\":\"w51-pon\","
            + "\"ponName\":\"0/1/0\"}")).getIntValue("recordSum"));
        assertTrue(call("POST", "/home/pon/exportpondetail", "{\"filter\":{\"oltName\":\"w51-pon\"}}")
            .contains("fileName"));
        ownerData("proactivemaintainservice", "pontopo", "{\"ponId\":\"0/1/0\",\"oltIp\":\"10.51.0.1\",\"time\":1,"
            + "\"topoType\":\"star\"}");
        assertEquals("\"star\"", call("POST", "/home/pon/topotype", "{\"ponId\":\"0/1/0\",\"oltIp\":\"10.51.0.1\"}"));
        // The correction message names the OLT IP followed by the PON id.
        assertEquals("corrected 10.51.0.1/0/1/0", JSON.parseObject(call("POST", "/home/odntopodata/errcorrection",
            "{\"oltIp\":\"10.51.0.1\",\"ponId\":\"0/1/0\",\"correction\":\"ont o1 under splitter s2\"}"))
            .getString("message"));
        assertEquals(400, status("POST", "/home/pon/pondetails", null));
    }

    @Test
    void correctedOdnTopologiesAreSynchronized() throws Exception {
        // This first PUT takes up any corrections left by other tests, so the count below covers
        // only the two made here; its own result is not checked.
        call("PUT", "/odnbase/topo/data", null);
        for (String pon : new String[] {"0/2/0", "0/2/1"}) {
            call("POST", "/home/odntopodata/errcorrection", "{\"oltIp\":\"10.51.2.1\",\"ponId\":\"" + pon + "\"}");
        }
        // Two corrections give count 2. A second PUT right after has none left and gives 0.
        assertEquals("{\"count\":2}", call("PUT", "/odnbase/topo/data", null));
        assertEquals("{\"count\":0}", call("PUT", "/odnbase/topo/data", null));
        // A body of {} returns an empty PonPortInfo list, and no body gives 400.
        assertTrue(call("POST", "/odnbase/topo/data", "{}").contains("\"PonPortInfo\":[]"));
        assertEquals(400, status("POST", "/odnbase/topo/data", null));
    }

    @Test
    void faultTypesAreAnalysed() throws Exception {
        // The alarms occur at DAY and DAY+1000, both inside the window [DAY, DAY+1000], so fault
        // 5701 is among the types.
        alarms(5701, 5701, "w51-type", 1, "o1", "o2");
        JSONObject types = JSON.parseObject(call("POST", "/problemanalysis/faulttype",
            "{\"startTime\":" + DAY + ",\"endTime\":" + (DAY + 1000) + "}"));
        assertTrue(types.getJSONArray("faultTypeList").toJSONString().contains("\"faultId\":5701,"), types.toString());
        // At timeId 5100 the usages 90 and 10 average 50.0, with one port counted upper and one
        // below. 5200 lies outside the window 5100..5100.
        ownerData("proactivemaintainservice", "portperf", "{\"timeId\":5100,\"bandwithUsage\":90}",
            "{\"timeId\":5100,\"bandwithUsage\":10}", "{\"timeId\":5200,\"bandwithUsage\":10}");
        assertTrue(call("GET", "/problemanalysis/bandwithtrend?startTime=5100&endTime=5100", null)
            .contains("[{\"timeId\":5100,\"avgBandwith\":50.0,\"upperPortNumber\":1,\"belowPortNumber\":1}]"));
        // With no data in 1..2, timeId stays at its default 0 and the list is empty.
        assertEquals("{\"timeId\":0,\"weakOptAndOntErrorList\":[]}",
            call("GET", "/problemanalysis/weakoptandonterror?startTime=1&endTime=2", null));
        // ont-w51-weak gets an upFECBip of 7 before the ontmark timer runs, and the window from
        // start to now covers that run.
        alarms(5711, 5711, "w51-weak", 1, "ont-w51-ok", "ont-w51-weak");
        ownerData("wbassuranlyservice", "ontperf", "{\"ontUuid\":\"ont-w51-weak\",\"time\":1,\"upFECBip\":7}");
        long start = System.currentTimeMillis();
        call("POST", "/rest/proactivemaintainservice/v1/markedontdatatimer/ontmark", null);
        String run = "?startTime=" + start + "&endTime=" + System.currentTimeMillis();
        long fec = JSON.parseArray(call("GET", "/problemanalysis/onterrorusertrend" + run, null)).getJSONObject(0)
            .getLongValue("unCorrectedUpStreamFecNum");
        assertTrue(fec >= 7, String.valueOf(fec));
        // Over the same window, weakoptandonterror reports as fecUp the same uncorrected upstream
        // FEC count as the trend.
        assertEquals(fec, JSON.parseObject(call("GET", "/problemanalysis/weakoptandonterror" + run, null))
            .getJSONArray("weakOptAndOntErrorList").getJSONObject(0).getLongValue("fecUp"));
        // A negative startTime gives 400.
        assertEquals(400, status("GET", "/problemanalysis/onterrorusertrend?startTime=-1&endTime=2", null));
    }

    @Test
    void weakOnuStatisticsAreTakenByTheTimer() throws Exception {
        // start is taken before the two timer runs and endTime after them, so both statistics fall
        // in the window and 2 are listed. endTime=now is not a number and gives 400.
        long start = System.currentTimeMillis();
        call("POST", "/rest/proactivemaintainservice/v1/timer/weakonus", null);
        call("POST", "/rest/proactivemaintainservice/v1/timer/weakonus", null);
        assertEquals(2, JSON.parseArray(call("GET", "/statisticsanalysis/weakonus?startTime=" + start + "&endTime="
            + System.currentTimeMillis(), null)).size());
        assertEquals(400, status("GET", "/statisticsanalysis/weakonus?startTime=0&endTime=now", null));
    }

    @Test
    void indicatorThresholdsAreTheAlarmThresholds() throws Exception {
        // Three thresholds: 5801 and 5802 on indicator 7 and 5803 on indicator 8; only 5801 sets
        // values.
        call("PUT", "/alarmthreshold/update", "[{\"faultId\":5801,\"indicatorEnum\":7,\"produceValue\":-27,"
            + "\"recoveredValue\":-25},{\"faultId\":5802,\"indicatorEnum\":7},{\"faultId\":5803,\"indicatorEnum\":8}]");
        // Type 7 gives the 2 thresholds of indicator 7, and 5801's recoveredValue of -25 comes
        // back as values["5801"].clearValue.
        JSONArray thresholds = JSON.parseArray(call("GET", "/sysconfig/threshold/getList?type=7", null));
        assertEquals(2, thresholds.size());
        assertEquals(-25.0, thresholds.getJSONObject(0).getJSONObject("values").getJSONObject("5801")
            .getDoubleValue("clearValue"));
        // With res_ins_id 1 no threshold is listed, and type -1 gives 400.
        assertEquals("[]", call("GET", "/sysconfig/threshold/getList?type=7&res_ins_id=1", null));
        assertEquals(400, status("GET", "/sysconfig/threshold/getList?type=-1", null));
    }
}
