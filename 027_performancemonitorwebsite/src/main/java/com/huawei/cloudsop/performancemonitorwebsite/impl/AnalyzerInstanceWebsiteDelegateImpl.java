/*
 * Answers the website's iFIT requests by calling the performance monitor service's delegate. Each
 * website request model goes through convert, Jackson's convertValue, into the service model of
 * the same name, and so it is read as the same JSON. Responses that are models are converted back
 * the same way. String results pass through unchanged.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AnalyzerInstanceServiceDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.AnalyzerInstanceWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.PTNMetricReqVo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The website's iFIT pages: every call is answered by the performance monitor service's delegate.
 */
@Component
public class AnalyzerInstanceWebsiteDelegateImpl implements AnalyzerInstanceWebsiteDelegate {
    /**
     * The service-side delegate that does the actual work for every method here.
     */
    @Autowired
    private AnalyzerInstanceServiceDelegate service;

    @Override
    public String queryInstance(HttpContext context, InstanceReqVo instanceReqVo) throws ServiceException {
        return service.queryInstance(context,
            convert(instanceReqVo, com.huawei.cloudsop.performancemonitorservice.model.InstanceReqVo.class));
    }

    @Override
    public OperationHistoryResponse queryOperationHistory(HttpContext context, OperationHistoryRequest request)
        throws ServiceException {
        // Both history queries build the service request through serviceRequest and convert the
        // answer into the website's response type.
        return convert(service.queryOperationHistory(context, serviceRequest(request)), OperationHistoryResponse.class);
    }

    @Override
    public OperationHistoryResponse queryOperationHistoryDetail(HttpContext context, String instanceId,
        OperationHistoryRequest request) throws ServiceException {
        return convert(service.queryOperationHistoryDetail(context, instanceId, serviceRequest(request)),
            OperationHistoryResponse.class);
    }

    @Override
    public String monitorMetrics(HttpContext context, String indicatorId, MetricReqVo request) throws ServiceException {
        return service.monitorMetrics(context, indicatorId,
            convert(request, com.huawei.cloudsop.performancemonitorservice.model.MetricReqVo.class));
    }

    @Override
    public String monitorPTNMetrics(HttpContext context, String indicatorId, PTNMetricReqVo request)
        throws ServiceException {
        return service.monitorPTNMetrics(context, indicatorId,
            convert(request, com.huawei.cloudsop.performancemonitorservice.model.PTNMetricReqVo.class));
    }

    /**
     * Shared by both history queries, so the two requests are converted in the same way.
     */
    private static com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryRequest serviceRequest(
        OperationHistoryRequest request) {
        return convert(request, com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryRequest.class);
    }
}
