package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;

import com.alibaba.fastjson.JSON;

import org.springframework.stereotype.Component;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Asks the licence service of the platform (served by this program) about a licence item: granted
 * only when it answers a "limit" above 0
 */
@Component
public class LicenseClient {
    public boolean granted(String licenseItemId) {
        try {
            RestfulResponse resp = RestfulFactory.getRestInstance().get("/rest/plat/license/v2/resources/"
                + URLEncoder.encode(licenseItemId, StandardCharsets.UTF_8), new RestfulParametes());
            return resp.getStatus() == 200 && JSON.parseObject(resp.getResponseContent()).getIntValue("limit") > 0;
        } catch (ServiceException | RuntimeException e) {
            return false;
        }
    }
}
