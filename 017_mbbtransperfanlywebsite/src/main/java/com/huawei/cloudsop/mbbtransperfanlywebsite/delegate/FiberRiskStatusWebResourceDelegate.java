/*
 * Declares one lookup that turns a FiberRiskStatusRequest into a FiberRiskStatusResponse within
 * the caller's HttpContext.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusResponse;

public interface FiberRiskStatusWebResourceDelegate {
    /**
     * The whole query rides in the request object; no separate id or queryId is passed, and
     * failures surface as ServiceException.
     */
    FiberRiskStatusResponse riskStatus(HttpContext httpContext, FiberRiskStatusRequest fiberRiskStatusRequest)
            throws ServiceException;
}
