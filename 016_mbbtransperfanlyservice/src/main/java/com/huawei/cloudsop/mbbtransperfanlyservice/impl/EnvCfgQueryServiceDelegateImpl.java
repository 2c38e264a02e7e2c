/*
 * Answers the environment query with one boolean that Spring injects at startup; each call wraps
 * it in a fresh EnvCfgResp.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.EnvCfgQueryServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.EnvCfgResp;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Whether second-level monitoring is supported, from the settings
 */
@Component
public class EnvCfgQueryServiceDelegateImpl implements EnvCfgQueryServiceDelegate {
    /**
     * The placeholder has no default, so Spring cannot start this bean without the property set.
     */
    @Value("${mbbtransperfanlyservice.supportSecondLevel}")
    private boolean supportSecondLevel;

    @Override
    public EnvCfgResp querySupportSecondLevel(HttpContext httpContext) throws ServiceException {
        EnvCfgResp resp = new EnvCfgResp();
        resp.setSupportSecondLevel(supportSecondLevel);
        return resp;
    }
}
