/*
 * Declares the resource-monitoring operations that the web layer hands off: filter checks and
 * auto-monitoring, custom monitoring with its resource and property configuration, resource and
 * session queries, and per-template resource listings split into total, monitored, non-monitored,
 * success and failure views. Each method receives the request's HttpContext first and may throw
 * ServiceException. Changing AutoMonFailureDetails, AutoMonitoringResInfo, AutoMonitoringStatus or
 * CustomAutoMonResDetailRsp changes what these methods return.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonFailureDetails;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringResInfoList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorwebsite.model.CustomAutoMonResDetailRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ErrorInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.SessionStatistics;
import com.huawei.cloudsop.trafficcollectorwebsite.model.Solutions;
import com.huawei.cloudsop.trafficcollectorwebsite.model.UTrafficInstance;

import java.util.List;

public interface TrafficCollectorWebsiteResServiceDelegate {

	/**
	 * The filter is passed as an unparsed String, as are the payloads of autoMonitoring,
	 * custommonitor, configResource and configProperties, so each implementation must parse and
	 * check its own input.
	 */
	Boolean checkForFilter(HttpContext httpContext, String resourceFilter)
			throws ServiceException;
	Integer autoMonitoring(HttpContext httpContext, String resourceFilter)
			throws ServiceException;
	Solutions	getProperties(HttpContext httpContext,
			int ResSpecId, int SolutionId) throws ServiceException;
	Integer custommonitor(HttpContext httpContext, String templateInfo)
			throws ServiceException;
	ErrorInfo configResource(HttpContext httpContext, String customResConfig)
			throws ServiceException;
	ErrorInfo configProperties(HttpContext httpContext,
			String customResdetailsConfig) throws ServiceException;
	/**
	 * The result carries its resource list together with resSpecID, operation, itrPos and
	 * totalResCount fields; req_status is a plain int with no enum behind it.
	 */
	CustomAutoMonResDetailRsp getResources(HttpContext httpContext,
			String strResKeyword, int ResSpecId, String strEmsKeyword, String neKeyword,
			int req_status) throws ServiceException;
	String getOperationDetails(HttpContext httpContext, String Sessionid)
			throws ServiceException;
	List<SessionStatistics> getSessionStats(HttpContext httpContext,
			String uTrafficDeviceDetails) throws ServiceException;
	List<UTrafficInstance> getuTrafficSessionStats(HttpContext httpContext,
			String serialNo) throws ServiceException;
	/**
	 * rowCnt is a String while NEId and templateId are ints; the monitored and non-monitored
	 * variants below take the same parameters and return the same AutoMonitoringResInfoList type.
	 */
	AutoMonitoringResInfoList getTotalResourceDetails(HttpContext httpContext,
			String rowCnt, String template_name, int NEId,
			int templateId) throws ServiceException;
	AutoMonitoringResInfoList getMonitoredResourceDetails(
			HttpContext httpContext, String rowCnt, String template_name,
			int NEId, int templateId)
			throws ServiceException;
	AutoMonitoringResInfoList getnonMonitoredResourceDetails(
			HttpContext httpContext, String rowCnt, String template_name,
			int NEId, int templateId)
			throws ServiceException;
	/**
	 * Unlike the three variants above, this method and getResourceDetailsSuccess also take an
	 * emsId String and return plain lists: failure rows as AutoMonFailureDetails, success rows as
	 * AutoMonitoringResInfo.
	 */
	List<AutoMonFailureDetails> getResourceDetailsFailure(
			HttpContext httpContext, String rowCnt, String template_name,
			String emsId, int NEId, int templateId)
			throws ServiceException;
	List<AutoMonitoringResInfo> getResourceDetailsSuccess(
			HttpContext httpContext, String rowCnt, String template_name,
			String emsId, int NEId, int templateId)
			throws ServiceException;
	List<AutoMonitoringResInfo> getUtrafficResourceDetails(
			HttpContext httpContext, String rowCnt, String template_name,
			int NEId, int templateId)
			throws ServiceException;
	List<Solutions> getResspecs(HttpContext httpContext)
			throws ServiceException;
	List<AutoMonitoringStatus> getStatusInfo(HttpContext httpContext,
			String Device)
			throws ServiceException;
}
