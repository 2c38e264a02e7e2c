/*
 * Returns the leased-line analyzer's name and version, read from the settings, as a JSON object
 * whose keys keep the order name then version.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.AnalyzerLeasedlineServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Service info: the service's name and version, from the settings
 */
@Component
public class AnalyzerLeasedlineServiceDelegateImpl implements AnalyzerLeasedlineServiceDelegate {
    /**
     * Spring fills both fields from the settings when the bean is created, so every request
     * answers the same values.
     */
    @Value("${analyzerleasedlineservice.name}")
    private String name;

    @Value("${analyzerleasedlineservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // Passing true makes fastjson keep insertion order, so callers comparing the text always
        // see name first.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
