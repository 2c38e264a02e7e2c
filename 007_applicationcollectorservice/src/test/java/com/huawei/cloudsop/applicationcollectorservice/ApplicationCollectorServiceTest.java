/*
 * Drives the application collector service end to end through a TestServer over HTTP. Before all
 * tests it hands three RM records to the owner-data endpoint and runs the rmdata timer, so each
 * test can query users 1 to 3. Later tests hand over PPPoE, ONT power and offline records, device
 * readings and config through the same server. Assertions compare raw response bodies, so field
 * order in the expected JSON matters.
 */
package com.huawei.cloudsop.applicationcollectorservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

class ApplicationCollectorServiceTest {
    /**
     * Root of the service's own REST API; the RM queries use the separate root below.
     */
    private static final String BASE = "/rest/applicationcollectorservice/v1";

    private static final String RM = "/rest/utraffic/svc-alarm/v1/receiver/rmdata";

    @BeforeAll
    static void syncRmData() throws Exception {
        // Two records on OLT 101, PON 0/1/0, ONTs 1 and 2, and one on OLT 102; only user2's fault
        // is line.
        handOver("rmdata", "[" + rm("user1", "u1", "101", "10.7.0.1", "0/1/0", "1", "SN1", "modem") + ","
            + rm("user2", "u2", "101", "10.7.0.1", "0/1/0", "2", "SN2", "line") + ","
            + rm("user3", "u3", "102", "10.7.0.2", "0/2/0", "1", "SN3", "modem") + "]");
        // Handed-over records reach the service only through a timer run, as timersSyncTheRmData
        // shows for user4.
        assertEquals(200, TestServer.call("POST", BASE + "/timer/rmdata", null).statusCode());
    }

    /**
     * Posts records of one kind (rmdata, pppoe, ontpower, ontoffline) to the owner-data endpoint.
     */
    private static void handOver(String kind, String records) throws Exception {
        TestServer.call("POST", "/rest/ownerdata/v1/applicationcollectorservice/" + kind, records);
    }

    /**
     * sn also feeds ontUuid and ontAlias, so SN1 gives "ont-SN1" and "alias-SN1"; the PON port
     * goes under the key pon_port.
     */
    private static String rm(String account, String user, String olt, String ip, String pon, String ont, String sn,
        String fault) {
        return String.format("{\"bandAccount\":\"%s\",\"userUuid\":\"%s\",\"oltUuid\":\"%s\",\"oltNeIP\":\"%s\","
            + "\"pon_port\":\"%s\",\"ontID\":\"%s\",\"ontUuid\":\"ont-%s\",\"sn\":\"%s\",\"ontAlias\":\"alias-%s\","
            + "\"faultObject\":\"%s\"}", account, user, olt, ip, pon, ont, sn, sn, sn, fault);
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", BASE + "/healthcheck", null).statusCode());
    }

    @Test
    void configIsSetAndReadByKeys() throws Exception {
        HttpResponse<String> put = TestServer.call("PUT", BASE + "/config",
            "[{\"key\":\"a1\",\"value\":\"x\"},{\"key\":\"b2\",\"value\":\"y\"}]");
        // PUT answers with body "0"; keyList reads several keys in the order given, key reads one.
        assertEquals("0", put.body());
        assertEquals("[{\"key\":\"a1\",\"value\":\"x\"},{\"key\":\"b2\",\"value\":\"y\"}]",
            TestServer.call("GET", BASE + "/config?keyList=a1,b2", null).body());
        assertEquals("[{\"key\":\"b2\",\"value\":\"y\"}]", TestServer.call("GET", BASE + "/config?key=b2", null).body());
        // A key list "a-b" is refused with 400.
        assertEquals(400, TestServer.call("GET", BASE + "/config?keyList=a-b", null).statusCode());
    }

