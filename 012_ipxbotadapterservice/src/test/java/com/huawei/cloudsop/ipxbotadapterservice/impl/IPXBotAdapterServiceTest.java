/*
 * Drives the IP bot adapter end to end over HTTP. makeData posts inventory objects, tunnel
 * services, a graph, device-driver data, tunnel trails, alarms, a user's NEs and a privilege to
 * the test server once; each test then calls one adapter endpoint and checks the answer against
 * that data. Diagnosis tests start a job with diagnose and poll it with await until its finish
 * flag is true. Every request passes through call, which encodes the path, adds user headers for a
 * role and fails the test on any status other than 200. The optical power test calls PowerUtil
 * directly, without the server.
 */
package com.huawei.cloudsop.ipxbotadapterservice.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.app.TestServer;
import com.huawei.cloudsop.ipxbotadapterservice.trail.util.PowerUtil;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.UUID;
import java.util.stream.Collectors;

/**
 * The IP bot adapter jobs through HTTP on the running program, over inventory, device and platform data made here:
 * NE 1 (PE1) and NE 2 (PE2); a PWE3 trail whose PW runs over static tunnel tnl-1 (protected by tnl-2); VRF vpn1 on NE 1
 * bound to SR-TP tunnel srtp-1 (and, as seen by the 5G query, to tnl-1); ports of NE 1 for the idle port and fibre
 * checks. User 1 manages every NE; role admin may start diagnoses, role guest may not.
 */
class IPXBotAdapterServiceTest {
    private static final String BASE = "/rest/ipxbotadapterservice/v1";

    /**
     * Physical parent of sub-port 8.100, which sap-a, the A end of trail pwe3-1, refers to.
     */
    private static final String PORT8 = "NE=1,PORT=8";

    /**
     * Native id of tnl-1's ingress hop; the same string keys tnl-1's PW binding and ping results
     * in NE 1's device data, so the constant keeps them equal.
     */
    private static final String TNL1 = "NE=1,TNL=tnl-1|1|1.1.1.1|2.2.2.2";

    /**
     * The same for protecting tunnel tnl-2, whose ping fails in the device data.
     */
    private static final String TNL2 = "NE=1,TNL=tnl-2|2|1.1.1.1|2.2.2.2";

    /**
     * Work interface of SR-TP tunnel te-1 on NE 1; it is bound to the VRF and belongs to service
     * SRTP-Tunnel1.
     */
    private static final String SRTP1 = "NE=1,TE=srtp-1";

    /**
     * The reverse interface of te-1 on NE 2, whose traceroute fails.
     */
    private static final String SRTP1_BACK = "NE=2,TE=srtp-1";

    private static final String VRF = "NE=1,VRF=vpn1";

