/*
 * Tests the traffic optimisation service end to end through TestServer. Each test sends HTTP calls
 * and checks the status code or the exact JSON answer. Flows posted to the block-flow path are
 * counted, both per flow and in the status total. The BGP route count is read per direction from
 * those same posts. A driver must be connected before its product parameters can be read.
 */
package com.huawei.cloudsop.trafficoptimaservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

class TrafficOptimaServiceTest {
    private static final String BLOCK_FLOW = "/rest/trafficoptimaservice/v1/blockflow";

    /**
     * Service path of the one driver these tests use, whose native id is driver-0001;
     * driverIsConnectedThenReported swaps that id for d1 to get a 400.
     */
    private static final String DRIVER =
        "/rest/trafficoptimaservice/trafficoptimaservice-a15bbfdb-a18d-49ab-9435-c2a1cd6fb740/v1/driver-0001/v1";

    private static String flow(String src, String direction) {
        return "{\"srcIp\":\"" + src + "\",\"dstIp\":\"10.9.9.9\",\"direction\":\"" + direction + "\"}";
    }

    @Test
    void blockFlowsAreTracedAndCounted() throws Exception {
        // The total is read first because earlier tests may already have posted flows; only the
        // growth is checked.
        String before = TestServer.call("GET", BLOCK_FLOW + "/status", null).body();
        String body = "[" + flow("1.1.1.1", "in") + "," + flow("1.1.1.2", "in") + "]";
        // Splitting on "count":1 and subtracting one counts its occurrences, so 2 means both new
        // flows were answered as counted once.
        assertEquals(2, TestServer.call("POST", BLOCK_FLOW, body).body().split("\"count\":1").length - 1);
        String again = TestServer.call("POST", BLOCK_FLOW, "[" + flow("1.1.1.1", "in") + "]").body();
        assertEquals("[" + flow("1.1.1.1", "in").replace("}", ",\"count\":2}") + "]", again);
        // Stripping every non-digit turns a total such as {"count":5} into 5. Three flows were
        // posted but only two are distinct, so the total must rise by 2, to 7 here.
        long count = Long.parseLong(before.replaceAll("\\D", "")) + 2;
        assertEquals("{\"count\":" + count + "}", TestServer.call("GET", BLOCK_FLOW + "/status", null).body());
        // A post without a body is refused with 400.
        assertEquals(400, TestServer.call("POST", BLOCK_FLOW, null).statusCode());
    }

    @Test
    void openApiTraceAnswersEachFlow() throws Exception {
        String path = "/rest/trafficoptimaservice/ddos/attackflow_mgr/trace";
        String body = "[" + flow("2.2.2.1", "out") + "," + flow("2.2.2.2", "out") + "]";
        assertEquals(2, TestServer.call("POST", path, body).body().split("\"count\":1").length - 1);
        assertEquals(400, TestServer.call("POST", path, null).statusCode());
    }

    @Test
    void bgpRouteCountFollowsDirection() throws Exception {
        String path = "/rest/trafficoptimaservice/v1/bgproute";
        // Two flows with direction east are posted so the route count has something to follow; no
        // other test posts east or west.
        TestServer.call("POST", BLOCK_FLOW, "[" + flow("3.3.3.1", "east") + "," + flow("3.3.3.2", "east") + "]");
        assertEquals("{\"count\":2}", TestServer.call("GET", path + "?direction=east", null).body());
        assertEquals("{\"count\":0}", TestServer.call("GET", path + "?direction=west", null).body());
        // Without a direction query parameter the count is refused with 400.
        assertEquals(400, TestServer.call("GET", path, null).statusCode());
    }

    @Test
    void driverIsConnectedThenReported() throws Exception {
        // Before the connection call the product parameters are 404, so this check only holds
        // while no earlier call has connected driver-0001.
        assertEquals(404, TestServer.call("GET", DRIVER + "/access/productcommparammodel", null).statusCode());
        String connected = "{\"nativeId\":\"driver-0001\",\"status\":\"connected\"}";
        assertEquals(connected, TestServer.call("POST", DRIVER + "/connection", null).body());
        assertEquals(connected, TestServer.call("GET", DRIVER + "/status", null).body());
        assertEquals("{\"nativeId\":\"driver-0001\"}",
            TestServer.call("GET", DRIVER + "/access/productcommparammodel", null).body());
        // A native id other than driver-0001 is refused with 400.
        assertEquals(400, TestServer.call("GET", DRIVER.replace("driver-0001", "d1") + "/status", null).statusCode());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/trafficoptimaservice/v1/healthcheck", null).statusCode());
    }
}
