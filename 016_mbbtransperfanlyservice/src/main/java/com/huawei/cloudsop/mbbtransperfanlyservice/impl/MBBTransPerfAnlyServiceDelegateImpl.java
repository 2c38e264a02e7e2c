/*
 * Answers the service's configured name and version as a JSON text.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.MBBTransPerfAnlyServiceDelegate;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * mbbtransperfanly service information: the service's name and version, from the settings
 */
@Component
public class MBBTransPerfAnlyServiceDelegateImpl implements MBBTransPerfAnlyServiceDelegate {
    @Value("${mbbtransperfanlyservice.name}")
    private String name;

    @Value("${mbbtransperfanlyservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext httpContext) throws ServiceException {
        // true makes the JSONObject keep insertion order, so the text always reads name first,
        // then version.
        JSONObject info = new JSONObject(true);
        info.put("name", name);
        info.put("version", version);
        return info.toJSONString();
    }
}
