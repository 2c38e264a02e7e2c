/*
 * Declares saving a DualIp, which returns a String, and reading IP strings filtered by an integer
 * type, both within one request context.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;

import java.util.List;

public interface ProbeIpMgrResourceDelegate {
  String saveIp(HttpContext context, DualIp dualIp) throws ServiceException;
  
  List<String> getIpByType(HttpContext context, int type) throws ServiceException;
}
