/*
 * Declares probe attachment operations against the request context: queries that take a single
 * String param and return a Page, plus void save and delete calls that pair a probe id with an
 * attachInfo string.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

public interface ProbeAttachMgrResourceDelegate {
  /**
   * Unlike the paged queries, this returns a raw String and takes the probe id and attach type as
   * separate strings.
   */
  String getList(HttpContext context, String probeId, String attachType) throws ServiceException;
  
  Page getNqaServers(HttpContext context, String param) throws ServiceException;
  
  void saveProbeAttach(HttpContext context, String probeId, String attachInfo) throws ServiceException;
  
  void delProbeAttach(HttpContext context, String probeId, String attachInfo) throws ServiceException;
  
  Page getProbeStaticRoutes(HttpContext context, String param) throws ServiceException;
  
  Page getProbeVrf(HttpContext context, String param) throws ServiceException;
}
