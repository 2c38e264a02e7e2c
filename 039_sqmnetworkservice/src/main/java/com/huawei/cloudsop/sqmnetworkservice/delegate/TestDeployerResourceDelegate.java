/*
 * Declares one call that takes a TaskReq within the request context and returns a TaskResp or
 * throws ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.TaskReq;
import com.huawei.cloudsop.sqmnetworkservice.model.TaskResp;

public interface TestDeployerResourceDelegate {
  TaskResp distribute(HttpContext context, TaskReq taskReq) throws ServiceException;
}
