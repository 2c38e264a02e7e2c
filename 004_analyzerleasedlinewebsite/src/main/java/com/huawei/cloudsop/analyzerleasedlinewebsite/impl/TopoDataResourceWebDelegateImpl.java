/*
 * Queries leased-line network topology by converting the web TopoRequest to the service's model,
 * passing it with the time bounds to the service delegate, and converting the reply to a
 * TopoDataResp.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TopoDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TopoDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Network topology of leased lines, queried from the service part's delegate.
 */
@Component
public class TopoDataResourceWebDelegateImpl implements TopoDataResourceWebDelegate {
    @Autowired
    private TopoDataResourceDelegate service;

    @Override
    public TopoDataResp getTopoDataInfo(HttpContext context, TopoRequest topoRequest, String startTime, String endTime)
        throws ServiceException {
        // The start and end times are forwarded as strings without parsing; a null request or
        // reply stays null.
        return TwinModels.convert(service.getTopoDataInfo(context, TwinModels.convert(topoRequest,
            com.huawei.cloudsop.analyzerleasedlineservice.model.TopoRequest.class), startTime, endTime), TopoDataResp.class);
    }
}