    /**
     * One client is shared by every request; send blocks until the answer arrives.
     */
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    /**
     * Runs once before all tests, which share this data; add and call assert 200, so a rejected
     * posting fails here rather than in a later test.
     */
    @BeforeAll
    static void makeData() throws Exception {
        TestServer.get();
        add("FixedNetworkElement", """
            [{"nativeId": "NE=1", "name": "PE1", "ipAddress": "10.0.0.1", "productName": "NE40E"},
             {"nativeId": "NE=2", "name": "PE2", "ipAddress": "10.0.0.2", "productName": "PTN 990"}]""");
        // For the idle-port check: NE 1 port 1 has an address, port 2 an access point and port 3 a
        // link, ports 4 and 8 have sub-ports, port 5 has power data and ports 6 and 7 have none of
        // these. Sub-port 9.1 serves the fibre check, and NE 2 ports 1 and 2 are hops of the
        // failed traceroute.
        add("FixedNetworkLTP", """
            [{"nativeId": "NE=1,PORT=1", "neNativeId": "NE=1", "isPhysical": true, "ipAddrv4": "10.1.1.1"},
             {"nativeId": "NE=1,PORT=2", "neNativeId": "NE=1", "isPhysical": true},
             {"nativeId": "NE=1,PORT=3", "neNativeId": "NE=1", "isPhysical": true},
             {"nativeId": "NE=1,PORT=4", "neNativeId": "NE=1", "isPhysical": true, "name": "GE0/0/4"},
             {"nativeId": "NE=1,PORT=4.1", "neNativeId": "NE=1", "isPhysical": false,
              "refParentLTPNativeId": "NE=1,PORT=4"},
             {"nativeId": "NE=1,PORT=5", "neNativeId": "NE=1", "isPhysical": true, "name": "GE0/0/5"},
             {"nativeId": "NE=1,PORT=6", "neNativeId": "NE=1", "isPhysical": true, "name": "GE0/0/6"},
             {"nativeId": "NE=1,PORT=7", "neNativeId": "NE=1", "isPhysical": true, "name": "GE0/0/7"},
             {"nativeId": "NE=1,PORT=8", "neNativeId": "NE=1", "isPhysical": true, "name": "GE0/0/8",
              "nativeName": "GE0/0/8", "operateState": "0", "adminState": "1", "physicalMediumType": "Fiber"},
             {"nativeId": "NE=1,PORT=8.100", "neNativeId": "NE=1", "isPhysical": false, "name": "GE0/0/8.100",
              "nativeName": "GE0/0/8.100", "ltpTypeName": "Ethernet", "refParentLTPNativeId": "NE=1,PORT=8"},
             {"nativeId": "NE=2,PORT=3", "neNativeId": "NE=2", "isPhysical": true, "name": "GE0/0/3",
              "nativeName": "GE0/0/3", "operateState": "1", "adminState": "1", "ipAddrv4": "10.2.2.2"},
             {"nativeId": "NE=1,PORT=9", "neNativeId": "NE=1", "isPhysical": false, "name": "GE0/0/9",
              "operateState": "0"},
             {"nativeId": "NE=1,PORT=9.1", "neNativeId": "NE=1", "isPhysical": false, "name": "GE0/0/9.1",
              "nativeName": "GE0/0/9.1", "refParentLTPNativeId": "NE=1,PORT=9", "ipAddrv4": "192.168.1.1"},
             {"nativeId": "NE=2,PORT=1", "resId": "ltp-r1", "neNativeId": "NE=2", "isPhysical": true,
              "name": "GE0/0/1", "nativeName": "GE0/0/1", "operateState": "0"},
             {"nativeId": "NE=2,PORT=2", "resId": "ltp-r2", "neNativeId": "NE=2", "isPhysical": true,
              "name": "GE0/0/2", "nativeName": "GE0/0/2", "operateState": "1"}]""");
        // sap-a and sap-z are the two ends of pwe3-1; sap-9.1 binds sub-port 9.1 with a 30-bit
        // mask and ties it to graph vertex ltp-9.1.
        add("ServiceAccessPoint", """
            [{"nativeId": "sap-2", "refPortNativeId": "NE=1,PORT=2", "refParentLTPNativeId": "NE=1,PORT=2"},
             {"nativeId": "sap-a", "refPortNativeId": "NE=1,PORT=8.100"},
             {"nativeId": "sap-z", "refPortNativeId": "NE=2,PORT=3"},
             {"nativeId": "sap-9.1", "refBindingLTPNativeId": "NE=1,PORT=9.1", "refBindingLTP": "ltp-9.1",
              "iPAddrv4Mask": 30}]""");
        add("FixedNetworkLink", """
            [{"nativeId": "link-3", "P2P.aEndLtpFDN": "NE=1,PORT=3", "P2P.zEndLtpFDN": "NE=2,PORT=9"}]""");
        add("PWE3Trail", """
            [{"nativeId": "pwe3-1", "refAEndLTP1NativeId": "sap-a", "refZEndLTP1NativeId": "sap-z"}]""");
        // refTunnelNativeIdList is a JSON array kept as a string; the doubled backslash in the
        // text block leaves an escaped quote in the JSON text.
        add("PWTrail", """
            [{"nativeId": "pw-1", "refPwe3TrailNativeId": "pwe3-1", "pwTrailRole": "master",
              "refTunnelNativeIdList": "[\\"tnl-1\\"]", "refAEndPWNativeId": "NE=1,PW=1",
              "refZEndPWNativeId": "NE=2,PW=1"}]""");
        add("TunnelTrail", """
            [{"nativeId": "tnl-1", "name": "Tunnel1", "srcNeNativeId": "NE=1", "snkNeNativeId": "NE=2"},
             {"nativeId": "tnl-2", "name": "Tunnel2", "srcNeNativeId": "NE=1", "snkNeNativeId": "NE=2"}]""");
        // Makes tnl-2 protect tnl-1, so the PW binding query answers both tunnels and marks
        // Tunnel2 as protect.
        add("TunnelTrailProtectionGroup", """
            [{"nativeId": "pg-1", "refPProtectedTrailNativeID": "tnl-1", "refPProtectingTrailNativeID": "tnl-2"}]""");
        // Hop ids are inserted with formatted so they match the constant keys of the device data
        // below.
        add("TunnelHop", """
            [{"nativeId": "%s", "staticHopType": "ingress", "refTunnelTrailNativeId": "tnl-1",
              "staticHopSequenceId": 1, "neNativeId": "NE=1"},
             {"nativeId": "%s", "staticHopType": "ingress", "refTunnelTrailNativeId": "tnl-2",
              "staticHopSequenceId": 1, "neNativeId": "NE=1"}]""".formatted(TNL1, TNL2));
        add("VRF", """
            [{"nativeId": "%s", "name": "vpn1", "signalType": "SR-TP"}]""".formatted(VRF));
        // Two unidirectional work interfaces of te-1, one per direction; if-2, the one on NE 2, is
        // the interface whose LSP hops are posted further down.
        add("TunnelInterface", """
            [{"nativeId": "%s", "resId": "if-1", "refTunnelTrailNativeId": "te-1", "tunnelProtectionRole": "work",
              "tunnelDirection": "unidirectional", "sourceIP": "1.1.1.1", "destinationIP": "2.2.2.2"},
             {"nativeId": "%s", "resId": "if-2", "refTunnelTrailNativeId": "te-1", "tunnelProtectionRole": "work",
              "tunnelDirection": "unidirectional", "sourceIP": "2.2.2.2", "destinationIP": "1.1.1.1"}]"""
            .formatted(SRTP1, SRTP1_BACK));
        // Groups both interfaces under SRTP-Tunnel1, the name the VRF binding query answers for
        // them.
        call("POST", "/rest/vpnrfsfulfillmentservice/v1/tunnel/services", null, """
            [{"serviceName": "SRTP-Tunnel1", "tunnelInstances": [{"strFDN": "%s"}, {"strFDN": "%s"}]}]"""
            .formatted(SRTP1, SRTP1_BACK));
        // An FcPort edge from the VRF vertex to ltp-9.1, the refBindingLTP of sap-9.1, links
        // sub-port 9.1 to vpn1.
        call("POST", "/rest/invstore/v3/gremlin/instances/objects", null, """
            {"vertices": [{"id": "ltp-9.1", "label": "LTP"},
                          {"id": "vrf-v1", "label": "VRF", "class_Name": "VRF", "nativeId": "%s"}],
             "edges": [{"outV": "vrf-v1", "label": "FcPort", "inV": "ltp-9.1"}]}""".formatted(VRF));
        // NE 1's device data: the PW is bound to tnl-1 with signal type 1 and the VRF to srtp-1
        // and tnl-1 with type 7; tnl-1 pings 3 of 3, tnl-2 fails with code 7 and srtp-1 traces
        // through two hops; port 5 reports its powers and their standards.
        call("PUT", "/rest/emvpndriverservice/DF855F20-5487-CA08-AFE5-BA09A06C24E9/v1/devices/1", null, """
            {"bindings": {"NE=1,PW=1": [{"fdn": "%s", "signalType": 1}],
                          "%s": [{"fdn": "%s", "signalType": 7}, {"fdn": "%s", "signalType": 7}]},
             "tunnels": {
               "%s": {"ping": {"isSuccess": true, "txNum": 3, "rxNum": 3, "minDelay": 1, "maxDelay": 4, "avgDelay": 2}},
               "%s": {"ping": {"isSuccess": false, "retCode": 7, "txNum": 3, "rxNum": 0, "timeoutNum": 3}},
               "%s": {"trace": {"isSuccess": true, "hops": [{"midIp": "10.0.0.5", "minDelay": 1, "maxDelay": 2,
                 "avgDelay": 1}, {"midIp": "2.2.2.2", "minDelay": 2, "maxDelay": 3, "avgDelay": 2}]}}},
             "reachable": ["10.1.1.2"],
             "ports": {"NE=1,PORT=5": {"inPower": -320, "stdInPow": -300, "outPower": 150, "stdOutPower": 200}}}"""
            .formatted(TNL1, VRF, SRTP1, TNL1, TNL1, TNL2, SRTP1));
        // NE 2's device data: the reverse interface's trace fails with code 3 after one answering
        // hop, and port 1's powers lie within 2 of their standards.
        call("PUT", "/rest/emvpndriverservice/DF855F20-5487-CA08-AFE5-BA09A06C24E9/v1/devices/2", null, """
            {"tunnels": {"%s": {"trace": {"isSuccess": false, "retCode": 3, "hops": [{"midIp": "10.0.0.9",
              "minDelay": 2, "maxDelay": 2, "avgDelay": 2}, {"midIp": "0.0.0.0"}]}}},
             "ports": {"NE=2,PORT=1": {"inPower": -30, "stdInPow": -28, "outPower": 20, "stdOutPower": 22}}}"""
            .formatted(SRTP1_BACK));
        // The LSP of if-2 crosses ltp-r1, ltp-r2 and ltp-r3; only the first two match inventory
        // ports (NE 2 ports 1 and 2), and those are the nodes the traceroute test expects.
        call("POST", "/restconf/data/huawei-nce-tunnel-trail:tunnel-trails", null, """
            [{"id": "te-1", "tunnel-interfaces": {"tunnel-interface": [{"id": "if-2", "lsp-infos": {"lsp-info": [
              {"hops": {"hop": [{"hop-index": 1, "ltp-id": "ltp-r1"}, {"hop-index": 2, "ltp-id": "ltp-r2"},
                                {"hop-index": 3, "ltp-id": "ltp-r3"}]}}]}}]}}]""");
        // One uncleared and one cleared alarm on NE 2 port 2; the traceroute test expects an alarm
        // count of 1 there, so the cleared one is not counted.
        call("POST", "/rest/fault/v1/current-alarms", null, """
            [{"nativeMoDn": "NE=2,PORT=2", "cleared": 0, "merged": 1, "alarmName": "LINK_DOWN"},
             {"nativeMoDn": "NE=2,PORT=2", "cleared": 1, "merged": 1, "alarmName": "LINK_DOWN"}]""");
        call("PUT", "/rest/plat/manageso/msg/users/1", null, "[\"*\"]");
        call("PUT", "/rest/plat/priv/v1/operations/auth/global/start_diagnose/admin", null, null);
    }

