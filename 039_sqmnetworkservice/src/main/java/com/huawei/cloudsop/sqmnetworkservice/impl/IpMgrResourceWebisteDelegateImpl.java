/*
 * Serves the website's IP calls. A save is rebuilt from its parameters into a DualIp and passed to
 * the probe IP service. The full list is read straight from the shared store, while a list for one
 * type comes from the probe IP service.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.IpMgrResourceWebisteDelegate;
import com.huawei.cloudsop.sqmnetworkservice.delegate.ProbeIpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * The website's IPs, handed to the probe manager's IP service; the result names the type saved
 */
@Component
public class IpMgrResourceWebisteDelegateImpl implements IpMgrResourceWebisteDelegate {
    @Autowired
    private ProbeIpMgrResourceDelegate service;

    @Autowired
    private SqmNetworkStore store;

    @Override
    public OperationResult saveIp(HttpContext context, int type, String ip, String natIp) throws ServiceException {
        DualIp dualIp = new DualIp();
        dualIp.setType(type);
        dualIp.setIp(ip);
        dualIp.setNatIp(natIp);
        // The service's return value is not used. The result below is built from the type alone.
        service.saveIp(context, dualIp);
        return SqmNetworkStore.result(type);
    }

    @Override
    public List<String> getIpList(HttpContext context) throws ServiceException {
        // Reads the shared store directly rather than through the probe IP service.
        return store.ips(null);
    }

    @Override
    public List<String> getIpByType(HttpContext context, int type) throws ServiceException {
        return service.getIpByType(context, type);
    }
}
