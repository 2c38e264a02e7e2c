/*
 * Answers the service-information request with a JSON object holding the name and version injected
 * from the fmpubservice.name and fmpubservice.version settings.
 */
package com.huawei.cloudsop.fmpubservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 服务信息查询: the service's name and version, from the settings
 */
@Component
public class FMPubServiceDelegateImpl implements FMPubServiceDelegate {
    @Value("${fmpubservice.name}")
    private String name;

    @Value("${fmpubservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // The true argument makes the object ordered, so the text always lists name before
        // version, which the test compares character for character.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