    @Test
    void idlePortsAreThoseWithoutAddressServiceLinkOrSubPortAndOpticalOnesArePossible() throws Exception {
        // The NE id is already percent-encoded in the query, since call encodes only spaces,
        // commas and pipes.
        JSONObject idle = JSON.parseObject(call("GET", BASE + "/idleport?nativeId=NE%3D1", "admin", null).body());
        assertTrue(idle.getBooleanValue("hasIdle"));
        // Lists are compared in the order the adapter answers, not sorted.
        assertEquals("[NE=1,PORT=6, NE=1,PORT=7]", ids(idle.getJSONArray("certain")));
        assertEquals("[NE=1,PORT=4, NE=1,PORT=8, NE=1,PORT=5]", ids(idle.getJSONArray("possible")));
    }

    @Test
    void physicalPortsOfAPwe3TrailAreTheMainPortsOfItsAccessPoints() throws Exception {
        JSONObject ports = JSON.parseObject(
            call("GET", BASE + "/physicalport?trailNativeId=pwe3-1&trailType=PWE3Trail", "admin", null).body());
        // The answer names parent ports: sap-a refers to sub-port 8.100, so the source is port 8,
        // which has medium Fiber and is expected optical; sap-z refers to NE 2 port 3 directly,
        // which has no medium and is expected not optical.
        assertEquals(PORT8, ports.getString("sourcePortFdn"));
        assertEquals("GE0/0/8", ports.getString("sourcePortName"));
        assertEquals("PE1", ports.getString("refSrcName"));
        assertEquals("false", ports.getString("srcNotOptical"));
        assertEquals("NE=2,PORT=3", ports.getString("endPortFdn"));
        assertEquals("10.0.0.2", ports.getString("refSnkip"));
        assertEquals("true", ports.getString("endNotOptical"));
    }

