/*
 * Declares one listing call that takes a neId and an OlapRequest, returns an OlapResponse, and
 * reports failure only through ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface AffectedServiceResourceDelegate {
    OlapResponse list(HttpContext httpContext, String neId, OlapRequest olapRequest) throws ServiceException;
}
