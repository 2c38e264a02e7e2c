/*
 * Declares a void health check, so its only outcome besides a normal return is a ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface SQMNetworkServiceHealthDelegate {
  void healthCheck(HttpContext context) throws ServiceException;
}
