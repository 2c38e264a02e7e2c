/*
 * Declares three void operations that all take the same NeColParam, so the only outcomes a caller
 * sees are normal return or a ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.NeColParam;

public interface NECollectorResourceDelegate {
  void start(HttpContext context, NeColParam param) throws ServiceException;
  
  void stop(HttpContext context, NeColParam param) throws ServiceException;
  
  void deletePm(HttpContext context, NeColParam param) throws ServiceException;
}
