/*
 * Declares one call that maps a FiberRiskStatusRequest to a FiberRiskStatusResponse, with
 * ServiceException as its only failure path.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusResponse;

public interface FiberRiskStatusResourceDelegate {
    FiberRiskStatusResponse riskStatus(HttpContext httpContext, FiberRiskStatusRequest fiberRiskStatusRequest) throws ServiceException;
}
