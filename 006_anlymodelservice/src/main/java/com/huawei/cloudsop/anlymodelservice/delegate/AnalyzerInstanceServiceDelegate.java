/*
 * Declares analyzer-instance operations on the request's HttpContext: a resource lookup by
 * MonitorInvCondition, and saving or querying a metric template, both through MetricTmplDto. Each
 * returns a String.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.MetricTmplDto;
import com.huawei.cloudsop.anlymodelservice.model.MonitorInvCondition;

public interface AnalyzerInstanceServiceDelegate {

	public String findResources(HttpContext context, MonitorInvCondition body) throws ServiceException;

	public String saveMetricTmpl(HttpContext context, MetricTmplDto body) throws ServiceException;

	public String queryMetricTmpl(HttpContext context, MetricTmplDto body) throws ServiceException;


}
