/*
 * Counts monitored resources in the shared TrafficCollectorStore that match a resource type id and
 * period, optionally narrowed by model type, and wraps the total in a success response.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.InstanceCountServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.InstanceCountResp;
import com.huawei.cloudsop.trafficcollectorservice.model.TotalInstanceCount;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Counts the monitored instances of one resource type and period, and of one model (resource) type when
 * one is given.
 */
@Component
public class InstanceCountServiceDelegateImpl implements InstanceCountServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public InstanceCountResp getInstanceCount(HttpContext context, String resourceTypeId, long period,
        String modelType) {
        TotalInstanceCount count = new TotalInstanceCount();
        count.setModelType(modelType);
        count.setPeriod(period);
        // The period is checked on the store's resource entry, the rest on its resource. The type
        // id is compared as text, so "12" matches resSpecID 12, and an empty modelType accepts
        // every resource type.
        count.setTotal(store.resources(null).stream().filter(r -> r.getPeriod() == period)
            .map(TrafficCollectorStore.Resource::getRes)
            .filter(r -> r.getMonitored() && resourceTypeId.equals(String.valueOf(r.getResSpecID())))
            .filter(r -> modelType.isEmpty() || modelType.equals(r.getResType())).count());
        InstanceCountResp resp = new InstanceCountResp();
        // The answer is always success with one count entry.
        resp.setRetCode("0");
        resp.setRetMessage("success");
        resp.setResourceTypeId(resourceTypeId);
        resp.setTotalInsCounts(List.of(count));
        return resp;
    }
}
