/*
 * Answers the service's name and version, both read from the settings, as a small JSON object.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.SQMNetworkServiceDelegate;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * SQM network service information: the service's name and version, from the settings
 */
@Component
public class SQMNetworkServiceDelegateImpl implements SQMNetworkServiceDelegate {
    @Value("${sqmnetworkservice.name}")
    private String name;

    @Value("${sqmnetworkservice.version}")
    private String version;

    @Override
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // A LinkedHashMap keeps name before version, so the JSON always has that key order.
        Map<String, String> info = new LinkedHashMap<>();
        info.put("name", name);
        info.put("version", version);
        return SqmNetworkStore.json(info);
    }
}