    @Test
    void pwTunnelsComeWithTheirProtectionAndAreFilteredByRole() throws Exception {
        JSONArray all = JSON.parseArray(
            call("GET", BASE + "/tunnel/pwbinding?trailNativeId=pwe3-1&type=all", "admin", null).body());
        // Tunnel1 is the tunnel in the PW's list and Tunnel2 its protector from pg-1, in that
        // order; type master keeps only Tunnel1.
        assertEquals("[Tunnel1, Tunnel2]", all.stream().map(t -> ((JSONObject) t).getString("name"))
            .collect(Collectors.toList()).toString());
        assertEquals("PE2", all.getJSONObject(0).getString("snkNeName"));
        assertEquals("protect", all.getJSONObject(1).getString("role"));
        JSONArray master = JSON.parseArray(
            call("GET", BASE + "/tunnel/pwbinding?trailNativeId=pwe3-1&type=master", "admin", null).body());
        assertEquals(1, master.size());
        assertEquals("Tunnel1", master.getJSONObject(0).getString("name"));
    }

    @Test
    void vrfTunnelsOfA5gVrfAreItsSrTpTunnelsFilteredByRole() throws Exception {
        // The VRF id has a comma, which call percent-encodes; the type value is appended per
        // query.
        String path = BASE + "/tunnel/vrfbinding?nativeId=" + VRF + "&signalType=Static_5G&type=";
        JSONArray all = JSON.parseArray(call("GET", path + "all", "admin", null).body());
        // Both interfaces of te-1 are answered, NE 1's first.
        assertEquals(2, all.size());
        assertEquals("SRTP-Tunnel1", all.getJSONObject(0).getString("name"));
        assertEquals("unidirectional", all.getJSONObject(0).getString("direction"));
        assertEquals("[PE1, PE2]", all.stream().map(t -> ((JSONObject) t).getString("srcNeName"))
            .collect(Collectors.toList()).toString());
        JSONArray work = JSON.parseArray(call("GET", path + "work", "admin", null).body());
        assertEquals(1, work.size());
        assertEquals("sp-tp", work.getJSONObject(0).getString("signalType"));
    }

