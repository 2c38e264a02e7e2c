/*
 * Declares the main probe management contract: interface, NTP, key, time-zone and chart
 * operations, each scoped by the request's HttpContext and able to fail with ServiceException.
 * Many calls take one String param and return a Page or nothing, and the interface fixes no format
 * for that string. Others address a single probe by a long probeId, and time ranges travel as a
 * pair of long start and end values.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.ExternalProbe;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;
import com.huawei.cloudsop.sqmnetworkservice.model.Page;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeInterface;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNTPInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.ProbeNtpParam;

import java.util.List;
import java.util.Map;

public interface ProbeMgrResourceDelegate {
  String queryIfWithVrf(HttpContext context, long probeId, String vrf) throws ServiceException;
  
  String getAllProbeAndifs(HttpContext context, String param) throws ServiceException;
  
  /**
   * Results come as a List of String lists rather than a typed model, so callers must index into
   * the inner lists themselves.
   */
  List<List<String>> getIfAvgSpeed(HttpContext context, long probeId, String ifName, long startTime, long endTime) throws ServiceException;
  
  Page getIfByIpNotNulls(HttpContext context, String param) throws ServiceException;
  
  void updateInterface(HttpContext context, String param) throws ServiceException;
  
  void saveInterface(HttpContext context, String param) throws ServiceException;
  
  Page getInterfaces(HttpContext context, String param) throws ServiceException;
  
  /**
   * ids is a single String, so several ids travel in one value; delProbeNtpServer and
   * getProbeInterfaceByIds follow the same convention.
   */
  void delInterface(HttpContext context, String ids) throws ServiceException;
  
  String getLineChart(HttpContext context, long probeId, String ifName, String type, long startTime, long endTime) throws ServiceException;
  
  ProbeNTPInfo queryTheNtpClockInfoList(HttpContext context, long probeId) throws ServiceException;
  
  /**
   * NTP changes return an OperationResult, whereas the interface update and save calls return
   * nothing.
   */
  OperationResult operProbeNtpServer(HttpContext context, ProbeNtpParam ntpParam) throws ServiceException;
  
  OperationResult delProbeNtpServer(HttpContext context, String ids) throws ServiceException;
  
  Page queryNtpClockInfoList(HttpContext context, String param) throws ServiceException;
  
  Page getOnlineProbeAndifs(HttpContext context, String param) throws ServiceException;
  
  Page getOnlineProbes(HttpContext context, String param) throws ServiceException;
  
  ExternalProbe getProInfo(HttpContext context, long probeId) throws ServiceException;
  
  void updateProInfo(HttpContext context, String param) throws ServiceException;
  
  /**
   * Adds an interval argument alongside the startTime and endTime range, which getLineChart does
   * not take.
   */
  String getProLineChart(HttpContext context, long probeId, String type, long interval, long startTime, long endTime) throws ServiceException;
  
  Page getDetailList(HttpContext context, String param) throws ServiceException;
  
  List<Map<String, String>> getProbeInterface(HttpContext context, String param) throws ServiceException;
  
  List<ProbeInterface> getProbeInterfaceByIds(HttpContext context, String ids) throws ServiceException;
  
  void handleAllProbeKey(HttpContext context, long probeId) throws ServiceException;
  
  void saveProbeKey(HttpContext context, String param) throws ServiceException;
  
  OperationResult operProbeTimeZone(HttpContext context, long probeId, String timeZone) throws ServiceException;
  
  Page getList(HttpContext context, String param) throws ServiceException;
  
  /**
   * Takes no argument besides the context and returns nothing.
   */
  void synall(HttpContext context) throws ServiceException;
}
