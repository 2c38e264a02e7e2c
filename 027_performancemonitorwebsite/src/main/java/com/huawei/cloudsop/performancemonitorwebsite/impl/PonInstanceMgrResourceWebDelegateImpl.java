/*
 * Creates, deletes, lists, starts, stops and updates PON monitor instances kept by uuid in the
 * shared website store. Create stores each listed instance with status 1 and the request's period
 * and indicators. Delete, start, stop and update first look up the listed uuids through existing.
 * They then remove those instances, or change the status, period and indicators of the stored
 * objects in place, with no second put. Each batch call answers with JSON text naming the
 * operation and a count. Listing filters the stored instances, pages them and maps each row to
 * list data.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonInstanceMgrResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonIndicator;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceQueryReq;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonInstanceRequest;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorInstanceResource;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorListData;
import com.huawei.cloudsop.performancemonitorwebsite.model.PonMonitorListResponse;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * PON monitor instances by uuid: created running (status 1) with the request's period and indicators;
 * delete, start, stop and update act on instances that exist, and answer how many they changed.
 */
@Component
public class PonInstanceMgrResourceWebDelegateImpl implements PonInstanceMgrResourceWebDelegate {
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public String batchCreateInstance(HttpContext context, PonInstanceRequest request) {
        // The request's own objects are put into the store, so the fields set in this loop are
        // what the store keeps.
        for (PonMonitorInstanceResource instance : request.getResList()) {
            instance.setStatus(1);
            // An instance keeps its own resType. Only when it has none does the request's resType,
            // converted to String, fill it.
            instance.setResType(instance.getResType() == null ? convert(request.getResType(), String.class)
                : instance.getResType());
            set(instance, request);
            store.putPon(instance);
        }
        // Indicators are stored once for the whole request, after every instance has been put.
        store.putPonIndicators(request.getIndicators());
        // The count is the size of resList as sent, e.g. three entries give count 3.
        return result("create", request.getResList().size());
    }

    @Override
    public String batchDeleteInstance(HttpContext context, PonInstanceRequest request) throws ServiceException {
        // All lookups finish before any removal. The count is the number of entries that were
        // looked up.
        List<PonMonitorInstanceResource> instances = existing(request);
        instances.forEach(i -> store.removePon(i.getUuid()));
        return result("delete", instances.size());
    }

    @Override
    public PonMonitorListResponse getInstanceList(HttpContext context, PonInstanceQueryReq req) {
        // A null resType or neId in the query turns off the filter on that field.
        List<PonMonitorInstanceResource> rows = store.ponInstances().stream()
            .filter(i -> req.getResType() == null || req.getResType().equals(i.getResType()))
            .filter(i -> req.getNeId() == null || req.getNeId().equals(i.getNeId())).collect(Collectors.toList());
        PonMonitorListResponse response = new PonMonitorListResponse();
        // total counts every filtered row before paging cuts them down to one page.
        response.setTotal((long) rows.size());
        // The page helper gets the sort key, direction, page number and page size from the query,
        // and only the rows it returns are mapped.
        response.setData(PerformanceMonitorStore.page(rows, req.getSortBy(), req.getDirection(), req.getCurPage(),
            req.getNumPerPage()).stream().map(i -> {
                PonMonitorListData data = convert(i, PonMonitorListData.class);
                // resUuid and neIp are copied by hand from uuid and neIP after the general
                // convert.
                data.setResUuid(i.getUuid());
                data.setNeIp(i.getNeIP());
                return data;
            }).collect(Collectors.toList()));
        return response;
    }

    @Override
    public String batchStartInstance(HttpContext context, PonInstanceRequest request) throws ServiceException {
        List<PonMonitorInstanceResource> instances = existing(request);
        // Status 1 is the same value create uses, and stop sets 0.
        instances.forEach(i -> i.setStatus(1));
        return result("start", instances.size());
    }

    @Override
    public String batchStopInstance(HttpContext context, PonInstanceRequest request) throws ServiceException {
        List<PonMonitorInstanceResource> instances = existing(request);
        instances.forEach(i -> i.setStatus(0));
        return result("stop", instances.size());
    }

    @Override
    public String batchUpdateInstance(HttpContext context, PonInstanceRequest request) throws ServiceException {
        List<PonMonitorInstanceResource> instances = existing(request);
        instances.forEach(i -> set(i, request));
        // Only period and indicators change on each instance. The request's indicators are also
        // stored again.
        store.putPonIndicators(request.getIndicators());
        return result("update", instances.size());
    }

    /**
     * Returns the stored object for each listed uuid, in request order, so callers change the
     * store's instances and not the request's copies. A uuid listed twice appears twice.
     */
    private List<PonMonitorInstanceResource> existing(PonInstanceRequest request) throws ServiceException {
        List<PonMonitorInstanceResource> instances = new ArrayList<>();
        for (PonMonitorInstanceResource instance : request.getResList()) {
            instances.add(store.pon(instance.getUuid()));
        }
        return instances;
    }

    private static void set(PonMonitorInstanceResource instance, PonInstanceRequest request) {
        // A null period in the request keeps the instance's current period.
        instance.setPeriod(request.getPeriod() == null ? instance.getPeriod() : request.getPeriod());
        // An empty indicator list leaves the instance's indicators as they are. Otherwise the
        // non-null indicator values are joined by commas, e.g. 3, null and 7 give "3,7".
        if (!request.getIndicators().isEmpty()) {
            instance.setIndicators(request.getIndicators().stream().map(PonIndicator::getIndicator)
                .filter(Objects::nonNull).map(String::valueOf).collect(Collectors.joining(",")));
        }
    }

    private static String result(String operation, int count) {
        // new JSONObject(true) keeps insertion order, so the text is, e.g.,
        // {"operation":"stop","count":2}.
        return new JSONObject(true).fluentPut("operation", operation).fluentPut("count", count).toJSONString();
    }
}
