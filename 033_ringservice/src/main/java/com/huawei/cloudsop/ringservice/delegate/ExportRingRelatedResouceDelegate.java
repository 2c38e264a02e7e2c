/*
 * Two-call export contract: createExportTask takes one ring id and an export type and returns a
 * TaskInfo, and queryTaskProgress takes a task id and returns a list of ProgressInfo entries.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.ProgressInfo;
import com.huawei.cloudsop.ringservice.model.TaskInfo;

import java.util.List;

/**
 * 导出工具服务
 */
public interface ExportRingRelatedResouceDelegate {

    TaskInfo createExportTask(HttpContext ctx,String ringId,String exportType) throws ServiceException;

    List<ProgressInfo> queryTaskProgress(HttpContext ctx, String taskId) throws ServiceException;
}
