/*
 * Serves the web-side list query for affected services by handing it to the service-side delegate.
 * The web OlapRequest passes through Twin.toService, and the service delegate runs the query with
 * the same HTTP context and query id. Twin.toWeb then maps its answer into the web OlapResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.AffectedServiceResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.AffectedServiceWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Affected services, from the service part
 */
@Component
public class AffectedServiceWebResourceDelegateImpl implements AffectedServiceWebResourceDelegate {
    /**
     * Spring injects this delegate, and the method below depends on it; the class keeps no other
     * state.
     */
    @Autowired
    private AffectedServiceResourceDelegate service;

    @Override
    public OlapResponse list(HttpContext httpContext, String queryId, OlapRequest olapRequest) throws ServiceException {
        return Twin.toWeb(service.list(httpContext, queryId, Twin.toService(olapRequest)), OlapResponse.class);
    }
}
