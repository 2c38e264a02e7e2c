/*
 * Declares the analyzer-instance operations the website layer calls. The instance query and the
 * two metric-monitoring calls return raw String bodies, while the two operation-history calls
 * return a typed OperationHistoryResponse. Every method takes the request's HttpContext first and
 * reports failures through ServiceException.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.PTNMetricReqVo;

public interface AnalyzerInstanceWebsiteDelegate {
    String queryInstance(HttpContext context, InstanceReqVo instanceReqVo) throws ServiceException;

    OperationHistoryResponse queryOperationHistory(HttpContext context, OperationHistoryRequest request) throws ServiceException;

    /**
     * Uses the same OperationHistoryRequest as queryOperationHistory, with an instanceId string
     * added.
     */
    OperationHistoryResponse queryOperationHistoryDetail(HttpContext context, String instanceId, OperationHistoryRequest request) throws ServiceException;

    String monitorMetrics(HttpContext context, String indicatorId, MetricReqVo request) throws ServiceException;

    String monitorPTNMetrics(HttpContext context, String indicatorId, PTNMetricReqVo request) throws ServiceException;
}
