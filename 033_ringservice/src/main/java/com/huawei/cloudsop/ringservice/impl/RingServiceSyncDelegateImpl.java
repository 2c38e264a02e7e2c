/*
 * Handles a sync request by counting records in the shared RingStore; no data is moved. sync fills
 * in defaults and checks syncType, then count picks the resource type and applies the NE filter. A
 * null task is treated as an empty one and a null syncResType as "ring". An unknown syncType or
 * syncResType ends in a ServiceException with code 400. Apart from that check, syncType does not
 * change the count.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingServiceSyncDelegate;
import com.huawei.cloudsop.ringservice.model.SyncResult;
import com.huawei.cloudsop.ringservice.model.SyncTask;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Collections;
import java.util.List;

/**
 * 同步清单服务: counts the records of the asked resource type (ring/nei/interface/ringneiport)
 * on the asked NEs (all when none); syncType is one of db/hfs/all
 */
@Component
public class RingServiceSyncDelegateImpl implements RingServiceSyncDelegate {
    /**
     * These are the allowed syncType values; a null syncType also passes because the check skips
     * it.
     */
    private static final List<String> SYNC_TYPES = List.of("db", "hfs", "all");

    @Autowired
    private RingStore store;

    @Override
    public SyncResult sync(HttpContext httpContext, SyncTask task) throws ServiceException {
        SyncTask request = task == null ? new SyncTask() : task;
        String resType = request.getSyncResType() == null ? "ring" : request.getSyncResType();
        if (request.getSyncType() != null && !SYNC_TYPES.contains(request.getSyncType())) {
            throw new ServiceException("unknown syncType: " + request.getSyncType(), 400);
        }
        SyncResult result = new SyncResult();
        result.setSyncResType(resType);
        result.setCount(count(resType, request.getSyncNEs()));
        return result;
    }

    private int count(String resType, List<String> nes) throws ServiceException {
        // A null or empty NE list means no filter, so every record of the type is counted.
        boolean all = nes == null || nes.isEmpty();
        switch (resType) {
            case "ring":
                // A ring counts when any of its NEs is in the list. For example, with nes [A,C],
                // ring [A,B] counts and ring [D] does not.
                return (int) store.getRings().values().stream()
                    .filter(ring -> all || !Collections.disjoint(ring.getNes(), nes)).count();
            case "nei":
                return (int) store.neIds().stream().filter(ne -> all || nes.contains(ne)).count();
            case "interface":
                return (int) store.getPorts().values().stream().filter(p -> all || nes.contains(p.getDevId())).count();
            case "ringneiport":
                // Only ports bound to a ring (non-null ringId) count here, whereas "interface"
                // counts every port of the asked NEs.
                return (int) store.getPorts().values().stream()
                    .filter(p -> p.getRingId() != null && (all || nes.contains(p.getDevId()))).count();
            default:
                throw new ServiceException("unknown syncResType: " + resType, 400);
        }
    }
}
