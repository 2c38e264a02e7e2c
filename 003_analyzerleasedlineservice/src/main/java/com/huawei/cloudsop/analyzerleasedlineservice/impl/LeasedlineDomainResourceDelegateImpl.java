package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDomainResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;

import org.springframework.stereotype.Component;

/**
 * Domain history data. The service holds no performance records of its own, so a query finds no
 * points.
 */
@Component
public class LeasedlineDomainResourceDelegateImpl implements LeasedlineDomainResourceDelegate {
    @Override
    public TimeViewResp queryDomainData(HttpContext httpContext, DomainRequest query) throws ServiceException {
        return new TimeViewResp();
    }
}
