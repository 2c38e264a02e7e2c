/*
 * Declares one query that returns an OlapResponse for an OlapRequest combined with a queryName
 * string.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface UnionQueryResourceDelegate {
    /**
     * queryName comes last here, after the OlapRequest, unlike SingleTableResourceDelegate.list.
     */
    OlapResponse query(HttpContext httpContext, OlapRequest olapRequest, String queryName) throws ServiceException;
}
