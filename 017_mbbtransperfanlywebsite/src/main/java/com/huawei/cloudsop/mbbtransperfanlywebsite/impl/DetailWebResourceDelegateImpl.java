/*
 * Forwards resource detail calls to the service-side DetailResourceDelegate, converting the
 * DetailRequest with Twin.toService on the way in. detailHistory and changeStatus map their
 * results through Twin.toWeb, while detailInfo returns the service's map unchanged.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.DetailResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.DetailWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;

/**
 * Resource details, from the service part
 */
@Component
public class DetailWebResourceDelegateImpl implements DetailWebResourceDelegate {
    @Autowired
    private DetailResourceDelegate service;

    @Override
    public Map<String, Object> detailInfo(HttpContext httpContext, String restype, String id, DetailRequest detailRequest)
        throws ServiceException {
        // The map from the service side is returned as is, not mapped into a web model, so its
        // keys and values reach the caller exactly as the service built them.
        return service.detailInfo(httpContext, restype, id, Twin.toService(detailRequest));
    }

    @Override
    public TimeViewResponse detailHistory(HttpContext httpContext, String restype, String id,
        DetailRequest detailRequest, String queryName) throws ServiceException {
        // queryName is passed through untouched alongside the converted request.
        return Twin.toWeb(service.detailHistory(httpContext, restype, id, Twin.toService(detailRequest), queryName),
            TimeViewResponse.class);
    }

    @Override
    public BasicResponse changeStatus(HttpContext httpContext, String restype, String id, long timeId, int status)
        throws ServiceException {
        // timeId and status are plain numbers and need no conversion; only the answer becomes a
        // BasicResponse.
        return Twin.toWeb(service.changeStatus(httpContext, restype, id, timeId, status), BasicResponse.class);
    }
}
