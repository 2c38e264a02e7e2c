/*
 * Answers the history snapshots of one fiber link between the request's start and end times (0
 * means no bound), each flattened into a row with its timeId, sorted ascending by timeId.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberJitterServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Fiber jitter: the snapshots of a fiber link in the asked time range, oldest first
 */
@Component
public class FiberJitterServiceDelegateImpl implements FiberJitterServiceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    @SuppressWarnings("unchecked")
    public OlapResponse detailFiberJitter(HttpContext httpContext, String id, DetailRequest olapRequest)
        throws ServiceException {
        // Called for its check alone: it throws a 404 ServiceException when id is not a fiber link
        // row, before any history is read.
        store.row(store.getFiberLinkType(), id);
        // A fresh request has no filter, page info or sort type, so every snapshot in range comes
        // back in ascending order.
        OlapRequest all = new OlapRequest();
        all.setSortField("timeId");
        return MbbStore.olap(store.history(id, olapRequest.getStartTime(), olapRequest.getEndTime()).stream()
            .map(data -> {
                // Copies the snapshot's values so adding timeId leaves the stored snapshot
                // unchanged.
                Map<String, Object> row = new HashMap<>((Map<String, Object>) data.getObjs());
                row.put("timeId", data.getTimeId());
                return row;
            }).collect(Collectors.toList()), all);
    }
}
