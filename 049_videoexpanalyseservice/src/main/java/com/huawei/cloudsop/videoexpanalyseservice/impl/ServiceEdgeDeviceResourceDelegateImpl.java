/*
 * Lists the edge device types by splitting the comma-separated configuration value edgeDeviceType.
 */
package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.ServiceEdgeDeviceResourceDelegate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 边缘设备类型列表: the comma-separated types configured in the store under edgeDeviceType
 */
@Component
public class ServiceEdgeDeviceResourceDelegateImpl implements ServiceEdgeDeviceResourceDelegate {
    @Autowired
    private VideoExpAnalyseStore store;

    @Override
    public List<String> getEdgeDeviceType(HttpContext httpContext) throws ServiceException {
        String types = store.get("edgeDeviceType");
        // An unset or blank value yields an empty list instead of one empty string.
        if (types == null || types.trim().isEmpty()) {
            return new ArrayList<>();
        }
        // Each piece is trimmed, so "BRAS, SR" gives ["BRAS","SR"]. Empty pieces are kept, so
        // "A,,B" gives ["A","","B"].
        return Arrays.stream(types.split(",")).map(String::trim).collect(Collectors.toList());
    }
}
