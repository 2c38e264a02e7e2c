/*
 * Declares one call that returns service information as a String for the request context.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface SQMNetworkServiceDelegate {
  String getServiceInfo(HttpContext context) throws ServiceException;
}
