package com.huawei.cloudsop.fmpubservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

import java.net.http.HttpResponse;

class FMPubServiceTest {
    @Test
    void serviceInfoAnswersNameAndVersion() throws Exception {
        HttpResponse<String> resp = TestServer.call("GET", "/rest/fmpubservice/v1", null);
        assertEquals(200, resp.statusCode());
        assertEquals("{\"name\":\"fmpubservice\",\"version\":\"v1\"}", resp.body());
    }

    @Test
    void healthCheckAnswers200() throws Exception {
        assertEquals(200, TestServer.call("GET", "/rest/fmpubservice/v1/healthcheck", null).statusCode());
    }

    @Test
    void dumpConfigIsKeptUntilReplaced() throws Exception {
        String path = "/rest/ompubservice/v1/fm/ui/dumpConfig";
        String cond = "{\"level\":\"debug\",\"modules\":[\"fm\",\"pm\"]}";
        assertEquals(cond, TestServer.call("POST", path, cond).body());
        assertEquals(cond, TestServer.call("GET", path, null).body());
        assertEquals(400, TestServer.call("POST", path, "{\"level\":").statusCode());
        assertEquals(cond, TestServer.call("GET", path, null).body());
    }

    @Test
    void vmConfigListsNoRecordOfItsOwn() throws Exception {
        assertEquals("[]", TestServer.call("GET", "/rest/fmpubservice/v1/omsys/vmconfig", null).body());
    }

    @Test
    void pubChangeNotificationIsAccepted() throws Exception {
        String path = "/rest/fmpubservice/v1/repository/modules/pub";
        assertEquals(200, TestServer.call("POST", path, "{\"files\":[\"a.fim\",\"b.fom\"]}").statusCode());
        assertEquals(400, TestServer.call("POST", path, "[1,").statusCode());
    }
}
