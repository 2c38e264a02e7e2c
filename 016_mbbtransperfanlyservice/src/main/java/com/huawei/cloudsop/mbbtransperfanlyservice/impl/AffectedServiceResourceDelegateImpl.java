/*
 * Walks the store's child links breadth first from neId and hands the rows it collects to
 * MbbStore.olap for filtering and paging. The walk needs only the store and the request; no state
 * is kept between calls.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.AffectedServiceResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Affected services: every resource carried by the given one, directly or through others
 */
@Component
public class AffectedServiceResourceDelegateImpl implements AffectedServiceResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public OlapResponse list(HttpContext httpContext, String neId, OlapRequest olapRequest) throws ServiceException {
        // An unknown id fails with 404 before any walk.
        if (!store.getRows().containsKey(neId)) {
            throw new ServiceException("resource not found: " + neId, 404);
        }
        List<Map<String, Object>> affected = new ArrayList<>(store.children(neId));
        // affected grows inside the loop, so size() is read again on each pass. contains() keeps
        // each row once, which also ends the walk on cycles. For example, if A carries B and C and
        // B carries C, B and C are added first and C is skipped when B is expanded.
        for (int i = 0; i < affected.size(); i++) {
            store.children((String) affected.get(i).get("resInsId")).stream()
                .filter(row -> !affected.contains(row)).forEach(affected::add);
        }
        return MbbStore.olap(affected, olapRequest);
    }
}
