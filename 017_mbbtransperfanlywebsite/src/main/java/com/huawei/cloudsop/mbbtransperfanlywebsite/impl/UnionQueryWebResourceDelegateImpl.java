/*
 * Serves the website's union list query through the injected service-part delegate. Twin rebuilds
 * the OlapRequest as the service part's model of the same name through JSON, and rebuilds the
 * reply as the website's OlapResponse, with queryName handed on unchanged.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.UnionQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.UnionQueryWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Union lists, from the service part
 */
@Component
public class UnionQueryWebResourceDelegateImpl implements UnionQueryWebResourceDelegate {
    @Autowired
    private UnionQueryResourceDelegate service;

    @Override
    public OlapResponse query(HttpContext httpContext, String queryName, OlapRequest olapRequest) throws ServiceException {
        // The service delegate takes the converted request before queryName, which is the reverse
        // of this method's parameter order.
        return Twin.toWeb(service.query(httpContext, Twin.toService(olapRequest), queryName), OlapResponse.class);
    }
}
