/*
 * Declares two statistics queries, one for weak ONUs and one for weak faults, each taking a long
 * start and end time and returning a list of its own model type.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOnusStatisticsModel;

import java.util.List;

public interface StatisticsAnalysisServiceDelegate
{
    List<WeakOnusStatisticsModel> getWeakOnusStatistics(HttpContext context, long startTime, long endTime)
        throws ServiceException;
    
    List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(HttpContext context, long startTime, long endTime)
        throws ServiceException;
}
