/*
 * Reports the service's name and version, injected from the performancemonitorservice.name and
 * performancemonitorservice.version properties.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.PerformanceMonitorServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The service's name and version, from the settings.
 */
@Component
public class PerformanceMonitorServiceDelegateImpl implements PerformanceMonitorServiceDelegate {
    @Value("${performancemonitorservice.name}")
    private String name;

    @Value("${performancemonitorservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) {
        // The ordered fastjson object always writes name before version.
        return new JSONObject(true).fluentPut("name", name).fluentPut("version", version).toJSONString();
    }
}
