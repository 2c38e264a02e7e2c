/*
 * Lists the NEs known to the store whose telemetry enable status, as text, is one of the asked
 * values, each as an NeInfo carrying the NE UUID.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.NeServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NeInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The NEs whose telemetry status (1: enabled, 0: not) is one of those asked
 */
@Component
public class NeServiceDelegateImpl implements NeServiceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public List<NeInfo> getNeList(HttpContext httpContext, String[] strings) throws ServiceException {
        List<String> statuses = Arrays.asList(strings);
        // Compared as text, so asking {"1"} keeps NEs with status 1 and an empty array gives an
        // empty list; order follows the store's NE map, which is sorted by key.
        return store.getNes().values().stream().filter(ne -> statuses.contains(String.valueOf(ne.getNeEnableStatus())))
            .map(ne -> {
                NeInfo info = new NeInfo();
                // The NE UUID serves as both the resource instance id and the resource id.
                info.setResInsId(ne.getNeUuid());
                info.setResId(ne.getNeUuid());
                return info;
            }).collect(Collectors.toList());
    }
}
