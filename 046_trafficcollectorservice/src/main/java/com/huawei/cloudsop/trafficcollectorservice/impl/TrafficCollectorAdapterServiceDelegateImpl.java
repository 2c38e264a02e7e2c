/*
 * Answers two adapter queries for one resource specification from the shared store: the EMS
 * resource ids of its resources whose monitored flag is set, and the indicator ids last given for
 * it as a JSON array. Both parse the specification id with the store's number helper, so a missing
 * or non-numeric id fails with status 400.
 */
package com.huawei.cloudsop.trafficcollectorservice.impl;

import static com.huawei.cloudsop.trafficcollectorservice.impl.TrafficCollectorStore.number;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorAdapterServiceDelegate;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Maps a resource specification to the EMS ids of its monitored resources, and to the indicator ids its
 * monitor instances were given (a JSON list).
 */
@Component
public class TrafficCollectorAdapterServiceDelegateImpl implements TrafficCollectorAdapterServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public List<String> getEMSResourceID(HttpContext context, String resSpecId) throws ServiceException {
        // Stopped resources stay in the store with the flag cleared until they are deleted, so the
        // filter is needed; ids come out oldest first, in the store's insertion order.
        return store.resources(number(resSpecId, "res_spec_id")).stream().filter(r -> r.getRes().getMonitored())
            .map(r -> r.getRes().getResID()).collect(Collectors.toList());
    }

    @Override
    public String getEMSIndicatorID(HttpContext context, String resSpecId) throws ServiceException {
        // When no instance has given indicators for the specification the stored text is null,
        // split returns no items and the answer is "[]"; "7, 8" becomes ["7","8"].
        return JSON.toJSONString(TrafficCollectorStore.split(store.indicators(number(resSpecId, "res_spec_id"))));
    }
}
