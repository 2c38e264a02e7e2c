/*
 * Declares one topology query that turns a TopoRequest into a TopoDataRsp within the caller's
 * HttpContext.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoRequest;

public interface TopoQueryWebResourceDelegate {
    /**
     * No id is passed apart from the TopoRequest body, and failures surface as ServiceException.
     */
    TopoDataRsp query(HttpContext httpContext, TopoRequest topoRequest)
            throws ServiceException;
}
