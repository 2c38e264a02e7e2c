/*
 * Declares execution of TheTaskDeployedToOtherService tasks, either one at a time or as a List in
 * a single call; both methods return nothing and are scoped by the request context.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.TheTaskDeployedToOtherService;

import java.util.List;

public interface TaskExecutorResourceDelegate {
  void batchExecute(HttpContext context, List<TheTaskDeployedToOtherService> tasks) throws ServiceException;
  
  void execute(HttpContext context, TheTaskDeployedToOtherService task) throws ServiceException;
}
