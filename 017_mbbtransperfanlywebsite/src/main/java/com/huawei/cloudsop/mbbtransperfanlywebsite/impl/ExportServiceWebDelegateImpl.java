/*
 * Passes export calls to the service-side ExportServiceDelegate and returns its string answers
 * unchanged. Only the OlapRequest of a manual export is converted, with Twin.toService; the task
 * id, file type, business type and report id pass through as given.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.ExportServiceWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Export tasks, from the service part
 */
@Component
public class ExportServiceWebDelegateImpl implements ExportServiceWebDelegate {
    @Autowired
    private ExportServiceDelegate service;

    @Override
    public String queryProcess(HttpContext httpContext, String taskId) throws ServiceException {
        // The string from the service side is returned as is, with no mapping.
        return service.queryProcess(httpContext, taskId);
    }

    @Override
    public String manualExport(HttpContext httpContext, String exportFileType, String exportBusinessType,
        String reportId, OlapRequest olapRequest) throws ServiceException {
        // Only the last argument changes model; the three type and id strings reach the service
        // exactly as received.
        return service.manualExport(httpContext, exportFileType, exportBusinessType, reportId,
            Twin.toService(olapRequest));
    }
}
