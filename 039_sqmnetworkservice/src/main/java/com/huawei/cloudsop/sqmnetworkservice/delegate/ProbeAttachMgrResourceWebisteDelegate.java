/*
 * Declares the String-returning variant of the attachment operations: the three queries take only
 * the HttpContext and return a String, while save and delete keep the probe id and attachInfo
 * pair.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface ProbeAttachMgrResourceWebisteDelegate {
  String getNqaServers(HttpContext context) throws ServiceException;
  
  void saveProbeAttach(HttpContext context, String probeId, String attachInfo) throws ServiceException;
  
  void delProbeAttach(HttpContext context, String probeId, String attachInfo) throws ServiceException;
  
  String getProbeStaticRoutes(HttpContext context) throws ServiceException;
  
  String getProbeVrf(HttpContext context) throws ServiceException;
}
