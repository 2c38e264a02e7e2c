/*
 * Reports health by touching the probe map of the shared store; returning without an exception
 * counts as healthy.
 */
package com.huawei.cloudsop.sqmnetworkservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.SQMNetworkServiceHealthDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 组件健康检查: healthy while the probe store answers
 */
@Component
public class SQMNetworkServiceHealthDelegateImpl implements SQMNetworkServiceHealthDelegate {
    @Autowired
    private SqmNetworkStore store;

    @Override
    public void healthCheck(HttpContext context) throws ServiceException {
        // The size is read only to reach the store; its value is not used.
        store.probes.size();
    }
}
