/*
 * Declares gRPC telemetry operations. These cover detail and template-mapping queries, a
 * monitored-device listing, a device test, and create, update, delete, apply and query calls for
 * GrpcTemplate records. Template changes answer with ResponseInfo, while each query returns its
 * own response type.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcDeviceListResp;
import com.huawei.cloudsop.trafficcollectorservice.model.GrpcTemplate;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcInfoMappingRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryGrpcTemplateRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.QueryTelemetryDetailsRsp;
import com.huawei.cloudsop.trafficcollectorservice.model.ResponseInfo;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

public interface GrpcInfoManagerDelegate {
    /**
     * Has the same parameters and return type as getGrpcTelemetryInfo, so the two are
     * interchangeable by signature.
     */
    QueryTelemetryDetailsRsp getGrpcInfo(HttpContext context, String neId, String queryType) throws ServiceException;

    QueryGrpcInfoMappingRsp queryGrpcTemplateInfo(HttpContext context, String templateName) throws ServiceException;

    /**
     * Filter and paging criteria are passed through as unparsed Strings, not as typed objects.
     */
    GrpcDeviceListResp queryMonitoredDevices(HttpContext context, String filter, String paging) throws ServiceException;

    TestResponse grpcDeviceTest(HttpContext context, String request) throws ServiceException;

    /**
     * Here templateId and deviceIds arrive as Strings, but deleteTemplate and queryGrpcTemplates
     * take the template id as a long. Callers moving between these calls must convert the id.
     */
    ResponseInfo applyTemplate(HttpContext context, String templateId, String deviceIds, String operation) throws ServiceException;

    ResponseInfo createTemplate(HttpContext context, GrpcTemplate template) throws ServiceException;

    ResponseInfo deleteTemplate(HttpContext context, long templateId) throws ServiceException;

    ResponseInfo updateTemplate(HttpContext context, GrpcTemplate template) throws ServiceException;

    QueryGrpcTemplateRsp queryGrpcTemplates(HttpContext context, long templateId) throws ServiceException;

    QueryTelemetryDetailsRsp getGrpcTelemetryInfo(HttpContext context, String neId, String queryType) throws ServiceException;
}
