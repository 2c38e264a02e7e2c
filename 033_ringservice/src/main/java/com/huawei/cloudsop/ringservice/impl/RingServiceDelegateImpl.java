/*
 * Builds the service-info answer as a JSON text with two keys, name and version, whose values
 * Spring injects from properties. The HttpContext is not read.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * ring service information: the service's name and version, from the settings
 */
@Component
public class RingServiceDelegateImpl implements RingServiceDelegate {
    @Value("${ringservice.name}")
    private String name;

    @Value("${ringservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        // The true argument makes fastjson keep keys in insertion order, so the text always lists
        // name before version.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
