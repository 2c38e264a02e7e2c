/*
 * Declares probe upgrade and rollback operations: upgrades named by an imageId and version,
 * applied either to a probeIds string or to all probes, plus lookups of image files, logs and FTP
 * settings. List queries take a String param, and most return a String; rebackProbeList returns a
 * Page instead.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;

public interface ProbeUpgradeResourceDelegate {
  void upgradeProbes(HttpContext context, String probeIds, String imageId, String version) throws ServiceException;
  
  void upgradeAllProbes(HttpContext context, String imageId, String version) throws ServiceException;
  
  String probeList(HttpContext context, String param, String imageId) throws ServiceException;
  
  String logList(HttpContext context, String param) throws ServiceException;
  
  /**
   * Returns a boxed Integer rather than a boolean, and the interface does not fix what its values
   * mean.
   */
  Integer existsImage(HttpContext context, String fileName, String version) throws ServiceException;
  
  void batchdeleteGhost(HttpContext context, String ids) throws ServiceException;
  
  void saveImageFileInfo(HttpContext context, String param) throws ServiceException;
  
  String imageFileInfoList(HttpContext context, String param) throws ServiceException;
  
  String getFtpuser(HttpContext context) throws ServiceException;
  
  String getFtpPath(HttpContext context) throws ServiceException;
  
  void rebackProbe(HttpContext context, String probeIds, String version) throws ServiceException;
  
  Page rebackProbeList(HttpContext context, String param) throws ServiceException;
}
