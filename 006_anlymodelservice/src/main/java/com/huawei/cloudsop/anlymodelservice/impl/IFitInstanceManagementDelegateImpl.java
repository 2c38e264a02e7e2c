/*
 * Counts the IFIT flows in the store's shared flow map whose deploying instance is of the domain
 * chosen by the given value.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.IFitInstanceManagementDelegate;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance.DomainTypeEnum;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The number of IFIT flows deployed in a domain: "ptn" counts the PTN instances' flows, "ipran" the IP ones.
 */
@Component
public class IFitInstanceManagementDelegateImpl implements IFitInstanceManagementDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String getMonitorInstanceCount(HttpContext context, String instanceId) throws ServiceException {
        // Only the exact value "ptn" selects PTN; any other value, including null or "PTN",
        // selects IP.
        DomainTypeEnum domain = "ptn".equals(instanceId) ? DomainTypeEnum.PTN : DomainTypeEnum.IP;
        // Iterating the synchronized map's values requires holding its lock, so that a concurrent
        // deployment cannot change the map mid-count.
        synchronized (store.getIfitFlows()) {
            return String.valueOf(store.getIfitFlows().values().stream().filter(i -> i.getDomainType() == domain)
                .count());
        }
    }
}