    @Test
    void aPingOfAPwe3TrailRunsOnEachTunnelAndItsResultsAreReadBack() throws Exception {
        String session = UUID.randomUUID().toString();
        // The start is accepted at once with status allow; results arrive later under the session.
        assertEquals("{\"status\":\"allow\"}", diagnose("PWE3Trail", "pwe3-1", "Ping", session, "admin"));
        JSONObject result = await("/pingresults", session);
        // tnl-1 answers 3 of 3 but tnl-2 fails with code 7, so the session as a whole is error.
        assertEquals("error", result.getString("status"));
        JSONArray pings = result.getJSONArray("pingList");
        assertEquals(2, pings.size());
        // Entries are matched by role, not position, as their order is not asserted.
        JSONObject work = pings.stream().map(p -> (JSONObject) p).filter(p -> "master-work".equals(p.get("role")))
            .findFirst().orElseThrow();
        assertEquals(3, work.getIntValue("rxNum"));
        assertEquals("PE1", work.getString("sourceName"));
        assertEquals("PE2", work.getString("desName"));
        // The work entry runs from PE1 to PE2, matching tnl-1's source and sink NEs.
        assertEquals("forward", work.getString("direction"));
    }

    @Test
    void aTracerouteOfAVrfRunsOnItsSrTpTunnelsAndDiagnosesThePortsPastTheLastHopOfAFailedOne() throws Exception {
        String session = UUID.randomUUID().toString();
        assertEquals("{\"status\":\"allow\"}", diagnose("VRF", VRF, "Traceroute", session, "admin"));
        JSONObject result = await("/tracertresults", session);
        assertEquals("error", result.getString("status"));
        JSONArray traces = result.getJSONArray("tracertList");
        assertEquals(2, traces.size());
        // Trace order is not fixed, so the successful trace is picked by its errorCode of 0 and
        // the failed one is the other.
        JSONObject ok = traces.getJSONObject(traces.getJSONObject(0).getIntValue("errorCode") == 0 ? 0 : 1);
        JSONObject failed = traces.getJSONObject(traces.getJSONObject(0).getIntValue("errorCode") == 0 ? 1 : 0);
        assertEquals("[10.0.0.5, 2.2.2.2]", ok.getJSONArray("tracertHop").stream()
            .map(h -> ((JSONObject) h).getString("midIp")).collect(Collectors.toList()).toString());
        // A successful trace gets no node diagnosis.
        assertEquals(0, ok.getJSONArray("nodeDiagnoseInfo").size());
        assertEquals(3, failed.getIntValue("errorCode"));
        assertEquals("unidirectional", failed.getString("direction"));
        // Each node is joined as port name, NE name, operating state, alarm count and power
        // status: port 1 is up with no alarm and normal power, port 2 is down with one uncleared
        // alarm and abnormal power.
        assertEquals("[GE0/0/1 PE2 up 0 正常, GE0/0/2 PE2 Down 1 异常]", failed.getJSONArray("nodeDiagnoseInfo").stream()
            .map(n -> (JSONObject) n).map(n -> String.join(" ", n.getString("portName"), n.getString("refNeName"),
                n.getString("operateStatus"), n.getString("alarmNum"), n.getString("powerStatus")))
            .collect(Collectors.toList()).toString());
    }

