/*
 * Runs the scheduled "aging" task, which drops stored export files older than the configured
 * retention; any other task name is rejected with a 400 error.
 */
package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.FaultCronServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * Fault cron tasks: "aging" drops the export files older than the retention of the settings.
 */
@Component
public class FaultCronServiceDelegateImpl implements FaultCronServiceDelegate {
    /**
     * Retention in hours; the value is only read when computing the cutoff in doTimerTask.
     */
    @Value("${wbassuranlyservice.export.retentionHours}")
    private long retentionHours;

    @Autowired
    private WbAssurAnlyStore store;

    @Override
    public void doTimerTask(HttpContext httpContext, String searchParams) throws ServiceException {
        if (!"aging".equals(searchParams)) {
            throw new ServiceException("unknown task type: " + searchParams, 400);
        }
        // The cutoff is now minus the retention in milliseconds; for example, 24 hours gives
        // 86,400,000 ms before now.
        store.dropExports(System.currentTimeMillis() - retentionHours * 3600_000L);
    }
}
