/*
 * Builds the list of resource specs from the open real-time sessions. Each spec appears once, in
 * the order first met, with the union of the indicators its resources ask for and no repeats.
 * Nothing is kept between calls.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPNBIServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.ResourceInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The resource specs that performance data are collected for, with their indicators: those of the
 * resources being collected in real time.
 */
@Component
public class PerfOLAPNBIServiceDelegateImpl implements PerfOLAPNBIServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public List<ResourceInfo> doGetResourceConfig(HttpContext requestContext) {
        Map<String, ResourceInfo> specs = new LinkedHashMap<>();
        for (RTPRequest resource : store.resources()) {
            // The entry for a spec is created the first time one of its resources is seen; later
            // resources of that spec add to it.
            ResourceInfo info = specs.computeIfAbsent(resource.getResSpecType(), spec -> {
                ResourceInfo created = new ResourceInfo();
                created.setResSpecType(spec);
                return created;
            });
            resource.getIndicators().stream().filter(i -> !info.getIndicators().contains(i))
                .forEach(info.getIndicators()::add);
        }
        // Returns an unmodifiable copy; with no open session the list is empty.
        return List.copyOf(specs.values());
    }
}
