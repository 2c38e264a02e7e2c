/*
 * Answers the website's name and version, taken from the trafficcollectorwebsite settings, as a
 * small JSON object.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.TrafficCollectorWebsiteDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The website's name and version, from the settings.
 */
@Component
public class TrafficCollectorWebsiteDelegateImpl implements TrafficCollectorWebsiteDelegate {
    @Value("${trafficcollectorwebsite.name}")
    private String name;

    @Value("${trafficcollectorwebsite.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) {
        // JSONObject(true) keeps insertion order, so name always comes before version in the
        // answer.
        return new JSONObject(true).fluentPut("name", name).fluentPut("version", version).toJSONString();
    }
}
