/*
 * Declares the gRPC template operations that the web layer hands off: creating, updating, deleting
 * and applying templates, reading template data and mappings, listing monitored devices and
 * testing devices. Every method takes the request's HttpContext first and reports failure by
 * throwing ServiceException, not through its return value.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ApplyInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.NeIdList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.TestResponse;

public interface GrpcInfoManagerWebDelegate {


	ResponseInfo applyTemplate(HttpContext httpContext, ApplyInfo applyinfo)
			throws ServiceException;
	ResponseInfo createTemplate(HttpContext httpContext, GrpcTemplate grpctemplate)
			throws ServiceException;
	/**
	 * Identifies the template by its numeric id alone; no template body is passed.
	 */
	ResponseInfo deleteTemplate(HttpContext httpContext, long templateID)
			throws ServiceException;
	ResponseInfo updateTemplate(HttpContext httpContext, GrpcTemplate grpctemplate)
			throws ServiceException;
	/**
	 * The template id arrives here as a String, while deleteTemplate and queryGrpcTemplates take
	 * it as a long, so callers must convert it to match.
	 */
	GrpcDeviceListResp queryMonitoredDevices(HttpContext httpContext, String templateId,
			String neTypeID) throws ServiceException;
	 TestResponse grpcDeviceTest(HttpContext httpContext, NeIdList neIdList)
			throws ServiceException;
	QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext httpContext, long templateId)
			throws ServiceException;
	QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext httpContext, String grpcResId)
			throws ServiceException;

}
