/*
 * Tracks export tasks in a concurrent map keyed by a random task id. manualExport counts the
 * selected rows through MbbStore.olap at once and records the task as finished with progress 100,
 * so queryProcess only reads it back. ageManage removes tasks by their createTime.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

/**
 * Export tasks: a task takes the rows of the business type's table that the query selects when it
 * is created, and is then finished; aging drops the tasks older than the days set
 */
@Component
public class ExportServiceDelegateImpl implements ExportServiceDelegate {
    private final Map<String, JSONObject> tasks = new ConcurrentHashMap<>();

    @Autowired
    private MbbStore store;

    @Value("${mbbtransperfanlyservice.ageDays}")
    private long ageDays;

    @Override
    public void ageManage(HttpContext httpContext) throws ServiceException {
        // For example, ageDays 7 drops tasks created more than seven days before now; ageDays 0
        // drops every task created before this millisecond.
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays);
        tasks.values().removeIf(task -> task.getLongValue("createTime") < oldest);
    }

    @Override
    public String manualExport(HttpContext httpContext, String exportFileType, String exportBusinessType,
        String reportId, OlapRequest olapRequest) throws ServiceException {
        // An ordered JSONObject keeps insertion order, so queryProcess returns the fields in the
        // order they are put here.
        JSONObject task = new JSONObject(true);
        task.put("taskRecordid", UUID.randomUUID().toString());
        task.put("reportId", reportId);
        // For example, file type csv, business type link and report r1 give link_r1.csv.
        task.put("fileName", exportBusinessType + "_" + reportId + "." + exportFileType);
        task.put("total", MbbStore.olap(store.table(exportBusinessType), olapRequest).getTotal());
        task.put("progress", 100);
        task.put("status", "finished");
        task.put("createTime", System.currentTimeMillis());
        tasks.put(task.getString("taskRecordid"), task);
        // The caller gets only the task id and polls queryProcess with it.
        return new JSONObject(Map.of("taskRecordid", task.getString("taskRecordid"))).toJSONString();
    }

    @Override
    public String queryProcess(HttpContext httpContext, String taskId) throws ServiceException {
        JSONObject task = tasks.get(taskId);
        if (task == null) {
            // An unknown id, or one removed by aging, answers 404.
            throw new ServiceException("export task not found: " + taskId, 404);
        }
        return task.toJSONString();
    }
}
