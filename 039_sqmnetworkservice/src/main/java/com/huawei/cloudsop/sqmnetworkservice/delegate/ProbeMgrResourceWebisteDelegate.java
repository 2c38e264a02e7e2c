/*
 * Declares probe operations that return String results instead of the Page and model types used by
 * the other probe delegate, with most query methods taking only the HttpContext. Write calls
 * accept typed models such as ExternalProbe, ProbeInterface, ProbeNTPClockVO and Param rather than
 * String params, and every method may throw ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.Param;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPClockVO;

public interface ProbeMgrResourceWebisteDelegate {
  String getList(HttpContext context) throws ServiceException;
  
  String getProInfo(HttpContext context, long probeId) throws ServiceException;
  
  void updateProInfo(HttpContext context, ExternalProbe probe) throws ServiceException;
  
  String getProLineChart(HttpContext context, long probeId, String type, long interval, long startTime, long endTime) throws ServiceException;
  
  String getDetailList(HttpContext context) throws ServiceException;
  
  /**
   * NTP clock save and edit both take a ProbeNTPClockVO and return a String, so any result must be
   * read from the returned text.
   */
  String saveProbeNTPClock(HttpContext context, ProbeNTPClockVO clock) throws ServiceException;
  
  String editNtpProbeNTPClock(HttpContext context, ProbeNTPClockVO clock) throws ServiceException;
  
  String queryIfWithVrf(HttpContext context, long probeId, String vrf) throws ServiceException;
  
  String getIfAvgSpeed(HttpContext context, long probeId, String ifName, long startTime, long endTime) throws ServiceException;
  
  String getIfByIpNotNulls(HttpContext context) throws ServiceException;
  
  void updateInterface(HttpContext context, ProbeInterface probeInterface) throws ServiceException;
  
  void saveInterface(HttpContext context, ProbeInterface probeInterface) throws ServiceException;
  
  String getInterfaces(HttpContext context) throws ServiceException;
  
  void delInterface(HttpContext context, String ids) throws ServiceException;
  
  /**
   * Takes a single long probeId here, not a String of ids as in the other probe delegate.
   */
  String getProbeInterfaceByIds(HttpContext context, long probeId) throws ServiceException;
  
  String getLineChart(HttpContext context, long probeId, String ifName, String type, long startTime, long endTime) throws ServiceException;
  
  String deleteNtpServer(HttpContext context, String ids) throws ServiceException;
  
  String queryNTPClockInfo(HttpContext context) throws ServiceException;
  
  String getOnlineProbeAndifs(HttpContext context) throws ServiceException;
  
  /**
   * Key saving takes a Param model and returns a String, whereas the probe and interface write
   * methods return nothing.
   */
  String saveProbeKey(HttpContext context, Param param) throws ServiceException;
}
