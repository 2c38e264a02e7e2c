/*
 * Declares two export calls that both answer with a plain String: manualExport sends export
 * settings with an OlapRequest, and queryProcess asks about a task by taskId.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;

public interface ExportServiceWebDelegate {
    /**
     * Only the taskId String selects what is queried, and the reply comes back as an unparsed
     * String or a ServiceException.
     */
    String queryProcess(HttpContext httpContext, String taskId) throws ServiceException;

    /**
     * exportFileType, exportBusinessType and reportId are plain Strings sent alongside the
     * OlapRequest.
     */
    String manualExport(HttpContext httpContext, String exportFileType, String exportBusinessType, String reportId,
            OlapRequest olapRequest)
            throws ServiceException;
}
