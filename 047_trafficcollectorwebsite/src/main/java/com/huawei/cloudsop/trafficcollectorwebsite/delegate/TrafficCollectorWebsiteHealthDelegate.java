/*
 * Health-check contract that returns nothing, so throwing ServiceException is the only failure
 * path it gives implementations.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TrafficCollectorWebsiteHealthDelegate {

	void healthCheck(HttpContext httpContext) throws ServiceException;
}
