package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.ExportRingRelatedResouceDelegate;
import com.huawei.cloudsop.ringservice.model.ProgressInfo;
import com.huawei.cloudsop.ringservice.model.TaskInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 导出工具服务: an export task takes the rings as they are when it is created and is then finished
 */
@Component
public class ExportRingRelatedResouceDelegateImpl implements ExportRingRelatedResouceDelegate {
    private final Map<String, ProgressInfo> tasks = new ConcurrentHashMap<>();

    @Autowired
    private RingStore store;

    @Override
    public TaskInfo createExportTask(HttpContext ctx, String fileType, String domainType) throws ServiceException {
        ProgressInfo progress = new ProgressInfo();
        progress.setTaskId(UUID.randomUUID().toString());
        progress.setProgress(100);
        progress.setStatus("finished");
        progress.setFileName("ring_related_resource_" + domainType + "." + fileType);
        progress.setTotal(store.getRings().size());
        tasks.put(progress.getTaskId(), progress);
        TaskInfo task = new TaskInfo();
        task.setTaskId(progress.getTaskId());
        task.setStatus(progress.getStatus());
        return task;
    }

    @Override
    public List<ProgressInfo> queryTaskProgress(HttpContext ctx, String taskId) throws ServiceException {
        ProgressInfo progress = tasks.get(taskId);
        if (progress == null) {
            throw new ServiceException("export task not found: " + taskId, 404);
        }
        return List.of(progress);
    }
}
