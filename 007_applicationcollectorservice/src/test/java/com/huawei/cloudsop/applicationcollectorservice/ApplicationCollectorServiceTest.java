package com.huawei.cloudsop.applicationcollectorservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.applicationcollectorservice.impl.ApplicationCollectorStore;
import com.huawei.cloudsop.applicationcollectorservice.model.RMDataBean;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

class ApplicationCollectorServiceTest {
    private static final String BASE = "/rest/applicationcollectorservice/v1";

    private static ApplicationCollectorStore store;

    @BeforeAll
    static void receiveRmData() throws Exception {
        store = TestServer.get().getContext().getBean(ApplicationCollectorStore.class);
        store.getRmDatas().add(rm("user1", "u1", "olt1", "10.0.0.1", "0/1/0", "1", "SN1", "modem"));
        store.getRmDatas().add(rm("user2", "u2", "olt1", "10.0.0.1", "0/1/0", "2", "SN2", "line"));
        store.getRmDatas().add(rm("user3", "u3", "olt2", "10.0.0.2", "0/2/0", "1", "SN3", "modem"));
    }

    private static RMDataBean rm(String account, String user, String olt, String ip, String pon, String ont,
        String sn, String fault) throws Exception {
        return new ObjectMapper().readValue(String.format("{\"bandAccount\":\"%s\",\"userUuid\":\"%s\",\"oltUuid\":"
            + "\"%s\",\"oltNeIP\":\"%s\",\"pon_port\":\"%s\",\"ontID\":\"%s\",\"ontUuid\":\"ont-%s\",\"sn\":\"%s\","
            + "\"ontAlias\":\"alias-%s\",\"faultObject\":\"%s\"}", account, user, olt, ip, pon, ont, sn, sn, sn, fault),
            RMDataBean.class);
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", BASE + "/healthcheck", null).statusCode());
    }

    @Test
    void configIsSetAndReadByKeys() throws Exception {
        HttpResponse<String> put = TestServer.call("PUT", BASE + "/config",
            "[{\"key\":\"a1\",\"value\":\"x\"},{\"key\":\"b2\",\"value\":\"y\"}]");
        assertEquals("0", put.body());
        assertEquals("[{\"key\":\"a1\",\"value\":\"x\"},{\"key\":\"b2\",\"value\":\"y\"}]",
            TestServer.call("GET", BASE + "/config?keyList=a1,b2", null).body());
        assertEquals("[{\"key\":\"b2\",\"value\":\"y\"}]", TestServer.call("GET", BASE + "/config?key=b2", null).body());
        assertEquals(400, TestServer.call("GET", BASE + "/config?keyList=a-b", null).statusCode());
    }

    @Test
    void commandsRunOnlyFromTheWhiteList() throws Exception {
        TestServer.call("PUT", BASE + "/config", "[{\"key\":\"commandWhiteList7\",\"value\":\"display ont,display version\"}]");
        assertEquals("[\"display ont\",\"display version\"]",
            TestServer.call("GET", BASE + "/commands/whitelist?type=7", null).body());
        HttpResponse<String> run = TestServer.call("POST", BASE + "/commands/actions/execute",
            "{\"type\":\"7\",\"commands\":[\"display version\",\"display ont\"]}");
        assertEquals("[\"display version\",\"display ont\"]", run.body());
        assertEquals(403, TestServer.call("POST", BASE + "/commands/actions/execute",
            "{\"type\":\"7\",\"commands\":[\"display ont\",\"reboot\"]}").statusCode());
        String infos = TestServer.call("POST", BASE + "/commands/inventory-infos", "{\"userAccount\":\"user2\"}").body();
        assertTrue(infos.contains("\"showName\":\"user2\"") && infos.contains("\"neUuid\":\"olt1\""), infos);
        assertEquals(400, TestServer.call("POST", BASE + "/commands/inventory-infos", null).statusCode());
    }

    @Test
    void ontsAndUsersAreResolvedFromTheRmData() throws Exception {
        String onts = TestServer.call("POST", BASE + "/fastresolve/onts", "[\"user1\",\"user3\",\"nobody\"]").body();
        assertTrue(onts.contains("\"sn\":\"SN1\"") && onts.contains("\"sn\":\"SN3\"") && !onts.contains("SN2"), onts);
        assertEquals("[\"user1\",\"user3\"]",
            TestServer.call("POST", BASE + "/fastresolve/numbersWithFaultKeys", "[\"modem\"]").body());
        String status = TestServer.call("GET", BASE + "/fastresolve/getPppoeStatus?userUuid=u2&queryTime=5", null).body();
        assertEquals("{\"userUuid\":\"u2\",\"bandAccount\":\"user2\",\"queryTime\":5}", status);
        assertEquals(400, TestServer.call("GET", BASE + "/fastresolve/getPppoeStatus?queryTime=5", null).statusCode());
        assertEquals(404, TestServer.call("POST", BASE + "/fastresolve/ontpowerinfo",
            "{\"oltUuid\":\"olt1\",\"onuId\":\"9\"}").statusCode());
    }

    @Test
    void rmDataAnswersUsersAccountsAndSize() throws Exception {
        String users = TestServer.call("POST", "/rest/utraffic/svc-alarm/v1/receiver/rmdata/nbiRMUsers",
            "{\"oltNeIP\":\"10.0.0.1\",\"ponPort\":\"0/1/0\"}").body();
        assertEquals("[{\"bandAccount\":\"user1\",\"userUuid\":\"u1\"},{\"bandAccount\":\"user2\",\"userUuid\":\"u2\"}]",
            users);
        assertEquals("[\"user3\"]",
            TestServer.call("POST", "/rest/utraffic/svc-alarm/v1/receiver/rmdata/queryBandAccount", "SN3").body());
        assertEquals(String.valueOf(store.getRmDatas().size()),
            TestServer.call("GET", "/rest/utraffic/svc-alarm/v1/receiver/rmdata/rmdataSize", null).body());
    }

    @Test
    void timerTaskRunsOnPostOnly() throws Exception {
        assertEquals(200, TestServer.call("POST", BASE + "/timer/rmdata", null).statusCode());
        assertTrue(store.getTimerRuns().containsKey("rmdata"));
        assertEquals(405, TestServer.call("GET", BASE + "/timer/rmdata", null).statusCode());
    }

    @Test
    void selfLearningAnswersOntsAndRelations() throws Exception {
        String onts = TestServer.call("GET",
            BASE + "/selflearning/ontinfo?oltIp=10.0.0.1&ponName=0/1/0&ontIds=1,2", null).body();
        assertTrue(onts.contains("\"pppoe\":\"user1\"") && onts.contains("\"pppoe\":\"user2\""), onts);
        String relations = TestServer.call("POST", BASE + "/selflearning/ontrelation/actions/query",
            "{\"oltUuid\":\"olt1\",\"ontIDs\":[\"2\"]}").body();
        assertTrue(relations.contains("\"userID\":\"user2\"") && !relations.contains("user1"), relations);
        assertEquals(400, TestServer.call("GET", BASE + "/selflearning/userdeviceinfo", null).statusCode());
    }
}
