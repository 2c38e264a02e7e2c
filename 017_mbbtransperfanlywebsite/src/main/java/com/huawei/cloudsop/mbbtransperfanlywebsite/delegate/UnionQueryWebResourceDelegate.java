/*
 * Declares one OlapResponse query keyed by queryId with an OlapRequest, in the caller's
 * HttpContext.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

public interface UnionQueryWebResourceDelegate {
    /**
     * The signature matches the list methods of the other OlapRequest delegates; only the name,
     * query, differs.
     */
    OlapResponse query(HttpContext httpContext, String queryId, OlapRequest olapRequest) throws ServiceException;
}
