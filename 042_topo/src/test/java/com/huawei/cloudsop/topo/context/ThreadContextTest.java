/*
 * Sends real HTTP requests to TopoTestFront's context endpoint with a chosen Cookie header and an
 * x-user-id header. It checks which user, language and date-time format the request's thread
 * context ends up holding.
 */
package com.huawei.cloudsop.topo.context;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.app.TestServer;

import org.junit.jupiter.api.Test;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

class ThreadContextTest {
    private static JSONObject context(String cookie) throws Exception {
        HttpRequest request = HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + TestServer.get().getPort() + "/rest/topotest/context"))
            .header("Cookie", cookie).header("x-user-id", "7").build();
        return JSON.parseObject(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body());
    }

    @Test
    void requestCarriesUserLanguageAndTimeFormat() throws Exception {
        // The format cookie is URL-encoded and decodes to yyyy/MM/dd HH:mm, so under timezone UTC
        // the epoch 0 renders as 1970/01/01 00:00.
        JSONObject context = context("bspsession=s1; locale=zh-CN; timemode=client; timezone=UTC; "
            + "format=yyyy%2FMM%2Fdd%20HH%3Amm");
        assertEquals("7", context.getString("userId"));
        assertEquals("zh-CN", context.getString("lang"));
        assertEquals("1970/01/01 00:00", context.getString("time"));
    }

    @Test
    void requestWithoutSessionGetsNoContext() throws Exception {
        // With no bspsession cookie, neither the header user 7 nor the locale cookie is taken up:
        // the front sees user 0, language en_US and no format.
        JSONObject context = context("locale=zh-CN");
        assertEquals("0", context.getString("userId"));
        assertEquals("en_US", context.getString("lang"));
        assertNull(context.getString("time"));
    }
}
