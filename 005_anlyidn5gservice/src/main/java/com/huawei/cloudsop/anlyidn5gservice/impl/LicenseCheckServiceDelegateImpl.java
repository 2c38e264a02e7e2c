package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.bsp.roa.util.restclient.RestfulFactory;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.anlyidn5gservice.delegate.LicenseCheckServiceDelegate;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Licence check: asks the platform's licence service (served by this program) for the service's licence
 * resource and answers its limit; 0, the answer when the service refuses or cannot be asked, means no licence.
 */
@Component
public class LicenseCheckServiceDelegateImpl implements LicenseCheckServiceDelegate {
    @Value("${anlyidn5gservice.name}")
    private String resource;

    @Override
    public Integer licenseCheck(HttpContext httpContext) throws ServiceException {
        try {
            RestfulResponse answer = RestfulFactory.getRestInstance().get("/rest/plat/license/v2/resources/"
                + resource, new RestfulParametes());
            return answer.getStatus() == 200 ? JSON.parseObject(answer.getResponseContent()).getIntValue("limit") : 0;
        } catch (ServiceException | RuntimeException e) {
            return 0;
        }
    }
}