    @Test
    void aPortWhosePeerDoesNotAnswerInItsVrfHasAMisInsertedFibre() throws Exception {
        String session = UUID.randomUUID().toString();
        // The sub-port id is sent, and the message names its parent port GE0/0/9.
        HttpResponse<String> check = call("POST", BASE + "/port/action/check", "admin",
            "{\"nativeId\": \"NE=1,PORT=9.1\", \"sessionId\": \"" + session + "\"}");
        assertEquals(200, check.statusCode());
        JSONObject result = await("/misinsertion-status", session);
        // The peer of the sub-port does not answer in vpn1, so the check ends in error.
        assertEquals("error", result.getString("status"));
        assertEquals("当前GE0/0/9端口插错光纤", result.getString("information"));
    }

    @Test
    void aPowerUpToFourFromItsStandardIsAWarningAndFurtherOffSevere() {
        // Input is 300 below its standard and output 450 below its, in the units PowerUtil takes.
        JSONObject power = JSON.parseObject("{\"portFdn\": \"NE=1,PORT=5\", \"inPower\": -600, \"stdInPow\": -300, "
            + "\"outPower\": -250, \"stdOutPower\": 200}");
        for (String unsupported : new String[] {"minRefInPow", "maxRefInPow", "minInPower", "maxInPower", "minOutPower",
            "maxOutPower", "maxInPowerHigh", "maxInPowerLow", "minInPowerHigh", "minInPowerLow"}) {
            power.put(unsupported, 65535);
        }
        JSONObject port = JSON.parseObject(PowerUtil.checkOpticalPowerExpression(
            new JSONObject().fluentPut("portPowerInf", new JSONArray().fluentAdd(power)).toJSONString()))
            .getJSONArray("portPowerInf").getJSONObject(0);
        assertEquals("WAR_ALERT/SEV_ALERT", port.getString("status"));
    }

