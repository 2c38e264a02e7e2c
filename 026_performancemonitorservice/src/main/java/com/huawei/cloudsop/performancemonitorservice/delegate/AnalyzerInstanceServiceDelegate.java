package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorservice.model.PTNMetricReqVo;

/**
 * Operations behind the analyzer instance resource. Each call gets the HttpContext of the request
 * and reports failures as ServiceException. queryInstance, monitorMetrics and monitorPTNMetrics
 * return raw JSON strings, so callers parse the result themselves. The two monitor methods share
 * one description but take different request bodies, MetricReqVo and PTNMetricReqVo, so an
 * implementation cannot serve both from one body type.
 */
public interface AnalyzerInstanceServiceDelegate {

    /**
     * 查询性能监控的应用
     * @param httpContext httpContext
     * @param instanceReqVo instanceReqVo
     * @return Instance Json Array Instance (JSONpath:$)
     * @throws ServiceException ServiceException
     */
    String queryInstance(HttpContext httpContext, InstanceReqVo instanceReqVo) throws ServiceException;

    /**
     * 查询性能监控操作历史
     * @param httpContext httpContext
     * @param request request
     * @return InstanceRecord Json Array InstanceRecord (JSONpath:$)
     * @throws ServiceException ServiceException
     */
    OperationHistoryResponse queryOperationHistory(HttpContext httpContext, OperationHistoryRequest request) throws
        ServiceException;

    /**
     * 查询性能监控操作历史详情
     * @param httpContext httpContext
     * @param logId logId
     * @param request request
     * @return Instance Recordetail Json Array InstanceRecord (JSONpath:$)
     * @throws ServiceException ServiceException
     */
    OperationHistoryResponse queryOperationHistoryDetail(HttpContext httpContext, String logId,
        OperationHistoryRequest request) throws ServiceException;

    /**
     * 以请求体中的条件参数作为请求条件，批量创建性能监控实例
     * @param httpContext httpContext
     * @param templateId templateId
     * @param metricReqVo metricReqVo
     * @return MonitorResultInfo (JSONpath:$) responseTemplate.responseCode
     * @throws ServiceException ServiceException
     */
    String monitorMetrics(HttpContext httpContext, String templateId, MetricReqVo metricReqVo) throws ServiceException;

    /**
     * 以请求体中的条件参数作为请求条件，批量创建性能监控实例
     * @param httpContext httpContext
     * @param templateId templateId
     * @param metricReqVo metricReqVo
     * @return MonitorResultInfo (JSONpath:$) responseTemplate.responseCode
     * @throws ServiceException ServiceException
     */
    String monitorPTNMetrics(HttpContext httpContext, String templateId, PTNMetricReqVo metricReqVo)
        throws ServiceException;

}
