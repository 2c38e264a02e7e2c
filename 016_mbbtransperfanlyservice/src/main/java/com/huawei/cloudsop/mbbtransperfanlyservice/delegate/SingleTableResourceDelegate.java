/*
 * Declares one listing call that takes a tableName string and an OlapRequest and returns an
 * OlapResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

public interface SingleTableResourceDelegate {
    OlapResponse list(HttpContext httpContext, String tableName, OlapRequest olapRequest) throws ServiceException;
}
