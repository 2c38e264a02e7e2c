/*
 * Builds the NE chooser's rows from the imported monitor resources, with one row per NE or one row
 * per interface. Both lists go through PerformanceMonitorWebsiteStore.choose for text filtering,
 * sorting and paging.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.NEChooserServiceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResource;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Chooses NEs and their interfaces among the imported monitor resources; dsrcResID narrows the interfaces
 * to one NE.
 */
@Component
public class NEChooserServiceWebDelegateImpl implements NEChooserServiceWebDelegate {
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public List<Map<String, Object>> queryNE(HttpContext context, NEChooserReq neChooserReq) {
        // Each resource becomes an ordered JSON object (the true argument) with neID, devIP and
        // neRole, so the text filter looks at those three values only.
        return PerformanceMonitorWebsiteStore.choose(store.resources().stream()
            .map(r -> (Map<String, Object>) new JSONObject(true).fluentPut("neID", r.getNeID())
                .fluentPut("devIP", r.getDevIP()).fluentPut("neRole", r.getNeRole()))
            .collect(Collectors.toList()), neChooserReq);
    }

    @Override
    public List<Map<String, Object>> queryInterfaces(HttpContext context, NEChooserReq neChooserReq) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (MonitorResource r : store.resources()) {
            // One row per interface name. When ifLongids is shorter, for example 3 names and 2
            // long ids, the third row gets a null ifLongid.
            for (int i = 0; i < r.getIfNames().size(); i++) {
                // Without dsrcResID, the interfaces of all NEs are listed.
                if (neChooserReq.getDsrcResID() == null || neChooserReq.getDsrcResID().equals(r.getNeID())) {
                    rows.add(new JSONObject(true).fluentPut("neID", r.getNeID())
                        .fluentPut("ifName", r.getIfNames().get(i))
                        .fluentPut("ifLongid", i < r.getIfLongids().size() ? r.getIfLongids().get(i) : null));
                }
            }
        }
        return PerformanceMonitorWebsiteStore.choose(rows, neChooserReq);
    }
}