    @Test
    void commandsRunOnTheDeviceOnlyFromTheWhiteList() throws Exception {
        // The type 7 whitelist lives under config key commandWhiteList7 as a comma-separated list.
        TestServer.call("PUT", BASE + "/config", "[{\"key\":\"commandWhiteList7\",\"value\":\"display ont,display version\"}]");
        TestServer.call("PUT", "/rest/collector/connector/v1/devices/10.7.0.2", "{\"display version\":\"V800\","
            + "\"display ont\":\"ONT 1 online\"}");
        assertEquals("[\"display ont\",\"display version\"]",
            TestServer.call("GET", BASE + "/commands/whitelist?type=7", null).body());
        String commands = "{\"type\":\"7\",\"neIP\":\"10.7.0.2\",\"commands\":[\"display version\",\"display ont\"]}";
        assertEquals("{\"display version\":\"V800\",\"display ont\":\"ONT 1 online\"}",
            TestServer.call("POST", BASE + "/commands/actions/execute", commands).body());
        // One command outside the whitelist fails the whole run with 403.
        assertEquals(403, TestServer.call("POST", BASE + "/commands/actions/execute",
            commands.replace("display version", "reboot")).statusCode());
        // An IP with no device answers 404.
        assertEquals(404, TestServer.call("POST", BASE + "/commands/actions/execute",
            commands.replace("10.7.0.2", "10.7.0.9")).statusCode());
        String infos = TestServer.call("POST", BASE + "/commands/inventory-infos", "{\"userAccount\":\"user2\"}").body();
        // user2's record lies on OLT 101, so its info carries neUuid 101 and nothing of user1.
        assertTrue(infos.contains("\"showName\":\"user2\"") && infos.contains("\"neUuid\":\"101\"")
            && !infos.contains("user1"), infos);
        assertEquals(400, TestServer.call("POST", BASE + "/commands/inventory-infos", null).statusCode());
    }

    @Test
    void ontsAndUsersAreResolvedFromTheRmData() throws Exception {
        // Unknown accounts such as nobody are skipped; user2 is not asked for, so SN2 must not
        // appear.
        String onts = TestServer.call("POST", BASE + "/fastresolve/onts", "[\"user1\",\"user3\",\"nobody\"]").body();
        assertTrue(onts.contains("\"sn\":\"SN1\"") && onts.contains("\"sn\":\"SN3\"") && !onts.contains("SN2"), onts);
        // Only user1 and user3 have fault modem.
        assertEquals("[\"user1\",\"user3\"]",
            TestServer.call("POST", BASE + "/fastresolve/numbersWithFaultKeys", "[\"modem\"]").body());
        // PPPoE events are queried with no timer run after the handover.
        handOver("pppoe", "[{\"userUuid\":\"u2\",\"time\":4,\"status\":\"online\"},{\"userUuid\":\"u2\",\"time\":1,"
            + "\"status\":\"offline\"},{\"userUuid\":\"u2\",\"time\":9,\"status\":\"offline\"},{\"userUuid\":\"u1\","
            + "\"time\":5,\"status\":\"offline\",\"offlineReason\":\"lcp timeout\"},{\"userUuid\":\"u1\",\"time\":6,"
            + "\"status\":\"offline\",\"onlineFailReason\":\"auth failed\"}]");
        // u2 has events at 1 offline, 4 online and 9 offline, so the expected online at time 5 can
        // only come from the time-4 event; bandAccount user2 comes from the RM data.
        String status = TestServer.call("GET", BASE + "/fastresolve/getPppoeStatus?userUuid=u2&queryTime=5", null).body();
        assertEquals("{\"userUuid\":\"u2\",\"bandAccount\":\"user2\",\"queryTime\":5,\"status\":\"online\"}", status);
        // Of u1's two offline events, only the one with onlineFailReason comes back here, and only
        // the one with offlineReason below.
        assertEquals("[{\"userUuid\":\"u1\",\"time\":6,\"status\":\"offline\",\"onlineFailReason\":\"auth failed\"}]",
            TestServer.call("GET", BASE + "/fastresolve/pppoefailreason?userUuid=u1", null).body());
        assertEquals("[{\"userUuid\":\"u1\",\"time\":5,\"status\":\"offline\",\"offlineReason\":\"lcp timeout\"}]",
            TestServer.call("GET", BASE + "/fastresolve/pppoeofflinereason?userUuid=u1", null).body());
        // Without userUuid the query is refused with 400.
        assertEquals(400, TestServer.call("GET", BASE + "/fastresolve/getPppoeStatus?queryTime=5", null).statusCode());
    }

