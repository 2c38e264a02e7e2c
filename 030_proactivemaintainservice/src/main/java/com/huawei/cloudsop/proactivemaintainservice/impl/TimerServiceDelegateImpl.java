/*
 * Runs two timer tasks chosen by name, and each adds statistics rows to the shared store that
 * StatisticsAnalysisServiceDelegateImpl later reads by import time. State carries over between
 * runs: lastRun limits which faults the weakfaults task counts, and weakOnts keeps the previous
 * weakonus result for the added and recovered counts. doTimerTask is synchronized, so runs never
 * overlap on that state.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.TimerServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultDetail;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOnusStatisticsModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * Timer tasks that take the statistics of the faults: "weakfaults" counts the faults that occurred since
 * its last run per category (statistic type) and fault id (root cause type); "weakonus" counts the ONTs
 * with active faults (weak) among all ONTs of the faults, and those that became or stopped being weak.
 */
@Component
public class TimerServiceDelegateImpl implements TimerServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    /**
     * Starts at 0, so the first weakfaults run counts every stored fault.
     */
    private long lastRun;

    /**
     * Empty at start, so the first weakonus run reports every weak ONT as added and none as
     * recovered.
     */
    private List<String> weakOnts = new ArrayList<>();

    @Override
    public synchronized void doTimerTask(HttpContext httpContext, String taskName) throws ServiceException {
        // One timestamp per run serves as the rows' import time and as the next lastRun.
        long now = System.currentTimeMillis();
        if ("weakfaults".equals(taskName)) {
            weakFaults(now);
        } else if ("weakonus".equals(taskName)) {
            weakOnus(now);
        } else {
            // Any other name, null included, is rejected with 400 and leaves all state unchanged.
            throw new ServiceException("unknown task type: " + taskName, 400);
        }
    }

    private void weakFaults(long now) {
        List<FaultDetail> faults = store.faults();
        faults.removeIf(f -> f.getEventTime() < lastRun);
        // The key joins category and fault id, for example category 3 and fault id 12 give "3/12".
        // Each group yields one row whose total is the group size.
        for (List<FaultDetail> group : ProactiveMaintainStore.groups(faults,
            f -> f.getCategory() + "/" + f.getFaultId())) {
            WeakFaultsStatisticsModel row = new WeakFaultsStatisticsModel();
            row.setImportTime(now);
            row.setStatisticType(group.get(0).getCategory());
            row.setRootCauseType(group.get(0).getFaultId());
            row.setTotal(group.size());
            store.addSnapshot(row);
        }
        // Set only after all rows are stored, so the next run counts faults from this run's start.
        lastRun = now;
    }

    private void weakOnus(long now) {
        List<FaultDetail> faults = store.faults();
        List<String> weak = ProactiveMaintainStore.onts(faults, true);
        int full = ProactiveMaintainStore.onts(faults, false).size();
        WeakOnusStatisticsModel row = new WeakOnusStatisticsModel();
        row.setImportTime(now);
        row.setWeakOpticalOnus(weak.size());
        row.setFullOnus(full);
        // Example: previous [A,B] and current [B,C] give one added ONT (C) and one recovered ONT
        // (A).
        row.setAddedWeakOnus((int) weak.stream().filter(ont -> !weakOnts.contains(ont)).count());
        row.setRecoveredWeakOnus((int) weakOnts.stream().filter(ont -> !weak.contains(ont)).count());
        // A zero total gives ratio 0 instead of dividing by zero. For example, 3 weak ONTs out of
        // 12 give 0.25.
        row.setWeakOnusRatio(full == 0 ? 0 : (float) weak.size() / full);
        store.addSnapshot(row);
        // Replaced after the row is stored, because the counts above must compare against the
        // previous run.
        weakOnts = weak;
    }
}
