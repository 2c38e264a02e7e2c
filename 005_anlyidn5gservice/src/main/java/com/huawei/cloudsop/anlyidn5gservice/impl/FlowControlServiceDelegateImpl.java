/*
 * Answers flow-control settings read from Spring properties: one enable value and a threshold per
 * domain type.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowControlServiceDelegate;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Flow control limit: the switch and the threshold of each domain (ptn, ipran), from the settings.
 */
@Component
public class FlowControlServiceDelegateImpl implements FlowControlServiceDelegate {
    /**
     * All three values are injected from the anlyidn5gservice.flowcontrol properties when the bean
     * is built and are only read afterwards.
     */
    @Value("${anlyidn5gservice.flowcontrol.enable}")
    private Integer enable;

    @Value("${anlyidn5gservice.flowcontrol.threshold.ptn}")
    private Integer ptnThreshold;

    @Value("${anlyidn5gservice.flowcontrol.threshold.ipran}")
    private Integer ipranThreshold;

    @Override
    public Integer getFlowControlThreshold(HttpContext httpContext, String domainType) throws ServiceException {
        // Only an exact "ptn" selects the ptn threshold; any other domain type, null included,
        // gets the ipran one.
        return "ptn".equals(domainType) ? ptnThreshold : ipranThreshold;
    }

    @Override
    public Integer getFlowControlEnable(HttpContext httpContext) throws ServiceException {
        return enable;
    }
}
