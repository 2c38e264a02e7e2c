/*
 * Builds chooser lists from the PON monitor instances in the store. One list holds the distinct
 * NEs. The other holds the instances as maps, narrowed by the request's resType, period and
 * dsrcResID. Both lists go through PerformanceMonitorWebsiteStore.choose together with the
 * request.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import static com.huawei.cloudsop.performancemonitorwebsite.impl.PerformanceMonitorWebsiteStore.convert;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.PonResMgrResourceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.NEChooserReq;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Chooses PON NEs and PON resources among the PON monitor instances; resType, period and dsrcResID (the
 * NE id) narrow the resources.
 */
@Component
public class PonResMgrResourceWebDelegateImpl implements PonResMgrResourceWebDelegate {
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public List<Map<String, Object>> queryPonNe(HttpContext context, NEChooserReq neChooserReq) {
        // The map is keyed by NE id and keeps first-seen order. putIfAbsent keeps the name and IP
        // of the first instance met for each NE, so later instances of the same NE add nothing.
        Map<Long, Map<String, Object>> nes = new LinkedHashMap<>();
        store.ponInstances().forEach(i -> nes.putIfAbsent(i.getNeId(),
            new JSONObject(true).fluentPut("neId", i.getNeId()).fluentPut("neName", i.getNeName())
                .fluentPut("neIP", i.getNeIP())));
        return PerformanceMonitorWebsiteStore.choose(List.copyOf(nes.values()), neChooserReq);
    }

    @Override
    public List<Map<String, Object>> queryPonResource(HttpContext context, NEChooserReq req) {
        return PerformanceMonitorWebsiteStore.choose(store.ponInstances().stream()
            .filter(i -> req.getResType() == null || req.getResType().equals(i.getResType()))
            .filter(i -> req.getPeriod() == null || Objects.equals(req.getPeriod().intValue(), i.getPeriod()))
            .filter(i -> req.getDsrcResID() == null || req.getDsrcResID().equals(String.valueOf(i.getNeId())))
            .map(i -> convert(i, new TypeReference<Map<String, Object>>() { })).collect(Collectors.toList()), req);
    }
}
