/*
 * Declares metric operations: monitorMetrics takes a syncFlag string together with a
 * MetricMonitorReq, and getTaskResult looks up a result by a Long task id; both return a String.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.MetricMonitorReq;

public interface AnlyModelMetricServiceDelegate {

	public String monitorMetrics(HttpContext context, String syncFlag, MetricMonitorReq monitorReq)
			throws ServiceException;

	public String getTaskResult(HttpContext context, Long taskId) throws ServiceException;

}
