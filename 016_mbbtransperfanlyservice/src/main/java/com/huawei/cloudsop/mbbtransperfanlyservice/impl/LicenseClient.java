package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;

/**
 * Asks the licence service of the platform (served by this program) about a licence item: granted
 * only when it answers a "limit" above 0
 */
@Component
public class LicenseClient {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @Value("${mbbtransperfanlyservice.license.host}")
    private String host;

    public boolean granted(String licenseItemId) {
        String url = "http://" + host + ":" + System.getProperty("server.port") + "/rest/plat/license/v2/resources/"
            + URLEncoder.encode(licenseItemId, StandardCharsets.UTF_8);
        try {
            HttpResponse<String> resp = CLIENT.send(HttpRequest.newBuilder(URI.create(url)).GET().build(),
                HttpResponse.BodyHandlers.ofString());
            return resp.statusCode() == 200 && JSON.parseObject(resp.body()).getIntValue("limit") > 0;
        } catch (IOException | RuntimeException e) {
            return false;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
