/*
 * Declares two statistics queries with identical arguments, the HttpContext and two long times
 * dateTime and dateTime1. They return lists of WeakFaultsStatisticsModel and
 * WeakOnusStatisticsModel and throw ServiceException on failure.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOnusStatisticsModel;

import java.util.List;

public interface StatisticsAnalysisServiceDelegate {
    List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(HttpContext httpContext, long dateTime,
            long dateTime1) throws ServiceException;

    List<WeakOnusStatisticsModel> getWeakOnusStatistics(HttpContext httpContext, long dateTime, long dateTime1)
            throws ServiceException;
}
