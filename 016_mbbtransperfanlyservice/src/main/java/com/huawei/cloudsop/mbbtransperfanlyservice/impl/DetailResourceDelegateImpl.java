/*
 * Answers detail queries on the resource rows and snapshot history held by MbbStore. Each per-id
 * method looks up the row by resource type and id before reading history or writing status.
 * changeStatus writes the new status into the row and into the matching snapshot maps in place.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.DetailResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeData;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Resource details: the row of a resource instance, its history, counts by health status and the
 * handling status of a record
 */
@Component
public class DetailResourceDelegateImpl implements DetailResourceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public Map<String, Object> detailInfo(HttpContext httpContext, String resourceName, String id,
        DetailRequest detailRequest) throws ServiceException {
        // A shallow copy, so adding or removing keys on the answer leaves the stored row's key set
        // alone.
        return new HashMap<>(store.row(resourceName, id));
    }

    /** The snapshots of the resource in the asked time range; with queryName only that value of each. */
    @Override
    public TimeViewResponse detailHistory(HttpContext httpContext, String resourceName, String id,
        DetailRequest detailRequest, String queryName) throws ServiceException {
        // The return value is unused; the row is looked up before its history is read.
        store.row(resourceName, id);
        TimeViewResponse response = new TimeViewResponse();
        response.setDatas(store.history(id, detailRequest.getStartTime(), detailRequest.getEndTime()).stream()
            .map(data -> queryName == null || queryName.isEmpty() ? data : value(data, queryName))
            .collect(Collectors.toList()));
        response.setTotal(response.getDatas().size());
        return response;
    }

    @Override
    public Integer otnInstanceCount(HttpContext httpContext, String resourceName, String healthStatus)
        throws ServiceException {
        // A null or empty healthStatus counts every row of the type; otherwise only rows whose
        // healthStatus equals it exactly are counted.
        return (int) store.rowsOf(resourceName).stream()
            .filter(row -> healthStatus == null || healthStatus.isEmpty() || healthStatus.equals(row.get("healthStatus")))
            .count();
    }

    /** Sets the handling status of the resource and of its snapshot taken at timeId. */
    @Override
    @SuppressWarnings("unchecked")
    public BasicResponse changeStatus(HttpContext httpContext, String resourceName, String id, long timeId, int status)
        throws ServiceException {
        store.row(resourceName, id).put("status", status);
        // Only snapshots whose timeId equals the given one change; if none match, the history
        // stays as is and success is still reported.
        store.history(id, 0, 0).stream().filter(data -> data.getTimeId() == timeId)
            .forEach(data -> ((Map<String, Object>) data.getObjs()).put("status", status));
        BasicResponse response = new BasicResponse();
        response.setDescription("success");
        return response;
    }

    private static TimeData value(TimeData data, String queryName) {
        TimeData one = new TimeData();
        one.setTimeId(data.getTimeId());
        one.setObjs(((Map<?, ?>) data.getObjs()).get(queryName));
        return one;
    }
}
