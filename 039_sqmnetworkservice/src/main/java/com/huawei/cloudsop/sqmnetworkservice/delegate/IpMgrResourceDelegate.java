/*
 * Declares one operation that takes a DualIp with the request context and reports the outcome as
 * an OperationResultForIp, or fails with ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResultForIp;

public interface IpMgrResourceDelegate {
  OperationResultForIp saveIp(HttpContext context, DualIp dualIp) throws ServiceException;
}
