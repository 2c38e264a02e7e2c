/*
 * Bridges two web calls about carried OChs to the service-side delegate, with no state beyond the
 * injected delegate. list converts its OlapRequest through Twin.toService and maps the answer
 * through Twin.toWeb into OlapResponse. beforeBERCount passes its plain arguments straight through
 * and maps only the result, into OChBERCountResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.CarriedOChResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.CarriedOChWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Carried OChs and their BER, from the service part
 */
@Component
public class CarriedOChWebResourceDelegateImpl implements CarriedOChWebResourceDelegate {
    @Autowired
    private CarriedOChResourceDelegate service;

    @Override
    public OlapResponse list(HttpContext httpContext, String queryId, OlapRequest request) throws ServiceException {
        return Twin.toWeb(service.list(httpContext, queryId, Twin.toService(request)), OlapResponse.class);
    }

    @Override
    public OChBERCountResponse beforeBERCount(HttpContext httpContext, String oChId, long timestamp, int period)
        throws ServiceException {
        // oChId, timestamp and period are plain values and need no conversion; only the returned
        // object changes model.
        return Twin.toWeb(service.beforeBERCount(httpContext, oChId, timestamp, period), OChBERCountResponse.class);
    }
}
