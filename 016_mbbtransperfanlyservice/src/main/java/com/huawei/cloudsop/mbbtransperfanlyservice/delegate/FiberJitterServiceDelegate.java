/*
 * Declares a single detail query by id. Its parameter is named olapRequest, but its type is
 * DetailRequest and not OlapRequest.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface FiberJitterServiceDelegate {
    OlapResponse detailFiberJitter(HttpContext httpContext, String id, DetailRequest olapRequest)  throws ServiceException;
}
