/*
 * Calls the running service through the test server and checks the service-info body, the health
 * check, and the error codes for an unknown path and an unsupported method.
 */
package com.huawei.cloudsop.aggstrategyservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

class AggStrategyServiceTest {
    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        HttpResponse<String> resp = TestServer.call("GET", "/rest/aggstrategyservice/v1", null);
        assertEquals(200, resp.statusCode());
        // The exact match depends on the key order, name before version, and on the configured
        // values aggstrategyservice and v1.
        assertEquals("{\"name\":\"aggstrategyservice\",\"version\":\"v1\"}", resp.body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/aggstrategyservice/v1/healthcheck", null).statusCode());
    }

    @Test
    void unknownPathAnswers404() throws Exception {
        // An unknown version answers 404, while the right path with a method it does not serve
        // answers 405.
        assertEquals(404, TestServer.call("GET", "/rest/aggstrategyservice/v2", null).statusCode());
        assertEquals(405, TestServer.call("POST", "/rest/aggstrategyservice/v1", "{}").statusCode());
    }
}
