package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

/**
 * The detail lookup takes an id plus a DetailRequest but still answers with an OlapResponse like
 * the list queries.
 */
public interface FiberJitterWebDelegate {

    /**
     * 光纤详情接口
     *
     * @param httpContext the httpContext
     * @param id          id
     * @param request     the request
     * @return the OlapResponse
     * @throws ServiceException the ServiceException
     */
    OlapResponse detailFiberJitter(HttpContext httpContext, String id, DetailRequest request) throws ServiceException;
}
