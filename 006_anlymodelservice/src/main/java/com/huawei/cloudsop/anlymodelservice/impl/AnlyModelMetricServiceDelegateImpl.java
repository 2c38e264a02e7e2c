package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelMetricServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.MetricMonitorReq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Metric monitor actions: each request is kept as a monitor task under a new id, which the answer gives;
 * the result of a task is its record with its "values": the latest sample of each of its metrics on each of its
 * objects, from the samples that the performance system hands over (owner-data kind "metricdata": records of
 * "resId", "metric", "time" and "value"); a pair with no sample is left out.
 */
@Component
public class AnlyModelMetricServiceDelegateImpl implements AnlyModelMetricServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String monitorMetrics(HttpContext context, String syncFlag, MetricMonitorReq monitorReq)
        throws ServiceException {
        Map<String, Object> task = new LinkedHashMap<>();
        task.put("taskId", store.nextTaskId());
        task.put("actionId", syncFlag);
        task.put("measurableType", monitorReq.getMeasurableType());
        task.put("resIds", monitorReq.getResIds());
        task.put("metrics", monitorReq.getMetrics());
        task.put("createTime", System.currentTimeMillis());
        store.getMetricTasks().put((Long) task.get("taskId"), task);
        return AnlyModelStore.toJson(Collections.singletonMap("taskId", task.get("taskId")));
    }

    @Override
    public String getTaskResult(HttpContext context, Long taskId) throws ServiceException {
        Map<String, Object> task = store.getMetricTasks().get(taskId);
        if (task == null) {
            throw new ServiceException("task not found: " + taskId, 404);
        }
        List<?> resIds = (List<?>) task.get("resIds");
        List<?> metrics = (List<?>) task.get("metrics");
        Map<List<Object>, Map<String, Object>> latest = new LinkedHashMap<>();
        for (Map<String, Object> sample : store.ownerData("metricdata")) {
            if (resIds.contains(sample.get("resId")) && metrics.contains(sample.get("metric"))) {
                latest.merge(Arrays.asList(sample.get("resId"), sample.get("metric")), sample,
                    (held, next) -> time(next) >= time(held) ? next : held);
            }
        }
        Map<String, Object> result = new LinkedHashMap<>(task);
        result.put("values", latest.values());
        return AnlyModelStore.toJson(result);
    }

    private static long time(Map<String, Object> sample) {
        return ((Number) sample.getOrDefault("time", 0L)).longValue();
    }
}
