package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelMetricServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.MetricMonitorReq;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Metric monitor actions: each request is kept as a monitor task under a new id, which the answer gives;
 * the result of a task is its record.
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
    public String getTaskResult(HttpContext context, Long mtl) throws ServiceException {
        Map<String, Object> task = store.getMetricTasks().get(mtl);
        if (task == null) {
            throw new ServiceException("task not found: " + mtl, 404);
        }
        return AnlyModelStore.toJson(task);
    }
}
