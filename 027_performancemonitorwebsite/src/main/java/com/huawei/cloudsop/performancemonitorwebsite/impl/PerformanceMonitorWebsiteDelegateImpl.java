/*
 * Returns the website's name and version, taken from the settings, as a JSON object.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PerformanceMonitorWebsiteDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The website's name and version, from the settings.
 */
@Component
public class PerformanceMonitorWebsiteDelegateImpl implements PerformanceMonitorWebsiteDelegate {
    /**
     * Injected from the performancemonitorwebsite.name and performancemonitorwebsite.version
     * settings.
     */
    @Value("${performancemonitorwebsite.name}")
    private String name;

    @Value("${performancemonitorwebsite.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext context) {
        // The ordered JSONObject keeps name before version in the output.
        return new JSONObject(true).fluentPut("name", name).fluentPut("version", version).toJSONString();
    }
}
