/*
 * Serves unified monitor-instance queries and changes by reading and writing the shared
 * PerformanceMonitorStore. Reads filter the store's instances and either wrap them in an
 * optionally paged TableData or serialise them to JSON. Create, update and delete build one
 * ResResult per affected instance and pass the list to request, which records a task and returns
 * its id with the result count. The tree and sub-template views turn store templates into PathInfo
 * nodes, counting the instances created under each one.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.UnifiedMonitorInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceInfo;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.PageInfo;
import com.huawei.cloudsop.performancemonitorservice.model.ParamInfo;
import com.huawei.cloudsop.performancemonitorservice.model.PathInfo;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;
import com.huawei.cloudsop.performancemonitorservice.model.TableData;
import com.huawei.cloudsop.performancemonitorservice.model.TemplateInfo;
import com.huawei.cloudsop.performancemonitorservice.model.UpdateInfo;

import com.alibaba.fastjson.JSONObject;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Unified monitor instances: the path's resource type id groups the instances; every change is kept as a
 * task whose id is the request id; the left tree and the templates are the published auto-monitor templates.
 */
@Component
public class UnifiedMonitorInstanceDelegateImpl implements UnifiedMonitorInstanceDelegate {
    /**
     * The only state: every method reads or changes instances and templates through this store.
     */
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public TableData getSubInstance(HttpContext httpContext, String resourceKey, ParamInfo paramInfo) {
        // Matches resourceKey against the neId in its decimal string form. Total is the filtered
        // count, taken before any paging.
        return table(store.instances(paramInfo.getResTypeId()).stream()
            .filter(i -> resourceKey.equals(String.valueOf(i.getNeId()))).collect(Collectors.toList()),
            paramInfo.getPage());
    }

    @Override
    public String getMonitorInstances(HttpContext httpContext) {
        // Returns the count as a decimal string.
        return String.valueOf(store.instances().stream().filter(MonitorInstanceVo::getMonitored).count());
    }

    @Override
    public String getResourceKeys(HttpContext httpContext, Integer neInstanceId, Integer offset,
        List<Long> vlacpList) throws ServiceException {
        // The offset is skipped after filtering, so five matches with offset 2 return the last
        // three. A negative offset makes skip throw. JSONObject(true) keeps the keys in the order
        // they are put.
        return PerformanceMonitorStore.json(store.instances(String.valueOf(neInstanceId)).stream()
            .filter(i -> vlacpList.contains(i.getInstanceId())).skip(offset)
            .map(i -> new JSONObject(true).fluentPut("instanceId", i.getInstanceId()).fluentPut("resId", i.getResId())
                .fluentPut("resName", i.getResName()))
            .collect(Collectors.toList()));
    }

    @Override
    public String createMonitorInstance(HttpContext httpContext, Long templateId, List<InstanceInfo> instanceInfoList)
        throws ServiceException {
        List<ResResult> results = new ArrayList<>();
        for (InstanceInfo info : instanceInfoList) {
            MonitorInstanceVo instance = new MonitorInstanceVo();
            instance.setNeId(info.getNeId());
            // A missing resource id stays null instead of becoming the text "null".
            instance.setResId(info.getResInsId() == null ? null : String.valueOf(info.getResInsId()));
            instance.setPeriod(info.getPeriod());
            instance.setProtocol(info.getProtocol());
            // Only an explicit 0 turns monitoring off. Null, 1 or 2 all give true.
            instance.setMonitored(info.getIsMonitored() == null || info.getIsMonitored() != 0);
            // Each instance is added under the template id as a string, and its ResResult is kept
            // for the task.
            results.add(store.add(String.valueOf(templateId), instance));
        }
        return request("create", templateId, results);
    }

    @Override
    public String updateMonitorInstance(HttpContext httpContext, Long templateId, List<UpdateInfo> updateInfoList)
        throws ServiceException {
        List<MonitorInstanceVo> instances = new ArrayList<>();
        // All instances are fetched and type-checked before any field changes. A mismatch on the
        // third id therefore throws while the first two are still untouched.
        for (UpdateInfo update : updateInfoList) {
            instances.add(ofType(update.getInstanceId(), templateId));
        }
        List<ResResult> results = new ArrayList<>();
        for (int i = 0; i < instances.size(); i++) {
            UpdateInfo update = updateInfoList.get(i);
            MonitorInstanceVo instance = instances.get(i);
            // A null period or flag keeps the instance's current value. No store call follows
            // these setters.
            instance.setPeriod(update.getPeriod() == null ? instance.getPeriod() : update.getPeriod());
            instance.setMonitored(
                update.getIsMonitored() == null ? instance.getMonitored() : update.getIsMonitored() != 0);
            results.add(PerformanceMonitorStore.result(instance.getResId(), "updated " + instance.getInstanceId()));
        }
        return request("update", templateId, results);
    }

