/*
 * Answers the service-info request with a JSON object holding the service name and version from
 * the settings, keys in the order name then version.
 */
package com.huawei.cloudsop.aggstrategyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.aggstrategyservice.delegate.AggStrategyServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * get agg strategy: the service's name and version, from the settings
 */
@Component
public class AggStrategyServiceDelegateImpl implements AggStrategyServiceDelegate {
    /**
     * Spring fills these from the settings when the bean is created, so every request sees the
     * same values.
     */
    @Value("${aggstrategyservice.name}")
    private String name;

    @Value("${aggstrategyservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        // Passing true makes fastjson keep insertion order, so the text always reads name before
        // version, which the service test's exact string match relies on.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
