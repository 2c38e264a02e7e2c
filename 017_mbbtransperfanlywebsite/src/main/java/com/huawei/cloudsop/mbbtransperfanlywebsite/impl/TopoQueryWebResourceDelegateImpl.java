/*
 * Serves the website's topology query by passing it to the injected service-part delegate. Twin
 * rebuilds the TopoRequest as the service part's model of the same name through JSON, and rebuilds
 * the reply as a TopoDataRsp, ignoring keys the website model does not declare.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TopoQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.TopoQueryWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * OCh trail topology, from the service part
 */
@Component
public class TopoQueryWebResourceDelegateImpl implements TopoQueryWebResourceDelegate {
    @Autowired
    private TopoQueryResourceDelegate service;

    @Override
    public TopoDataRsp query(HttpContext httpContext, TopoRequest topoRequest) throws ServiceException {
        // Values reach the service only under JSON keys that the two models share, so a key
        // renamed on one side alone is silently dropped.
        return Twin.toWeb(service.query(httpContext, Twin.toService(topoRequest)), TopoDataRsp.class);
    }
}