    @Override
    public String deleteMonitorInstance(HttpContext httpContext, Long neInstanceId, List<String> resourceKeyList)
        throws ServiceException {
        List<ResResult> results = new ArrayList<>();
        // Keys are compared with each instance id as a string. Keys that match no instance are
        // ignored, so the returned count covers only removed instances.
        for (MonitorInstanceVo instance : store.instances(String.valueOf(neInstanceId))) {
            if (resourceKeyList.contains(String.valueOf(instance.getInstanceId()))) {
                results.add(store.remove(instance));
            }
        }
        return request("delete", neInstanceId, results);
    }

    @Override
    public List<PathInfo> queryLeftTree(HttpContext httpContext) {
        return paths(null);
    }

    @Override
    public TemplateInfo queryTemplate(HttpContext httpContext, String templateId) throws ServiceException {
        // A non-numeric templateId makes Long.valueOf throw NumberFormatException.
        PubResult template = store.template(Long.valueOf(templateId));
        TemplateInfo info = new TemplateInfo();
        info.setPathId(template.getTemplateId());
        // Only an all-digit type id is converted, so "12" gives 12 and "ab", "-5" or null give
        // null.
        info.setResType(NumberUtils.isDigits(template.getResTypeId()) ? Long.valueOf(template.getResTypeId()) : null);
        info.setContent(template.getContent());
        return info;
    }

    @Override
    public TableData queryMonitorInstance(HttpContext httpContext, ParamInfo paramInfo) {
        // Total counts every instance of the type, not just the returned page.
        return table(store.instances(paramInfo.getResTypeId()), paramInfo.getPage());
    }

    @Override
    public String getTelemetryInstanceCount(HttpContext httpContext, String resourceKey) {
        return String.valueOf(store.instances(resourceKey).size());
    }

    @Override
    public String getSubTemplate(HttpContext httpContext, String resourceType) throws ServiceException {
        return PerformanceMonitorStore.json(paths(resourceType));
    }

    /**
     * Compares string forms, so type 5 matches the stored "5". On mismatch it throws a
     * ServiceException carrying 404.
     */
    private MonitorInstanceVo ofType(Long instanceId, Long resTypeId) throws ServiceException {
        MonitorInstanceVo instance = store.instance(instanceId);
        if (!String.valueOf(resTypeId).equals(instance.getResTypeId())) {
            throw new ServiceException("monitor instance " + instanceId + " is not of type " + resTypeId, 404);
        }
        return instance;
    }

    /**
     * Records the results as a task under the given id and returns JSON with requestId first, then
     * count. An empty result list still creates a task with count 0.
     */
    private String request(String action, Long resTypeId, List<ResResult> results) {
        String requestId = store.task(action, String.valueOf(resTypeId), results);
        return new JSONObject(true).fluentPut("requestId", requestId).fluentPut("count", results.size()).toJSONString();
    }

    /**
     * Lists templates, all of them when resTypeId is null, as tree nodes. Instances are read once,
     * and each node counts those whose templateId string equals the template id. Instances "7",
     * "7" and "8" give template 7 a count of 2.
     */
    private List<PathInfo> paths(String resTypeId) {
        List<MonitorInstanceVo> instances = store.instances();
        return store.templates().stream().filter(t -> resTypeId == null || resTypeId.equals(t.getResTypeId()))
            .map(t -> {
                PathInfo path = new PathInfo();
                path.setPathId(t.getTemplateId());
                path.setPathName(t.getTemplateName());
                path.setResTypeId(t.getResTypeId());
                path.setCount(instances.stream()
                    .filter(i -> String.valueOf(t.getTemplateId()).equals(i.getTemplateId())).count());
                return path;
            }).collect(Collectors.toList());
    }

    /**
     * Total is always the full list size. Rows are passed through PerformanceMonitorStore.page
     * only when a PageInfo is given, otherwise the whole list is returned.
     */
    private static TableData table(List<MonitorInstanceVo> rows, PageInfo page) {
        TableData table = new TableData();
        table.setTotal((long) rows.size());
        table.setRows(page == null ? rows : PerformanceMonitorStore.page(rows, page.getSort(), page.getSortType(),
            page.getCurPage(), page.getNumPerPage()));
        return table;
    }
}
