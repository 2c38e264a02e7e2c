package com.huawei.cloudsop.sqmipranservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.InvQueryServiceDelegate;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;

/**
 * Counts the devices that the tests run between whose "resSpecId" is the one asked for and whose
 * values match every entry of the filter, a JSON object such as {"city":"Xi'an"}
 */
@Component
public class InvQueryServiceDelegateImpl implements InvQueryServiceDelegate {
    @Autowired
    private SqmIpranStore store;

    @Override
    public String queryIGPLinkInvCount(HttpContext httpContext, String resSpecId, String filterMap)
        throws ServiceException {
        Map<String, String> filter = SqmIpranStore.parse(filterMap, new TypeReference<Map<String, String>>() { });
        long count = store.tests(null).stream().flatMap(test -> test.devices().stream()).distinct()
            .filter(device -> resSpecId.equals(device.get("resSpecId")))
            .filter(device -> device.entrySet().containsAll(filter.entrySet())).count();
        return String.valueOf(count);
    }
}
