/*
 * Hands export calls to the service part's delegate. A manual export sends the three type strings
 * as given, along with the query turned into the service part's DataQueryDto. A progress query
 * sends the file job id, and both return the delegate's string unchanged.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExportServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.ExportServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Export tasks, kept by the service part's delegate.
 */
@Component
public class ExportServiceWebDelegateImpl implements ExportServiceWebDelegate {
    @Autowired
    private ExportServiceDelegate service;

    @Override
    public String manualExport(HttpContext context, String exportType, String downloadType, String dataType,
        DataQueryDto query) throws ServiceException {
        // Only the query model needs converting, because the delegate's signature takes the
        // service part's DataQueryDto while plain strings are the same on both sides.
        return service.manualExport(context, exportType, downloadType, dataType,
            TwinModels.convert(query, com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto.class));
    }

    @Override
    public String queryProcess(HttpContext context, String fileJobId) throws ServiceException {
        return service.queryProcess(context, fileJobId);
    }
}
