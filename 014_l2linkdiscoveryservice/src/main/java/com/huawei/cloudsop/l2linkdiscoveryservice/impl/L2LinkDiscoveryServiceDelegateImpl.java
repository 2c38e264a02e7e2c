/*
 * Answers service information as a JSON string with the name and version read from the settings.
 */
package com.huawei.cloudsop.l2linkdiscoveryservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.l2linkdiscoveryservice.delegate.L2LinkDiscoveryServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * L2LinkDiscovery service info: the service's name and version, from the settings
 */
@Component
public class L2LinkDiscoveryServiceDelegateImpl implements L2LinkDiscoveryServiceDelegate {
    @Value("${l2linkdiscoveryservice.name}")
    private String name;

    @Value("${l2linkdiscoveryservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // true keeps insertion order, so "name" comes before "version" in the text.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
