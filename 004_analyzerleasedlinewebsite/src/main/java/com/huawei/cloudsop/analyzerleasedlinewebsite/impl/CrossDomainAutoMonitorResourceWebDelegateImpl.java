/*
 * Passes cross-domain auto-monitor calls between the website's models and the service part's
 * delegate. For operateAutoMonitor, TwinModels.convert turns the website request into the service
 * part's model of the same name, the delegate runs with the same context and id, and its answer is
 * turned back into the website response class. queryStatus only converts the answer.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.CrossDomainAutoMonitorResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.CrossDomainAutoMonitorResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.StatusResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Cross-domain monitoring, done by the service part's delegate.
 */
@Component
public class CrossDomainAutoMonitorResourceWebDelegateImpl implements CrossDomainAutoMonitorResourceWebDelegate {
    @Autowired
    private CrossDomainAutoMonitorResourceDelegate service;

    @Override
    public CrossDomainAutoMonitorResponse operateAutoMonitor(HttpContext context, String id,
        CrossDomainAutoMonitorRequest crossDomainAutoMonitorRequest) throws ServiceException {
        // The inner convert must run first, since the delegate takes only the service part's
        // request class; a ServiceException from the delegate passes up unchanged.
        return TwinModels.convert(service.operateAutoMonitor(context, id, TwinModels.convert(crossDomainAutoMonitorRequest,
            com.huawei.cloudsop.analyzerleasedlineservice.model.CrossDomainAutoMonitorRequest.class)), CrossDomainAutoMonitorResponse.class);
    }

    @Override
    public StatusResponse queryStatus(HttpContext context, String id) throws ServiceException {
        return TwinModels.convert(service.queryStatus(context, id), StatusResponse.class);
    }
}
