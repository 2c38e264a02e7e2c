/*
 * Answers weak ONU and weak fault statistics by handing the time range unchanged to the proactive
 * maintenance statistics delegate and mapping each returned list into the website models with
 * convertAll.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.StatisticsAnalysisServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOnusStatisticsModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Weak ONU and weak fault statistics, taken by the proactive maintenance service.
 */
@Component
public class StatisticsAnalysisServiceDelegateImpl implements StatisticsAnalysisServiceDelegate {
    /**
     * Written with its full package because this class implements the website interface of the
     * same simple name.
     */
    @Autowired
    private com.huawei.cloudsop.proactivemaintainservice.delegate.StatisticsAnalysisServiceDelegate statistics;

    @Override
    public List<WeakOnusStatisticsModel> getWeakOnusStatistics(HttpContext context, long startTime, long endTime)
        throws ServiceException {
        // Each element of the service list becomes a WeakOnusStatisticsModel; the range itself is
        // not checked here.
        return convertAll(statistics.getWeakOnusStatistics(context, startTime, endTime),
            WeakOnusStatisticsModel.class);
    }

    @Override
    public List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(HttpContext context, long startTime,
        long endTime) throws ServiceException {
        // Same mapping for the fault statistics.
        return convertAll(statistics.getWeakFaultsStatistics(context, startTime, endTime),
            WeakFaultsStatisticsModel.class);
    }
}
