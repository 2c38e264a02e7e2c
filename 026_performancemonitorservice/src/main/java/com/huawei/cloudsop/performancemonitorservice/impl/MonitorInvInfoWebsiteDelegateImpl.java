/*
 * Serves the website's instance views from the shared store. Each list method runs the same steps:
 * filtered keeps the instances that match every key/value filter through the store's JSON field
 * match, and total is taken from those rows. page then sorts and cuts the rows before they are
 * mapped to the response type. queryResType lists the resource type ids present, and
 * queryInsStatics adds per-type coverage figures.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.MonitorInvInfoWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.BaseInstanceInfo;
import com.huawei.cloudsop.performancemonitorservice.model.CollectorInsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.CollectorInstanceInfo;
import com.huawei.cloudsop.performancemonitorservice.model.InsFilterInfo;
import com.huawei.cloudsop.performancemonitorservice.model.InsStaticsInfo;
import com.huawei.cloudsop.performancemonitorservice.model.InsStaticsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceFilter;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceFilterPage;
import com.huawei.cloudsop.performancemonitorservice.model.InvResType;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.QueryInstanceResponse;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * The website's views of the managed instances: filtered by any instance field (sync state in
 * collectorStatus, resource type, resource name ...), sorted and paged, and counted per resource type.
 */
@Component
public class MonitorInvInfoWebsiteDelegateImpl implements MonitorInvInfoWebsiteDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public InvResType queryResType(HttpContext httpContext) {
        InvResType types = new InvResType();
        // Instances without a type are skipped, and ids sort as strings, so "10" comes before "9".
        types.setResTypeIds(store.instances().stream().map(MonitorInstanceVo::getResTypeId).filter(Objects::nonNull)
            .distinct().sorted().collect(Collectors.toList()));
        return types;
    }

    @Override
    public QueryInstanceResponse getInvInfos(HttpContext httpContext, InstanceFilter instanceFilter) {
        List<MonitorInstanceVo> rows = filtered(instanceFilter);
        QueryInstanceResponse response = new QueryInstanceResponse();
        response.setTotal((long) rows.size());
        response.setInstances(page(rows, instanceFilter.getPage()).stream().map(i -> {
            BaseInstanceInfo info = new BaseInstanceInfo();
            info.setResId(i.getResId());
            info.setResName(i.getResName());
            info.setResTypeId(i.getResTypeId());
            // Period becomes text, but stays null when unset rather than turning into the string
            // "null".
            info.setPeriod(i.getPeriod() == null ? null : String.valueOf(i.getPeriod()));
            info.setProtocol(i.getProtocol());
            info.setCreateTime(String.valueOf(i.getCreateTime()));
            info.setCollectorStatus(i.getCollectorStatus());
            return info;
        }).collect(Collectors.toList()));
        return response;
    }

    @Override
    public CollectorInsResponse getCollectorInstances(HttpContext httpContext, InstanceFilter instanceFilter) {
        List<MonitorInstanceVo> rows = filtered(instanceFilter);
        CollectorInsResponse response = new CollectorInsResponse();
        response.setTotal((long) rows.size());
        response.setInstances(page(rows, instanceFilter.getPage()).stream().map(i -> {
            CollectorInstanceInfo info = new CollectorInstanceInfo();
            info.setDeviceUUID(i.getNeId());
            info.setResourceID(i.getResId());
            info.setResName(i.getResName());
            // The collector view needs a numeric type id. Only an all-digit id such as "101" is
            // converted; "abc" or an empty id becomes null.
            info.setResourceTypeID(NumberUtils.isDigits(i.getResTypeId()) ? Integer.valueOf(i.getResTypeId()) : null);
            info.setPeriod(i.getPeriod() == null ? null : i.getPeriod().intValue());
            info.setCreateTime(i.getCreateTime());
            // Monitor status is 1 for a monitored instance and 0 otherwise.
            info.setMonitorStatus(i.getMonitored() ? 1 : 0);
            return info;
        }).collect(Collectors.toList()));
        return response;
    }

    @Override
    public InsStaticsResponse queryInsStatics(HttpContext httpContext, InstanceFilter instanceFilter) {
        List<MonitorInstanceVo> rows = filtered(instanceFilter);
        InsStaticsResponse response = new InsStaticsResponse();
        response.setTotal((long) rows.size());
        // initTotal counts the filtered instances the inventory timer has already synced, and
        // syncingTotal those still waiting. An instance with any other status is in neither count.
        response.setInitTotal(rows.stream().filter(i -> "synced".equals(i.getCollectorStatus())).count());
        response.setSyncingTotal(rows.stream().filter(i -> "syncing".equals(i.getCollectorStatus())).count());
        Map<String, List<MonitorInstanceVo>> byType = rows.stream()
            .collect(Collectors.groupingBy(i -> String.valueOf(i.getResTypeId())));
        response.setStatics(byType.entrySet().stream().map(e -> statics(e.getKey(), e.getValue()))
            .collect(Collectors.toList()));
        return response;
    }

    private List<MonitorInstanceVo> filtered(InstanceFilter instanceFilter) {
        // With no filter list, allMatch over an empty list is true and every instance is kept.
        List<InsFilterInfo> filters = instanceFilter.getFilters() == null ? List.of() : instanceFilter.getFilters();
        return store.instances().stream().filter(i -> filters.stream()
            .allMatch(f -> PerformanceMonitorStore.matches(i, f.getFilterKey(), f.getFilterValue())))
            .collect(Collectors.toList());
    }

    /**
     * Without a page object the filtered rows come back unsorted, in the store's creation order.
     */
    private static List<MonitorInstanceVo> page(List<MonitorInstanceVo> rows, InstanceFilterPage page) {
        return page == null ? rows : PerformanceMonitorStore.page(rows, page.getSortBy(), page.getDirection(),
            page.getCurPage(), page.getNumPerPage());
    }

    private static InsStaticsInfo statics(String resTypeId, List<MonitorInstanceVo> instances) {
        // invTotal counts the type's distinct resources, and monitorInsTotal counts its monitored
        // instances. The percentage divides distinct monitored resources by all resources and
        // rounds down: 2 of 3 resources gives 2 * 100 / 3 = 66%. Each group holds at least one
        // instance, so resources is never 0.
        long resources = instances.stream().map(MonitorInstanceVo::getResId).distinct().count();
        long monitored = instances.stream().filter(MonitorInstanceVo::getMonitored).map(MonitorInstanceVo::getResId)
            .distinct().count();
        InsStaticsInfo info = new InsStaticsInfo();
        info.setResTypeId(resTypeId);
        info.setInvTotal((int) resources);
        info.setMonitorInsTotal((int) instances.stream().filter(MonitorInstanceVo::getMonitored).count());
        info.setPercentage(monitored * 100 / resources + "%");
        return info;
    }
}
