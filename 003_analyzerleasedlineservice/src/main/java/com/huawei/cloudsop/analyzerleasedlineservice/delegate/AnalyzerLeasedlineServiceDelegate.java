/*
 * Declares one operation that returns service information as a string for a request context, or
 * fails with ServiceException.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnalyzerLeasedlineServiceDelegate {
    public String getServiceInfo(HttpContext context) throws ServiceException;
}
