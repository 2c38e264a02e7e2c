/*
 * Serves the telemetry instance calls on top of the shared store. The inventory of a resource type
 * is derived from its existing instances, one row per resource, and is filtered, sorted and paged
 * with the store's helpers. operateMonitorInstance applies create, delete, start or stop and
 * records the per-resource results as a task. The caller can later pass that task's id to
 * getProgressByTaskId. The other reads answer from the current instances and templates.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.TelemetryInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.FilterInfo;
import com.huawei.cloudsop.performancemonitorservice.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorservice.model.QueryResConditionParam;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * Telemetry instances of one resource type: the inventory is the resources that the part's instances
 * monitor; an operation (create, delete, start, stop) is kept as a task whose progress can be read back.
 */
@Component
public class TelemetryInstanceDelegateImpl implements TelemetryInstanceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public String getInventoryResource(HttpContext httpContext, String viewId, QueryResConditionParam condition)
        throws ServiceException {
        Map<String, JSONObject> resources = new LinkedHashMap<>();
        for (MonitorInstanceVo instance : store.instances(viewId)) {
            // The first instance seen for a resource supplies its name and NE id; later instances
            // on that resource add nothing.
            resources.putIfAbsent(instance.getResId(), new JSONObject(true).fluentPut("resId", instance.getResId())
                .fluentPut("resName", instance.getResName()).fluentPut("neId", instance.getNeId()));
        }
        List<FilterInfo> filters = condition.getFilter() == null ? List.of() : condition.getFilter();
        // Filters can only see resId, resName and neId, since those are the row's only keys.
        List<JSONObject> rows = resources.values().stream()
            .filter(r -> filters.stream()
                .allMatch(f -> PerformanceMonitorStore.matches(r, f.getFilterKey(), f.getFilterValue())))
            .collect(Collectors.toList());
        return PerformanceMonitorStore.json(PerformanceMonitorStore.page(rows, condition.getSortBy(),
            condition.getDirection(), condition.getCurPage(), condition.getNumPerPage()));
    }

    @Override
    public String operateMonitorInstance(HttpContext httpContext, String action, OperInstanceParam param)
        throws ServiceException {
        List<ResResult> results = new ArrayList<>();
        // Here action is the resource type, and the operation name comes from param.getAction().
        // Targets are the type's existing instances on the requested resources, found before
        // anything changes.
        List<String> resIds = param.getResources().stream().map(MonitorInstanceVo::getResId)
            .collect(Collectors.toList());
        List<MonitorInstanceVo> targets = store.instances(action).stream().filter(i -> resIds.contains(i.getResId()))
            .collect(Collectors.toList());
        // String.valueOf turns a null operation into "null", which reaches the default branch and
        // fails with 400.
        String operation = String.valueOf(param.getAction());
        switch (operation) {
            case "create":
                // The request's resource objects themselves become the new instances, typed with
                // the path's resource type. A repeated create adds another instance on the same
                // resource.
                param.getResources().forEach(r -> results.add(store.add(action, r)));
                break;
            case "delete":
                targets.forEach(i -> results.add(store.remove(i)));
                break;
            case "start":
            case "stop":
                // start sets monitored to true and stop sets it to false, on every target
                // instance.
                targets.forEach(i -> i.setMonitored("start".equals(operation)));
                targets.forEach(i -> results.add(
                    PerformanceMonitorStore.result(i.getResId(), operation + " " + i.getInstanceId())));
                break;
            default:
                throw new ServiceException("unknown action: " + operation, 400);
        }
        // The task stores the operation as its action along with the resource type. The answer
        // carries only the task id, e.g. {"taskId":"12"}.
        return new JSONObject(true).fluentPut("taskId", store.task(operation, action, results)).toJSONString();
    }

    @Override
    public String getResTypeTemplate(HttpContext httpContext, String filterType) throws ServiceException {
        return PerformanceMonitorStore.json(store.templates().stream().filter(t -> filterType.equals(t.getResTypeId()))
            .collect(Collectors.toList()));
    }

    @Override
    public Map<String, String> getIsMonitoreds(HttpContext httpContext, List<Long> listNeUuid) {
        List<MonitorInstanceVo> instances = store.instances();
        Map<String, String> states = new LinkedHashMap<>();
        for (Long uuid : listNeUuid) {
            // A uuid maps to "true" when any instance on that NE is monitored, and to "false"
            // otherwise. Keys are the uuids as text, in request order.
            states.put(String.valueOf(uuid), String.valueOf(instances.stream()
                .anyMatch(i -> Objects.equals(uuid, i.getNeId()) && i.getMonitored())));
        }
        return states;
    }

    @Override
    public List<Long> getPeriods(HttpContext httpContext, String monitorClass) {
        // Merges the periods of the type's instances and templates, dropping nulls and duplicates,
        // in ascending order.
        return Stream.concat(store.instances(monitorClass).stream().map(MonitorInstanceVo::getPeriod),
            store.templates().stream().filter(t -> monitorClass.equals(t.getResTypeId())).map(t -> t.getPeriod()))
            .filter(Objects::nonNull).distinct().sorted().collect(Collectors.toList());
    }

    /**
     * The service passes the resource type id, the period (negative: any), the NE uuid and the resource id.
     */
    @Override
    public List<IndicatorInfo> getIndicators(HttpContext httpContext, String resKeyIds, String resTypeIds,
        String startTime, String endTime) {
        // Following the note above, resKeyIds selects the type, resTypeIds is parsed as the
        // period, startTime is compared with the NE id and endTime with the resource id. A period
        // such as "abc" becomes -1 and matches any, while "60" keeps only 60. Each remaining
        // instance gives one entry per indicator id.
        long period = NumberUtils.toLong(resTypeIds, -1);
        return store.instances(resKeyIds).stream()
            .filter(i -> period < 0 || Objects.equals(period, i.getPeriod()))
            .filter(i -> startTime == null || startTime.equals(String.valueOf(i.getNeId())))
            .filter(i -> endTime == null || endTime.equals(i.getResId()))
            .flatMap(i -> i.getIndicators().stream().map(id -> indicator(id, i)))
            .collect(Collectors.toList());
    }

    @Override
    public String getProgressByTaskId(HttpContext httpContext, String taskId) throws ServiceException {
        return PerformanceMonitorStore.json(store.progress(taskId));
    }

    @Override
    public Boolean querySBUpdateTimer(HttpContext httpContext) {
        // Stays false until the subscription timer task sets it.
        return store.isSubscribed();
    }

    private static IndicatorInfo indicator(String indicatorId, MonitorInstanceVo instance) {
        IndicatorInfo info = new IndicatorInfo();
        info.setIndicatorId(indicatorId);
        info.setResId(instance.getResId());
        info.setPeriod(instance.getPeriod());
        return info;
    }
}
