/*
 * Declares one statistics query that turns a StatisticsRequest into a TimeViewResponse, the same
 * reply type DetailWebResourceDelegate.detailHistory returns.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

public interface StatisticsWebResourceDelegate {
    /**
     * All query inputs ride in the StatisticsRequest; failures surface as ServiceException.
     */
    TimeViewResponse status(HttpContext httpContext, StatisticsRequest statisticsRequest)
            throws ServiceException;
}
