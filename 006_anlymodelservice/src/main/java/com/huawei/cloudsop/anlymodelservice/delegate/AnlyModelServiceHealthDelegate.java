/*
 * Declares a health check that returns nothing, so it can report failure only by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnlyModelServiceHealthDelegate {

	public void healthCheck(HttpContext context) throws ServiceException;

}
