package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Export tasks, kept in memory under a 64 character record id. The service holds no history data
 * of its own, so a manual export finishes at once with no rows; aging drops the tasks older than
 * the retention of the settings.
 */
@Component
public class ExportServiceDelegateImpl implements ExportServiceDelegate {
    @Value("${analyzerleasedlineservice.export.retentionHours}")
    private long retentionHours;

    private final Map<String, JSONObject> tasks = new ConcurrentHashMap<>();

    @Override
    public void ageManage(HttpContext context) throws ServiceException {
        long oldest = System.currentTimeMillis() - retentionHours * 3600_000L;
        tasks.values().removeIf(task -> task.getLongValue("createTime") < oldest);
    }

    @Override
    public String manualExport(HttpContext context, String exportType, String startTime, String endTime,
        DataQueryDto requestVO) throws ServiceException {
        String id = (UUID.randomUUID().toString() + UUID.randomUUID()).replace("-", "");
        JSONObject task = new JSONObject(true);
        task.put("taskRecordId", id);
        task.put("exportFileType", exportType);
        task.put("exportBusinessType", startTime);
        task.put("reportId", endTime);
        task.put("status", "finished");
        task.put("progress", 100);
        task.put("rowNum", 0);
        task.put("createTime", System.currentTimeMillis());
        tasks.put(id, task);
        JSONObject result = new JSONObject();
        result.put("taskRecordId", id);
        return result.toJSONString();
    }

    @Override
    public String queryProcess(HttpContext context, String id) throws ServiceException {
        JSONObject task = tasks.get(id);
        if (task == null) {
            throw LeasedlineStore.notFound("export task", id);
        }
        return task.toJSONString();
    }
}
