/*
 * Serves stored statistics snapshots filtered by time. Each method reads every snapshot of one
 * model class from the shared ProactiveMaintainStore. It keeps the rows whose import time
 * ProactiveMaintainStore.within accepts for the two given times. The HttpContext argument is not
 * used.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.StatisticsAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOnusStatisticsModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * 统计分析: the statistics that the timer tasks took between the two times.
 */
@Component
public class StatisticsAnalysisServiceDelegateImpl implements StatisticsAnalysisServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(HttpContext httpContext, long dateTime,
        long dateTime1) {
        // Collect builds a new list on each call, so callers may change it without touching the
        // store. A store with no rows of this class gives an empty list.
        return store.snapshots(WeakFaultsStatisticsModel.class).stream()
            .filter(row -> ProactiveMaintainStore.within(row.getImportTime(), dateTime, dateTime1))
            .collect(Collectors.toList());
    }

    @Override
    public List<WeakOnusStatisticsModel> getWeakOnusStatistics(HttpContext httpContext, long dateTime,
        long dateTime1) {
        // Same filter as the faults query, applied to the ONT snapshots.
        return store.snapshots(WeakOnusStatisticsModel.class).stream()
            .filter(row -> ProactiveMaintainStore.within(row.getImportTime(), dateTime, dateTime1))
            .collect(Collectors.toList());
    }
}
