/*
 * Serves the probe manager's IP calls. A save is handed to the IP manager delegate and its result
 * returned as JSON text, while a lookup by type reads the shared SqmNetworkStore directly.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.IpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeIpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * The IPs of the probe manager: the same pairs by type as the probe collector's IP manager keeps
 */
@Component
public class ProbeIpMgrResourceDelegateImpl implements ProbeIpMgrResourceDelegate {
    @Autowired
    private SqmNetworkStore store;

    @Autowired
    private IpMgrResourceDelegate ipMgr;

    @Override
    public String saveIp(HttpContext context, DualIp dualIp) throws ServiceException {
        // The IP manager's result is serialized here, so callers receive text rather than its
        // object.
        return SqmNetworkStore.json(ipMgr.saveIp(context, dualIp));
    }

    @Override
    public List<String> getIpByType(HttpContext context, int type) throws ServiceException {
        // The store is read without going through ipMgr, so the type number is used exactly as
        // received.
        return store.ips(type);
    }
}
