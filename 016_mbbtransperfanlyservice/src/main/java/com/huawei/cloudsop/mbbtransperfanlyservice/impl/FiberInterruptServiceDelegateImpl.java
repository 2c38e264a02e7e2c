/*
 * Keeps the "fiberinterrupt" table in the store for fiber links. Each generateRecord pass compares
 * every link's health with its open record (recoveryTime 0): an "emergency" link without one gets
 * a new record, and a link no longer in emergency has its open record closed with recovery time
 * and duration. ageManage drops records by timeId age, open ones included. Both queries run the
 * store's OLAP filter, sort and paging, over all records or only closed ones.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberInterruptServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

/**
 * Fiber interruptions: a fiber link in emergency health opens an interrupt record (table
 * "fiberinterrupt"), which its return to another health closes with the recovery time and duration
 */
@Component
public class FiberInterruptServiceDelegateImpl implements FiberInterruptServiceDelegate {
    static final String TABLE = "fiberinterrupt";

    @Autowired
    private MbbStore store;

    @Value("${mbbtransperfanlyservice.ageDays}")
    private long ageDays;

    @Override
    public void ageManage(HttpContext httpContext) throws ServiceException {
        // With ageDays 30 the cutoff is now minus 2,592,000,000 ms.
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(ageDays);
        store.records(TABLE).removeIf(record -> (long) record.get("timeId") < oldest);
    }

    /**
     * Synchronized, so two passes on this instance cannot both see no open record and open two for
     * one link.
     */
    @Override
    public synchronized void generateRecord(HttpContext httpContext) throws ServiceException {
        // One timestamp for the whole pass, so all records opened or closed in it share it.
        long now = System.currentTimeMillis();
        List<Map<String, Object>> records = store.records(TABLE);
        for (Map<String, Object> fiber : store.rowsOf(store.getFiberLinkType())) {
            // An open record has recoveryTime 0; a new one is added only when none is found, so a
            // link has at most one from this method.
            Map<String, Object> open = records.stream()
                .filter(r -> r.get("resInsId").equals(fiber.get("resInsId")) && (long) r.get("recoveryTime") == 0)
                .findFirst().orElse(null);
            boolean interrupted = "emergency".equals(fiber.get("healthStatus"));
            if (interrupted && open == null) {
                Map<String, Object> record = new HashMap<>();
                record.put("resInsId", fiber.get("resInsId"));
                record.put("timeId", now);
                record.put("recoveryTime", 0L);
                records.add(record);
            } else if (!interrupted && open != null) {
                open.put("recoveryTime", now);
                // Duration in ms: opened at 1,000 and closed at 61,000 gives 60,000.
                open.put("duration", now - (long) open.get("timeId"));
            }
        }
    }

    @Override
    public OlapResponse getInterruptRecord(HttpContext httpContext, OlapRequest olapRequest) throws ServiceException {
        return MbbStore.olap(store.records(TABLE), olapRequest);
    }

    /** The recovered interruptions, with how long each lasted. */
    @Override
    public OlapResponse getRecoveryQuality(HttpContext httpContext, OlapRequest olapRequest) throws ServiceException {
        // Closed records only, those with recoveryTime above 0.
        return MbbStore.olap(store.records(TABLE).stream().filter(r -> (long) r.get("recoveryTime") > 0)
            .collect(Collectors.toList()), olapRequest);
    }
}
