/*
 * Serves the inner port-data interface by handing the whole request list to the store's portData
 * and returning its nested map.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.PerfOLAPInnerServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * Optical module data of ports: the values of each indicator of each port in its time range.
 */
@Component
public class PerfOLAPInnerServiceDelegateImpl implements PerfOLAPInnerServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public Map<String, Map<String, List<TimeQuato>>> getPortData(HttpContext httpContext,
        List<PortRequest> portRequest) throws ServiceException {
        // The request list, null included, reaches the store as is. The result is keyed by string,
        // then by string, down to lists of time values.
        return store.portData(portRequest);
    }
}
