/*
 * Serves the website's gRPC template and device operations by calling the traffic collector
 * service's delegate. Each method converts its input to the service's type where needed, calls the
 * service once, and converts the result to the website's model through the shared Jackson MAPPER.
 * The conversion goes by JSON member names, so the two parts' model classes must keep the same
 * member names for values to carry over. The bean keeps no state besides the injected delegate.
 */
package com.huawei.cloudsop.trafficcollectorwebsite.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.MAPPER;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.GrpcInfoManagerDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.delegate.GrpcInfoManagerWebDelegate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ApplyInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorwebsite.model.NeIdList;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorwebsite.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorwebsite.model.TestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The website's gRPC pages: answered by the traffic collector service's delegate, the models of both parts
 * having the same JSON members.
 */
@Component
public class GrpcInfoManagerWebDelegateImpl implements GrpcInfoManagerWebDelegate {
    /**
     * Injected by Spring; every operation here is answered by this delegate.
     */
    @Autowired
    private GrpcInfoManagerDelegate service;

    @Override
    public ResponseInfo applyTemplate(HttpContext context, ApplyInfo applyInfo) throws ServiceException {
        // A request without a body reaches the service with the values of an empty ApplyInfo
        // instead of failing on null.
        ApplyInfo info = applyInfo == null ? new ApplyInfo() : applyInfo;
        // The template id, device id and address go to the service as separate arguments, not as
        // one object.
        return MAPPER.convertValue(service.applyTemplate(context, info.getTemplateid(), info.getDevid(),
            info.getDevIp()), ResponseInfo.class);
    }

    @Override
    public ResponseInfo createTemplate(HttpContext context, GrpcTemplate template) throws ServiceException {
        return MAPPER.convertValue(service.createTemplate(context, serviceTemplate(template)), ResponseInfo.class);
    }

    @Override
    public ResponseInfo deleteTemplate(HttpContext context, long templateId) throws ServiceException {
        return MAPPER.convertValue(service.deleteTemplate(context, templateId), ResponseInfo.class);
    }

    @Override
    public ResponseInfo updateTemplate(HttpContext context, GrpcTemplate template) throws ServiceException {
        return MAPPER.convertValue(service.updateTemplate(context, serviceTemplate(template)), ResponseInfo.class);
    }

    @Override
    public GrpcDeviceListResp queryMonitoredDevices(HttpContext context, String filter, String attrList)
        throws ServiceException {
        // filter and attrList pass through unchanged.
        return MAPPER.convertValue(service.queryMonitoredDevices(context, filter, attrList), GrpcDeviceListResp.class);
    }

    @Override
    public TestResponse grpcDeviceTest(HttpContext context, NeIdList neIdList) throws ServiceException {
        // Only the ids the NeIdList holds are passed on.
        return MAPPER.convertValue(service.grpcDeviceTest(context, neIdList.getNeId()), TestResponse.class);
    }

    @Override
    public QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext context, long templateId) throws ServiceException {
        return MAPPER.convertValue(service.queryGrpcTemplates(context, templateId), QueryGrpcTemplateRsp.class);
    }

    @Override
    public QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext context, String devips) throws ServiceException {
        return MAPPER.convertValue(service.queryGrpcTemplateInfo(context, devips), QueryGrpcInfoMappingRsp.class);
    }

    /**
     * Converts a website template to the service's class of the same simple name, hence the fully
     * qualified name; Jackson turns a null template into null.
     */
    private static com.huawei.cloudsop.trafficcollectorservice.model.GrpcTemplate serviceTemplate(
        GrpcTemplate template) {
        return MAPPER.convertValue(template, com.huawei.cloudsop.trafficcollectorservice.model.GrpcTemplate.class);
    }
}
