/*
 * Answers leased line history queries from the perfdata records that LeasedlineStore reads on each
 * call; nothing is cached here. queryData takes the store's already ordered history rows and cuts
 * one page from them. queryHistoryTrend filters the samples of one resource and orders them by
 * time. queryMaxValue folds samples into one row per resource or per time. All three use the
 * store's select, by and page helpers, so sorting and column selection behave the same across
 * them.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TrendRequest;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * History data of leased lines, computed from the history samples of the part's store: the rows of the
 * asked resources, period and time range (a page of them), the maximum (or minimum) of indicators per
 * resource or per time, and the trend of one resource's indicators.
 */
@Component
public class LeasedlineDataResourceDelegateImpl implements LeasedlineDataResourceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public OriginalResp queryData(HttpContext context, DataQueryDto requestVO, String linkName, String depth)
        throws ServiceException {
        List<Map<String, Object>> rows = store.history(requestVO);
        Map<String, Integer> page = requestVO.getPage();
        // Without pageSize the page spans all rows, so pageNum 1 returns everything; pageNum
        // counts from 1 here.
        int size = page.getOrDefault("pageSize", rows.size());
        OriginalResp rsp = new OriginalResp();
        // When the caller does not ask for a total, 0 is sent instead of the count.
        rsp.setTotal(requestVO.getNeedTotal() ? rows.size() : 0);
        // Example: pageNum 3 with pageSize 10 gives offset 20 and rows 20 to 29; an offset past
        // the end yields an empty page.
        rsp.setDatas(LeasedlineStore.page(rows, (page.getOrDefault("pageNum", 1) - 1) * size, size));
        return rsp;
    }

    @Override
    public TimeViewResp queryHistoryTrend(HttpContext context, TrendRequest trendRequest, String linkName,
        String depth) throws ServiceException {
        List<Map<String, Object>> points = new ArrayList<>();
        // A null resource type matches any type, so only the resource id, period and time range
        // narrow the samples.
        for (JSONObject sample : store.samples(null, trendRequest.getResInsId(), trendRequest.getPeriod(),
            trendRequest.getStartTime(), trendRequest.getEndTime())) {
            // With no indicators named, select returns the sample object itself rather than a new
            // row.
            points.add(LeasedlineStore.select(sample, trendRequest.getIndicators()));
        }
        points.sort(LeasedlineStore.by("time", "A"));
        TimeViewResp rsp = new TimeViewResp();
        rsp.setTotal(points.size());
        rsp.setDatas(points);
        return rsp;
    }

    @Override
    public OriginalResp queryMaxValue(HttpContext context, MaxValueRequest requestVO, String linkName, String depth)
        throws ServiceException {
        // Any grouping value other than exactly TIME groups by resource id.
        String key = "TIME".equals(requestVO.getGroupByResOrTime()) ? "time" : "resId";
        Map<Object, Map<String, Object>> groups = new LinkedHashMap<>();
        for (JSONObject sample : store.samples(requestVO.getResTypeId(), requestVO.getResInsId(), requestVO.getPeriod(),
            requestVO.getStartTime(), requestVO.getEndTime())) {
            // Groups are ordered JSON objects, so the key column comes first; samples without the
            // key field share one group with a null key, which the later sort puts last.
            Map<String, Object> group = groups.computeIfAbsent(sample.get(key), value -> new JSONObject(true));
            group.put(key, sample.get(key));
            for (String indicator : requestVO.getIndicators()) {
                if (sample.containsKey(indicator)) {
                    double value = sample.getDoubleValue(indicator);
                    Double best = (Double) group.get(indicator);
                    // Keeps the smallest value when isMin is set, else the largest: values 3, 7
                    // and 5 in one group leave 7, or 3 for a minimum. An indicator missing from
                    // every sample of a group is absent from that group's row.
                    if (best == null || (requestVO.getIsMin() ? value < best : value > best)) {
                        group.put(indicator, value);
                    }
                }
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>(groups.values());
        // Rows come out ascending by the group key, numbers by value, whatever order the samples
        // arrived in.
        rows.sort(LeasedlineStore.by(key, "A"));
        OriginalResp rsp = new OriginalResp();
        rsp.setTotal(rows.size());
        rsp.setDatas(rows);
        return rsp;
    }
}
