/*
 * Contract for returning service information as a plain String, given the request's HttpContext.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface TrafficCollectorWebsiteDelegate {

	String getServiceInfo(HttpContext httpContext) throws ServiceException;
}
