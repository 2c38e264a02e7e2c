/*
 * Declares one query that turns a TopoRequest into a TopoDataRsp, failing through
 * ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoRequest;

public interface TopoQueryResourceDelegate {
    TopoDataRsp query(HttpContext httpContext, TopoRequest topoRequest) throws ServiceException;
}
