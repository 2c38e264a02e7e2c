/*
 * Keeps versions of each threshold in the store by thresholdId, the one in force last. update
 * appends a version starting now and ends the one before it. query answers the latest version of
 * each threshold matching resType, thresholdId and useType; queryHistory answers all versions, or
 * only the latest, of thresholds whose latest version matches. A null or empty criterion matches
 * anything.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.OTNSubhealthThresholdConfigServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdVO;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * OTN subhealth thresholds: each update of a threshold (a new one without thresholdId) starts a
 * version valid from now and ends the one before; queries filter by resType, thresholdId and
 * useType when given
 */
@Component
public class OTNSubhealthThresholdConfigServiceDelegateImpl implements OTNSubhealthThresholdConfigServiceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public Map<String, ThresholdVO> query(HttpContext httpContext, String resType, String thresholdId, String useType)
        throws ServiceException {
        Map<String, ThresholdVO> current = new LinkedHashMap<>();
        store.getThresholds().forEach((id, versions) -> {
            // update adds a version right after creating a list, so the last element exists.
            ThresholdVO last = versions.get(versions.size() - 1);
            if (matches(last, resType, thresholdId, useType)) {
                current.put(String.valueOf(id), last);
            }
        });
        return current;
    }

    @Override
    public Map<String, List<ThresholdVO>> queryHistory(HttpContext httpContext, ThresholdVO filter, boolean isOnlyLatest)
        throws ServiceException {
        Map<String, List<ThresholdVO>> history = new LinkedHashMap<>();
        store.getThresholds().forEach((id, versions) -> {
            // A thresholdId of 0 means any id; only the latest version is matched, so older
            // versions with other values still come back with it.
            if (filter == null || matches(versions.get(versions.size() - 1), filter.getResType(),
                filter.getThresholdId() == 0 ? null : String.valueOf(filter.getThresholdId()), filter.getUseType())) {
                // Without isOnlyLatest the store's own version list is put in the answer.
                history.put(String.valueOf(id), isOnlyLatest ? List.of(versions.get(versions.size() - 1)) : versions);
            }
        });
        return history;
    }

    /**
     * Synchronized, so two updates on this instance cannot take the same new id.
     */
    @Override
    public synchronized void update(HttpContext httpContext, List<ThresholdVO> data) throws ServiceException {
        long now = System.currentTimeMillis();
        for (ThresholdVO threshold : data == null ? List.<ThresholdVO>of() : data) {
            if (threshold.getThresholdId() == 0) {
                // The new id is the highest existing one plus 1: ids 3 and 7 give 8, none gives 1.
                // A new id is stored before the next item is read, so two new items in one call
                // get 8 and 9.
                long last = store.getThresholds().keySet().stream().mapToLong(Long::longValue).max().orElse(0);
                threshold.setThresholdId(last + 1);
            }
            List<ThresholdVO> versions = store.getThresholds()
                .computeIfAbsent(threshold.getThresholdId(), id -> new CopyOnWriteArrayList<>());
            if (!versions.isEmpty()) {
                // The previous version ends at the instant the new one starts.
                versions.get(versions.size() - 1).setEndTime(now);
            }
            threshold.setStartTime(now);
            // An end time of 0 marks the version in force.
            threshold.setEndTime(0);
            // The caller's object itself is stored, so its thresholdId, startTime and endTime are
            // set on it.
            versions.add(threshold);
        }
    }

    private static boolean matches(ThresholdVO threshold, String resType, String thresholdId, String useType) {
        return wantedOrAny(resType, threshold.getResType())
            && wantedOrAny(thresholdId, String.valueOf(threshold.getThresholdId()))
            && wantedOrAny(useType, threshold.getUseType());
    }

    /**
     * A given value must be equal, case-sensitive: "och" does not match "OCH".
     */
    private static boolean wantedOrAny(String wanted, String value) {
        return wanted == null || wanted.isEmpty() || wanted.equals(value);
    }
}
