/*
 * Declares export management: age handling driven by the context alone, a manual export over a
 * time window and query filter that returns a string, and a progress lookup by ID.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;

public interface ExportServiceDelegate {
    public void ageManage(HttpContext context) throws ServiceException;

    public String manualExport(HttpContext context, String exportType, String startTime, String endTime,
                               DataQueryDto requestVO) throws ServiceException;

    String queryProcess(HttpContext context, String id) throws ServiceException;
}
