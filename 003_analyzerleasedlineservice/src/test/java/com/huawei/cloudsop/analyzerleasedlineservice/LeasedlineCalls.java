package com.huawei.cloudsop.analyzerleasedlineservice;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.huawei.cloudsop.app.TestServer;

import com.alibaba.fastjson.JSON;

import java.net.http.HttpResponse;

/**
 * Calls to the running program under /rest, for the tests of the leased line service and website.
 */
public final class LeasedlineCalls {
    private LeasedlineCalls() {
    }

    public static int status(String method, String path, String body) throws Exception {
        return TestServer.call(method, "/rest" + path, body).statusCode();
    }

    /** The answer's body, after checking that it is 200. */
    public static String ok(String method, String path, String body) throws Exception {
        HttpResponse<String> resp = TestServer.call(method, "/rest" + path, body);
        assertEquals(200, resp.statusCode(), resp.body());
        return resp.body();
    }

    public static String field(String json, String name) {
        return JSON.parseObject(json).getString(name);
    }
}
