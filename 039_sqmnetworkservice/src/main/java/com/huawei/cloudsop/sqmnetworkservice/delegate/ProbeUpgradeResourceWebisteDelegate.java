/*
 * Declares the String-returning upgrade operations: queries take the context and at most an
 * imageId, uploads pass a long fileSize, and upgrade and rollback act on a probeIds string. No
 * call here takes a version, unlike the other upgrade delegate.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface ProbeUpgradeResourceWebisteDelegate {
  String imageFileInfoList(HttpContext context) throws ServiceException;
  
  String handleMutilFileUpload(HttpContext context, long fileSize) throws ServiceException;
  
  void batchdeleteGhost(HttpContext context, String ids) throws ServiceException;
  
  String logList(HttpContext context) throws ServiceException;
  
  String probeList(HttpContext context, String imageId) throws ServiceException;
  
  void upgradeAllProbes(HttpContext context, String imageId) throws ServiceException;
  
  void upgrade(HttpContext context, String probeIds, String imageId) throws ServiceException;
  
  String rebackProbeList(HttpContext context) throws ServiceException;
  
  void rebakProbes(HttpContext context, String probeIds) throws ServiceException;
}
