/*
 * Batch-deletes, starts and stops the imported monitor resources, queries them, and keeps the
 * indicators each series supports. All state lives in PerformanceMonitorWebsiteStore. Each batch
 * operation runs its store action once per uuid and records an event holding the request count and
 * the number of actions that returned true.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.MonitorInstanceMgrWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.EventDetail;
import com.huawei.cloudsop.performancemonitorwebsite.model.ModifyResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResource;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResponse;
import com.huawei.cloudsop.performancemonitorwebsite.model.ResIndicators;
import com.huawei.cloudsop.performancemonitorwebsite.model.UuidRequest;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The imported monitor resources (uuid = neID): batch delete, start and stop, each answered by an event
 * that counts the resources found; the query takes its conditions as a JSON object of field values plus
 * curPage, numPerPage, sortBy and direction. Also the indicators supported per device series.
 */
@Component
public class MonitorInstanceMgrWebDelegateImpl implements MonitorInstanceMgrWebDelegate {
    /**
     * Shared in-memory store; the import and NE chooser delegates read and write the same
     * resources.
     */
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public EventDetail deleteMonitorResources(HttpContext context, List<UuidRequest> requests) {
        // removeResource also drops the resource's stopped flag, so a resource imported again
        // later is not stopped.
        return apply("delete", requests, store::removeResource);
    }

    @Override
    public EventDetail enableMonitorResources(HttpContext context, List<UuidRequest> requests) {
        // setStopped returns false for a uuid that is not imported, so that uuid is not counted as
        // a success.
        return apply("start", requests, uuid -> store.setStopped(uuid, false));
    }

    @Override
    public EventDetail disableMonitorResources(HttpContext context, List<UuidRequest> requests) {
        return apply("stop", requests, uuid -> store.setStopped(uuid, true));
    }

    @Override
    public ModifyResponse modifySupportedInd(HttpContext httpContext, ResIndicators body) {
        // The count is the number of indicator keys stored for the series, not the number of
        // values under them.
        ModifyResponse response = new ModifyResponse();
        response.setSeries(body.getSeries());
        response.setCount(store.modifySupported(body.getSeries(), body.getIndicators()));
        return response;
    }

    @Override
    public Map<String, Map<String, List<Integer>>> querySupportedInd(HttpContext httpContext) {
        return store.supported();
    }

    @Override
    public QueryResponse queryMonitorResources(HttpContext httpContext, String id) throws ServiceException {
        // Malformed JSON raises JSONException; input that parses to null, such as the text "null",
        // is caught by the check below; both give 400.
        JSONObject conditions;
        try {
            conditions = JSON.parseObject(id);
        } catch (JSONException e) {
            throw new ServiceException("the request is not a JSON object: " + id, 400);
        }
        if (conditions == null) {
            throw new ServiceException("the request is not a JSON object: " + id, 400);
        }
        Integer curPage = conditions.getInteger("curPage");
        Integer numPerPage = conditions.getInteger("numPerPage");
        String sortBy = conditions.getString("sortBy");
        String direction = conditions.getString("direction");
        // The paging and sorting keys are taken out so every key left is a field filter.
        conditions.keySet().removeAll(List.of("curPage", "numPerPage", "sortBy", "direction"));
        // A resource is kept only if every remaining condition matches, so an object with no
        // filters returns all resources.
        List<MonitorResource> rows = store.resources().stream().filter(r -> conditions.entrySet().stream()
            .allMatch(c -> PerformanceMonitorStore.matches(r, c.getKey(), c.getValue()))).collect(Collectors.toList());
        QueryResponse response = new QueryResponse();
        // total is counted before paging, so it covers all matching resources and not just one
        // page.
        response.setTotal((long) rows.size());
        response.setResources(PerformanceMonitorStore.page(rows, sortBy, direction, curPage, numPerPage));
        // Lists the neIDs on the current page that are stopped; stopped resources on other pages
        // are left out.
        response.setStopped(response.getResources().stream().map(MonitorResource::getNeID).filter(store::isStopped)
            .collect(Collectors.toList()));
        return response;
    }

    /**
     * total is the number of requests and success the number of uuids for which the action
     * returned true. For example, deleting [a, a] gives total 2 and success 1, because the second
     * removal finds nothing. A null event id makes the store assign a fresh one.
     */
    private EventDetail apply(String operation, List<UuidRequest> requests, Predicate<String> action) {
        int success = (int) requests.stream().map(UuidRequest::getUuid).filter(action).count();
        return store.event(null, operation, requests.size(), success);
    }
}
