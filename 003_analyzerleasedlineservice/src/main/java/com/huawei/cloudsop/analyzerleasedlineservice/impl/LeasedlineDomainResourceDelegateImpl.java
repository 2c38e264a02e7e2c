package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDomainResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CommonFilter;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Domain history data, from the history samples of the part's store: those of the controller (ctlId),
 * resource type, period and time range that pass the indicator and inventory filters, with the indicator
 * and inventory columns asked (all when none are), in the order of the sort field (time when none).
 */
@Component
public class LeasedlineDomainResourceDelegateImpl implements LeasedlineDomainResourceDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public TimeViewResp queryDomainData(HttpContext httpContext, DomainRequest query) throws ServiceException {
        List<String> columns = new ArrayList<>(query.getIndicatorCols());
        columns.addAll(query.getInventoryCols());
        List<Map<String, Object>> rows = new ArrayList<>();
        for (JSONObject sample : store.samples(query.getResTypeId(), null, query.getPeriod(), query.getStartTime(),
            query.getEndTime())) {
            if (LeasedlineStore.matches(sample, "ctlId", query.getCtlId()) && passes(sample, query.getIndicatorFilter())
                && passes(sample, query.getInventoryFilter())) {
                rows.add(LeasedlineStore.select(sample, columns));
            }
        }
        rows.sort(LeasedlineStore.by(query.getSortField() == null ? "time" : query.getSortField(), query.getOrder()));
        TimeViewResp rsp = new TimeViewResp();
        rsp.setTotal(rows.size());
        rsp.setDatas(rows);
        return rsp;
    }

    private static boolean passes(JSONObject sample, CommonFilter filter) {
        return filter == null || filter.getField() == null
            || filter.getValues().contains(sample.getString(filter.getField()));
    }
}
