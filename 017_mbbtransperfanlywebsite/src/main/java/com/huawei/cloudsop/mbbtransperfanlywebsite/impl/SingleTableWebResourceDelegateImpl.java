/*
 * Serves the website's single-table list call by handing it to the service part's delegate, which
 * Spring injects. Twin rebuilds the OlapRequest as the service part's model of the same name
 * through its JSON form, and rebuilds the service reply as the website's OlapResponse the same
 * way, while queryName passes through untouched.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.SingleTableResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.SingleTableWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Single table lists, from the service part
 */
@Component
public class SingleTableWebResourceDelegateImpl implements SingleTableWebResourceDelegate {
    @Autowired
    private SingleTableResourceDelegate service;

    @Override
    public OlapResponse list(HttpContext httpContext, String queryName, OlapRequest olapRequest) throws ServiceException {
        // A null request reaches the service as null, because Twin.toService returns null for null
        // input before it looks up any class.
        return Twin.toWeb(service.list(httpContext, queryName, Twin.toService(olapRequest)), OlapResponse.class);
    }
}
