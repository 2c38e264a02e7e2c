/*
 * Read-and-write pair for a RingStrategy: getStrategy takes no key besides the request context, so
 * it reads a single strategy, and updateStrategy takes a RingStrategy and reports the outcome as a
 * Response.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.Response;
import com.huawei.cloudsop.ringservice.model.RingStrategy;

/**
 * 组层策略管理服务
 */
public interface RingStrategyMgrServiceDelegate {
    RingStrategy getStrategy(HttpContext httpContext) throws ServiceException;
    Response updateStrategy(HttpContext httpContext, RingStrategy ringstrategy) throws ServiceException;
    
}
