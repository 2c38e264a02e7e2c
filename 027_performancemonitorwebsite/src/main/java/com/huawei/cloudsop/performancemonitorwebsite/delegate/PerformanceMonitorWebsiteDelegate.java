/*
 * Declares a single call that returns service information as a String for the given HttpContext.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface PerformanceMonitorWebsiteDelegate {

    String getServiceInfo(HttpContext context) throws ServiceException;
}
