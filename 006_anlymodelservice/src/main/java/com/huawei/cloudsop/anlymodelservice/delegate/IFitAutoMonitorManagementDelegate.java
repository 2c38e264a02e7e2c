/*
 * Declares operations for deploying an AutoMonitorInstance, answered with an
 * AutoMonitorInstanceRsp, and for counting monitors for a solution name.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstanceRsp;

public interface IFitAutoMonitorManagementDelegate {

	public AutoMonitorInstanceRsp deployMonitorInstance(HttpContext context, AutoMonitorInstance instance)
			throws ServiceException;

	/**
	 * The count is a boxed Integer rather than an int, so the return type admits null.
	 */
	public Integer queryIfitMonitorCount(HttpContext context, String solution) throws ServiceException;

}
