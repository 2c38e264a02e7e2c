/*
 * Answers the port query by filtering the shared RingStore's port records by NE name, ring id and
 * crossed state. Matches come back in the store's key order.
 */
package com.huawei.cloudsop.ringservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingTrafficServiceDelegate;
import com.huawei.cloudsop.ringservice.model.NePortsResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.stream.Collectors;

/**
 * 环业务服务: the ports of one NE on one ring, crossed ports (with a crossNewPort) or the others
 */
@Component
public class RingTrafficServiceDelegateImpl implements RingTrafficServiceDelegate {
    @Autowired
    private RingStore store;

    @Override
    public NePortsResult queryPorts(HttpContext httpContext, String neName, String ringId, String isCrossPort)
        throws ServiceException {
        // Any value other than "true" (case ignored), including null, selects uncrossed ports.
        boolean crossed = Boolean.parseBoolean(isCrossPort);
        NePortsResult result = new NePortsResult();
        // The filter calls equals on neName and ringId, so both must be non-null. A port counts as
        // crossed only when crossNewPort is non-empty, so "" counts as uncrossed.
        result.setDataList(store.getPorts().values().stream()
            .filter(port -> neName.equals(port.getDevName()) && ringId.equals(port.getRingId()))
            .filter(port -> crossed == (port.getCrossNewPort() != null && !port.getCrossNewPort().isEmpty()))
            .collect(Collectors.toList()));
        return result;
    }
}
