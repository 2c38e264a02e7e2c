package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPDataDumpServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.FileExportRep;
import com.huawei.cloudsop.perfolapservice.model.NewExportRequest;
import com.huawei.cloudsop.perfolapservice.model.ReportData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * History data exports of the analyzer: a task exports the requested indicators of the performance samples
 * of a resource spec in the time range; its file is read back page by page (rows start to end, from 1).
 */
@Component
public class PerfOLAPDataDumpServiceDelegateImpl implements PerfOLAPDataDumpServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public String queryTask(HttpContext requestContext, String taskId) throws ServiceException {
        return PerfOlapStore.MAPPER.valueToTree(store.export(taskId)).toString();
    }

    @Override
    public ReportData getCsvData(HttpContext requestContext, String exportId, int start, int end, String fileType)
        throws ServiceException {
        FileExportRep export = store.export(exportId);
        ReportData data = new ReportData();
        data.setExportId(export.getTaskId());
        data.setHeader(export.getColumns());
        data.setRows(PerfOlapStore.page(store.exportRows(exportId), start - 1, end));
        data.setTotal(export.getTotal());
        return data;
    }

    @Override
    public String createExportTask(HttpContext requestContext, NewExportRequest req) throws ServiceException {
        PerfOlapStore.checkRange(req.getStartTime(), req.getEndTime());
        return store.export(req.getResSpecType(), req.getIndicators(), store.samples(req.getResSpecType(), List.of(),
            null, req.getStartTime(), req.getEndTime())).getTaskId();
    }
}
