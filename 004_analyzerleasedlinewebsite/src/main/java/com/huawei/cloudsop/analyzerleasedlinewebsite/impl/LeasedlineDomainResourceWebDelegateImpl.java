package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDomainResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineDomainResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DomainTrendRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IPInterfaceTrendReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Domain history trends, both queried from the service part's domain history data: the request
 * becomes the service's DomainRequest (ctlId, resTypeId, period and times carry over).
 */
@Component
public class LeasedlineDomainResourceWebDelegateImpl implements LeasedlineDomainResourceWebDelegate {
    @Autowired
    private LeasedlineDomainResourceDelegate service;

    @Override
    public TimeViewResp queryHistoryTrend(HttpContext context, DomainTrendRequest request) throws ServiceException {
        return query(context, request);
    }

    @Override
    public TimeViewResp queryIPInterfaceTrend(HttpContext context, IPInterfaceTrendReq ipInterfaceTrendReq)
        throws ServiceException {
        return query(context, ipInterfaceTrendReq);
    }

    private TimeViewResp query(HttpContext context, Object request) throws ServiceException {
        return TwinModels.convert(service.queryDomainData(context, TwinModels.convert(request, DomainRequest.class)),
            TimeViewResp.class);
    }
}
