/*
 * Declares a single task-list lookup filtered by a type string and a Long creation time, returning
 * a String.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface AnlyModelMonitorServiceDelegate {

	public String getTaskList(HttpContext context, String type, Long createTime) throws ServiceException;

}
