/*
 * Answers the service info as a JSON object holding a name and a version, read from the
 * anlyidn5gservice.name and anlyidn5gservice.version settings.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AnlyIDN5GServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * AnlyIDN5G service info: the service's name and version, from the settings
 */
@Component
public class AnlyIDN5GServiceDelegateImpl implements AnlyIDN5GServiceDelegate {
    @Value("${anlyidn5gservice.name}")
    private String name;

    @Value("${anlyidn5gservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        // Passing true makes fastjson keep insertion order, so "name" is written before "version".
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
