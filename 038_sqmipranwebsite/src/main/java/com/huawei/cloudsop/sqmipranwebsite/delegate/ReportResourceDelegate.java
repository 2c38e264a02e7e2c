package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.AreaQualityReport;

/**
 * Declares report creation from an AreaQualityReport body, whose field bounds are declared on that
 * model, and returns a String result.
 */
public interface ReportResourceDelegate {

    String createReport(HttpContext context, AreaQualityReport body) throws ServiceException;
}
