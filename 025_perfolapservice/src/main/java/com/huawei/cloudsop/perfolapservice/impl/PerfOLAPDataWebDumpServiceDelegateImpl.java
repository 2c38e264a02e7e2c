/*
 * Every task call goes through task(), which rejects a task whose resource type differs from the
 * path's. Creating a task checks the range, picks the samples of the named resources and stores an
 * export, returning its id in a success envelope. The file call builds the whole CSV in memory and
 * writes it as UTF-8 to the servlet response.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPDataWebDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.CreateExportTaskReq;
import com.huawei.cloudsop.perfolapservice.model.ExportIdInfo;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.TaskDetails;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

import javax.servlet.http.HttpServletResponse;

/**
 * History data exports of one resource type: the service passes the resource type and the task id; a task
 * exports the performance samples of the resources (all when none are named) in the time range; the file is
 * the CSV of the exported columns and rows, written to the caller through the response.
 */
@Component
public class PerfOLAPDataWebDumpServiceDelegateImpl implements PerfOLAPDataWebDumpServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public FileExportRep queryTask(HttpContext requestContext, String resType, String taskId) throws ServiceException {
        // Goes through task() rather than the store directly, so a task of another resource type
        // is not shown.
        return task(resType, taskId);
    }

    @Override
    public TaskDetails createExportTask(HttpContext requestContext, CreateExportTaskReq req, String resType,
        String fileType) throws ServiceException {
        // Runs before the samples are read, so a bad range stores no export.
        PerfOlapStore.checkRange(req.getStartTime(), req.getEndTime());
        ExportIdInfo id = new ExportIdInfo();
        // The export records resType and the requested indicators, which task() and the CSV header
        // later read back.
        id.setTaskId(store.export(resType, req.getIndicators(), store.samples(resType, req.getResIds(), null,
            req.getStartTime(), req.getEndTime())).getTaskId());
        TaskDetails details = new TaskDetails();
        // "0" with "success" is the only reply built here; failures leave as exceptions instead.
        details.setRetCode("0");
        details.setRetInfo("success");
        details.setData(id);
        return details;
    }

    @Override
    public void exportFile(HttpContext requestContext, String resType, String taskId) throws ServiceException {
        FileExportRep export = task(resType, taskId);
        HttpServletResponse response = requestContext.getHttpServletResponse();
        // The charset in the content type matches the UTF-8 encoding of the bytes written below.
        response.setContentType("text/csv;charset=UTF-8");
        // The file name is quoted so that a name with spaces stays whole.
        response.setHeader("Content-Disposition", "attachment; filename=\"" + export.getFileName() + "\"");
        try {
            // The full CSV of the task's columns and rows is built as one String before any byte
            // is written.
            response.getOutputStream().write(PerfOlapStore.csv(export.getColumns(), store.exportRows(taskId))
                .getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            // An IOException while writing becomes a ServiceException that names the file.
            throw new ServiceException("cannot write " + export.getFileName(), e);
        }
    }

    private FileExportRep task(String resType, String taskId) throws ServiceException {
        FileExportRep export = store.export(taskId);
        // resType comes first in the comparison, so a task without a resource type counts as a
        // mismatch rather than raising a null error.
        if (!resType.equals(export.getResType())) {
            // A mismatch is answered with 404, as if the task did not exist under this resource
            // type.
            throw new ServiceException("export task " + taskId + " is not of resource type " + resType, 404);
        }
        return export;
    }
}