    @Test
    void ontReadingsComeFromTheOltAndTheDevicesReadings() throws Exception {
        TestServer.call("PUT", "/rest/collector/connector/v1/devices/10.7.0.1", "{\"1.3.6.1.4.1.7.1.5\":\"-21\","
            + "\"1.3.6.1.4.1.7.2.5\":\"3\"}");
        // The asked OID is read with ONU index 5 appended and answered under the OID as asked; the
        // .2.5 reading isn't asked for, so it is absent.
        assertEquals("{\"ponIndicatorValuesMap\":{\"1.3.6.1.4.1.7.1\":\"-21\"}}", TestServer.call("POST",
            BASE + "/fastresolve/ontmibvalues", "{\"oltUuid\":\"101\",\"onuId\":\"1\",\"onuIfIndex\":\"5\","
            + "\"mibValue\":[\"1.3.6.1.4.1.7.1\"]}").body());
        handOver("ontpower", "[{\"oltUuid\":\"101\",\"onuId\":\"1\",\"time\":2,\"rxPower\":\"-21.5\",\"txPower\":"
            + "\"2.0\"},{\"oltUuid\":\"101\",\"onuId\":\"1\",\"time\":1,\"rxPower\":\"-20.1\"},{\"oltUuid\":"
            + "\"101\",\"onuId\":\"2\",\"time\":3,\"rxPower\":\"-9\"}]");
        // ONU 1 has power records at times 1 and 2; the time-2 values come back, with queryCode
        // null.
        assertEquals("{\"rxPower\":\"-21.5\",\"txPower\":\"2.0\",\"queryCode\":null}", TestServer.call("POST",
            BASE + "/fastresolve/ontpowerinfo", "{\"oltUuid\":\"101\",\"onuId\":\"1\"}").body());
        handOver("ontoffline", "[{\"oltUuid\":\"101\",\"onuId\":\"2\",\"time\":7,\"offlineReason\":\"dying gasp\"}]");
        assertTrue(TestServer.call("GET", BASE + "/fastresolve/ontofflineinfo?devID=101&condition=2", null).body()
            .contains("\"offlineReason\":\"dying gasp\""));
        // ONU 9 has no power record, giving 404.
        assertEquals(404, TestServer.call("POST", BASE + "/fastresolve/ontpowerinfo",
            "{\"oltUuid\":\"101\",\"onuId\":\"9\"}").statusCode());
    }

    @Test
    void rmDataAnswersUsersAccountsAndSize() throws Exception {
        String users = TestServer.call("POST", RM + "/nbiRMUsers", "{\"oltNeIP\":\"10.7.0.1\",\"ponPort\":\"0/1/0\"}")
            .body();
        assertEquals("[{\"bandAccount\":\"user1\",\"userUuid\":\"u1\"},{\"bandAccount\":\"user2\",\"userUuid\":\"u2\"}]",
            users);
        // The body is a bare SN, not JSON.
        assertEquals("[\"user3\"]", TestServer.call("POST", RM + "/queryBandAccount", "SN3").body());
    }

    @Test
    void timersSyncTheRmData() throws Exception {
        // A new record stays out of the answers until a timer runs; sync does the same as rmdata.
        handOver("rmdata", "[" + rm("user4", "u4", "102", "10.7.0.2", "0/2/0", "2", "SN4", "modem") + "]");
        assertEquals("[]", TestServer.call("POST", RM + "/queryBandAccount", "SN4").body());
        assertEquals(200, TestServer.call("POST", BASE + "/timer/sync", null).statusCode());
        assertEquals("[\"user4\"]", TestServer.call("POST", RM + "/queryBandAccount", "SN4").body());
        int handedOver = JSON.parseArray(TestServer.call("GET", "/rest/ownerdata/v1/applicationcollectorservice/rmdata",
            null).body()).size();
        // rmdataSize equals the number of records at the owner-data endpoint once synced.
        assertEquals(String.valueOf(handedOver), TestServer.call("GET", RM + "/rmdataSize", null).body());
        // Any other timer name gets 404, and the timer path takes only POST.
        assertEquals(404, TestServer.call("POST", BASE + "/timer/nothing", null).statusCode());
        assertEquals(405, TestServer.call("GET", BASE + "/timer/rmdata", null).statusCode());
    }

    @Test
    void selfLearningAnswersOntsAndRelations() throws Exception {
        String onts = TestServer.call("GET",
            BASE + "/selflearning/ontinfo?oltIp=10.7.0.1&ponName=0/1/0&ontIds=1,2", null).body();
        assertTrue(onts.contains("\"pppoe\":\"user1\"") && onts.contains("\"pppoe\":\"user2\""), onts);
        String relations = TestServer.call("POST", BASE + "/selflearning/ontrelation/actions/query",
            "{\"oltUuid\":\"101\",\"ontIDs\":[\"2\"]}").body();
        // Restricting OLT 101 to ONT 2 leaves only user2.
        assertTrue(relations.contains("\"userID\":\"user2\"") && !relations.contains("user1"), relations);
        // A missing userAccount parameter gives 400.
        assertEquals(400, TestServer.call("GET", BASE + "/selflearning/userdeviceinfo", null).statusCode());
    }
}
