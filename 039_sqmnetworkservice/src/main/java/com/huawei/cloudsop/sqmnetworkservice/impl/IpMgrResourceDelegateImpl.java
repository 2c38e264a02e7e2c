/*
 * Stores the IP pair of each type in the shared SqmNetworkStore, keyed by type, so saving a type
 * again replaces its earlier pair. The reply names that type and the IPs the store then holds for
 * it.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.IpMgrResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.DualIp;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResultForIp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The IP and NAT IP of each type, one pair per type: saving a type again replaces its pair
 */
@Component
public class IpMgrResourceDelegateImpl implements IpMgrResourceDelegate {
    @Autowired
    private SqmNetworkStore store;

    @Override
    public OperationResultForIp saveIp(HttpContext context, DualIp dualIp) throws ServiceException {
        // The put runs before the read-back, so the reply already reflects this save.
        store.ips.put(dualIp.getType(), dualIp);
        OperationResultForIp result = new OperationResultForIp();
        result.setType(dualIp.getType());
        result.setIps(store.ips(dualIp.getType()));
        return result;
    }
}
