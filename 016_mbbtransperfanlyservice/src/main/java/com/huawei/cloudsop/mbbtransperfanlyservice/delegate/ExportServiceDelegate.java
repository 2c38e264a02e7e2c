/*
 * Declares export operations: a void age-management call, a manual export that returns a String,
 * and a progress query keyed by a taskId string.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;

public interface ExportServiceDelegate {

    void ageManage(HttpContext httpContext) throws ServiceException;

    /**
     * tableId, taskId and intents are all strings passed before the OlapRequest. queryProcess
     * takes a taskId of the same kind.
     */
    String manualExport(HttpContext httpContext, String tableId, String taskId, String intents, OlapRequest olapRequest) throws ServiceException;

    String queryProcess(HttpContext httpContext, String taskId) throws ServiceException;

}
