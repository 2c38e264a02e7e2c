/*
 * Declares one lookup of a monitor-instance count by instance id; the count is returned as a
 * String, not a number.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface IFitInstanceManagementDelegate {

	public String getMonitorInstanceCount(HttpContext context, String instanceId) throws ServiceException;

}
