package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationFlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationTopo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The flow topology of a base station in a domain, the latest taken at or before the time; none is a 404.
 */
@Component
public class BasestationFlowTopoServiceDelegateImpl implements BasestationFlowTopoServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public BasestationTopo getFlowTopo(HttpContext httpContext, String id, long time, String domainType)
        throws ServiceException {
        return store.latest("basestationTopo", 0, time, BasestationTopo.class, "id", id, "domainType", domainType)
            .orElseThrow(() -> AnlyIdn5gStore.notFound("topology of base station " + id));
    }
}