    @Test
    void healthCheckAnswers() throws Exception {
        assertEquals(200, call("GET", BASE + "/healthcheck", null, null).statusCode());
    }

    @Test
    void aUserWithoutTheDiagnosePrivilegeIsRefused() throws Exception {
        String session = UUID.randomUUID().toString();
        // A guest lacks start_diagnose, so the start answers oper_unallow and no ping result is
        // recorded for its session.
        assertEquals("{\"status\":\"oper_unallow\"}", diagnose("PWE3Trail", "pwe3-1", "Ping", session, "guest"));
        assertEquals(0, JSON.parseObject(call("GET", BASE + "/pingresults?sessionId=" + session, "guest", null)
            .body()).getJSONArray("pingList").size());
    }

    /**
     * Type and diagnosis are spliced into the text, while trail and session are added with
     * fluentPut so their commas, pipes and quotes are JSON-escaped; timeStamp is always 1.
     */
    private static String diagnose(String type, String trail, String diagnose, String session, String role)
        throws Exception {
        return call("POST", BASE + "/tunnel/action/diagnose", role, JSON.toJSONString(JSON.parseObject(
            "{\"refTrailType\": \"" + type + "\", \"diagnoseType\": \"" + diagnose + "\", \"timeStamp\": 1}")
            .fluentPut("trailNativeId", trail).fluentPut("sessionId", session))).body();
    }

    /** The result of the session once the devices reported all its tests. */
    private static JSONObject await(String path, String session) throws Exception {
        JSONObject result = null;
        // Polls every 100 ms for at most 100 rounds, about 10 seconds, stopping once finish is
        // true; the assertion then prints the last answer if it never finished.
        for (int i = 0; i < 100 && (result == null || !result.getBooleanValue("finish")); i++) {
            Thread.sleep(100);
            result = JSON.parseObject(call("GET", BASE + path + "?sessionId=" + session, "admin", null).body());
        }
        assertTrue(result.getBooleanValue("finish"), String.valueOf(result));
        return result;
    }

    /**
     * Native ids of the ports in answer order, printed as a list.
     */
    private static String ids(JSONArray ports) {
        return ports.stream().map(p -> ((JSONObject) p).getString("nativeId")).collect(Collectors.toList()).toString();
    }

    /**
     * Posts an array of objects of one inventory class, without user headers.
     */
    private static void add(String className, String objects) throws Exception {
        assertEquals(200, call("POST", "/rest/resource/v3/instances/objects/" + className, null, objects).statusCode());
    }

    /** A call as user 1 of the given role (none: no user), as the front door passes it on. */
    private static HttpResponse<String> call(String method, String path, String role, String body) throws Exception {
        // Only spaces, commas and pipes are percent-encoded, the characters the ids here contain;
        // a null body sends no body at all.
        HttpRequest.Builder request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + TestServer.get().getPort()
            + path.replace(" ", "%20").replace(",", "%2C").replace("|", "%7C")))
            .header("Content-Type", "application/json")
            .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body));
        // No role means no user headers, as for data loading and the health check.
        if (role != null) {
            request.header("x-user-id", "1").header("x-user-roles", role);
        }
        HttpResponse<String> response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
        // Every call must answer 200, so a refused request fails the test and shows the path and
        // body.
        assertEquals(200, response.statusCode(), path + ": " + response.body());
        return response;
    }
}
