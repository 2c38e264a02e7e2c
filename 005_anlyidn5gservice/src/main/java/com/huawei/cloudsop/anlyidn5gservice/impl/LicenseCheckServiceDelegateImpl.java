package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.LicenseCheckServiceDelegate;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

/**
 * Licence check: asks the platform's licence service (served by this program) for the service's licence
 * resource and answers its limit; 0, the answer when the service refuses or cannot be asked, means no licence.
 */
@Component
public class LicenseCheckServiceDelegateImpl implements LicenseCheckServiceDelegate {
    private static final HttpClient CLIENT = HttpClient.newHttpClient();

    @Value("${anlyidn5gservice.license.host}")
    private String host;

    @Value("${anlyidn5gservice.name}")
    private String resource;

    @Override
    public Integer licenseCheck(HttpContext httpContext) throws ServiceException {
        String url = "http://" + host + ":" + System.getProperty("server.port") + "/rest/plat/license/v2/resources/"
            + resource;
        try {
            HttpResponse<String> answer = CLIENT.send(HttpRequest.newBuilder(URI.create(url)).GET().build(),
                HttpResponse.BodyHandlers.ofString());
            return answer.statusCode() == 200 ? JSON.parseObject(answer.body()).getIntValue("limit") : 0;
        } catch (IOException | RuntimeException e) {
            return 0;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return 0;
        }
    }
}
