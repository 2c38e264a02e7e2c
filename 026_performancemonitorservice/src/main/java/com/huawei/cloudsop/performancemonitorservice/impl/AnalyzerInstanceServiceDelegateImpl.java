/*
 * Serves instance and history queries from a shared PerformanceMonitorStore. Instance queries
 * filter the stored instances by resource type. The two metrics calls flatten every resource's
 * monitor items into one list for monitor, which stamps each item with the template id, adds it to
 * the store and records one monitor task holding all the results. Both history queries go through
 * response, which filters records by age, sorts them and cuts one page in memory.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AnalyzerInstanceServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.MetricReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryRequest;
import com.huawei.cloudsop.performancemonitorservice.model.OperationHistoryResponse;
import com.huawei.cloudsop.performancemonitorservice.model.OrderCondition;
import com.huawei.cloudsop.performancemonitorservice.model.PTNMetricReqVo;
import com.huawei.cloudsop.performancemonitorservice.model.Pageable;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * iFIT instances: the metrics requests create monitor instances under the action id; the operation
 * history lists the part's tasks, and the detail of one task its results per resource.
 */
@Component
public class AnalyzerInstanceServiceDelegateImpl implements AnalyzerInstanceServiceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public String queryInstance(HttpContext httpContext, InstanceReqVo instanceReqVo) throws ServiceException {
        List<String> types = instanceReqVo.getResTypeIds();
        // A null or empty type list keeps every instance; otherwise an instance stays only when
        // its resTypeId is listed.
        return PerformanceMonitorStore.json(store.instances().stream()
            .filter(i -> types == null || types.isEmpty() || types.contains(i.getResTypeId()))
            .collect(Collectors.toList()));
    }

    @Override
    public OperationHistoryResponse queryOperationHistory(HttpContext httpContext, OperationHistoryRequest request) {
        return response(store.history(), request);
    }

    @Override
    public OperationHistoryResponse queryOperationHistoryDetail(HttpContext httpContext, String logId,
        OperationHistoryRequest request) throws ServiceException {
        // The detail applies the same filtering and paging to the per-resource results of the one
        // task found by logId.
        return response(store.progress(logId).getResResults(), request);
    }

    @Override
    public String monitorMetrics(HttpContext httpContext, String templateId, MetricReqVo metricReqVo) {
        // Items from all resources are joined in request order, so one task covers every resource.
        return monitor(templateId, metricReqVo.getResources().stream().flatMap(r -> r.getMonitorItems().stream())
            .collect(Collectors.toList()));
    }

    @Override
    public String monitorPTNMetrics(HttpContext httpContext, String templateId, PTNMetricReqVo metricReqVo) {
        return monitor(templateId, metricReqVo.getResources().stream().flatMap(r -> r.getMonitorItems().stream())
            .collect(Collectors.toList()));
    }

    private String monitor(String templateId, List<? extends MonitorInstanceVo> items) {
        List<ResResult> results = new ArrayList<>();
        for (MonitorInstanceVo item : items) {
            item.setTemplateId(templateId);
            // Each store result is kept so the task created below lists one result per item, in
            // item order.
            results.add(store.add(null, item));
        }
        // JSONObject(true) keeps insertion order, so taskId is written before responseTemplate;
        // responseCode is always "0" here.
        return new JSONObject(true).fluentPut("taskId", store.task("monitor", null, results))
            .fluentPut("responseTemplate", new JSONObject().fluentPut("responseCode", "0")).toJSONString();
    }

    private static OperationHistoryResponse response(List<ResResult> records, OperationHistoryRequest request) {
        long since = since(request.getBeginTime());
        // Records older than the cut-off from since are dropped; with no beginTime the cut-off is
        // 0, which keeps records with any non-negative time.
        List<ResResult> rows = records.stream().filter(r -> r.getTime() >= since).collect(Collectors.toList());
        Pageable page = request.getPageInfo() == null ? new Pageable() : request.getPageInfo();
        List<OrderCondition> order = page.getOrder() == null ? List.of() : page.getOrder();
        // Conditions are applied from last to first, so with stable sorts the first condition
        // decides and later ones only break ties.
        for (int i = order.size() - 1; i >= 0; i--) {
            rows = PerformanceMonitorStore.page(rows, order.get(i).getField(), order.get(i).getDirection(), null, null);
        }
        OperationHistoryResponse response = new OperationHistoryResponse();
        // total counts every row that passed the time filter, before the page is cut.
        response.setTotal((long) rows.size());
        // pageIndex defaults to 1 when missing or not numeric; pageSize becomes null unless it is
        // all digits, e.g. "20" gives 20 but "-5" or "" give null.
        response.setRecords(PerformanceMonitorStore.page(rows, null, null, NumberUtils.toInt(page.getPageIndex(), 1),
            NumberUtils.isDigits(page.getPageSize()) ? Integer.valueOf(page.getPageSize()) : null));
        return response;
    }

    private static long since(OperationHistoryRequest.BeginTimeEnum beginTime) {
        ZonedDateTime now = ZonedDateTime.now();
        if (beginTime == null) {
            return 0;
        }
        switch (beginTime) {
            case DAY:
                return now.minusDays(1).toInstant().toEpochMilli();
            case WEEK:
                return now.minusWeeks(1).toInstant().toEpochMilli();
            case MONTH:
                return now.minusMonths(1).toInstant().toEpochMilli();
            // Every other constant falls back to one year; minusMonths keeps calendar rules, so
            // March 31 goes back to February 28 or 29.
            default:
                return now.minusYears(1).toInstant().toEpochMilli();
        }
    }
}
