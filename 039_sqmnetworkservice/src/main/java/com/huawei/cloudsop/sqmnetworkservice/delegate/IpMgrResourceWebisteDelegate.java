/*
 * Declares three request-scoped IP operations: saving an IPv4 and IPv6 string pair under an
 * integer type, listing IPs, and listing those of one integer type, with lists returned as plain
 * strings.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;

import java.util.List;

public interface IpMgrResourceWebisteDelegate {
  OperationResult saveIp(HttpContext context, int type, String ipv4, String ipv6) throws ServiceException;
  
  List<String> getIpList(HttpContext context) throws ServiceException;
  
  List<String> getIpByType(HttpContext context, int type) throws ServiceException;
}
