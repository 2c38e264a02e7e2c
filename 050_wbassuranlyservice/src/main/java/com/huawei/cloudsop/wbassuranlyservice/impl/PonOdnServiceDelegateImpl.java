package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonOdnServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.Topo;
import com.huawei.cloudsop.wbassuranlyservice.model.TopoCondition;

import org.springframework.stereotype.Component;

/**
 * PON基础拓扑: the service is given no ODN topology, so every PON's topology is empty.
 */
@Component
public class PonOdnServiceDelegateImpl implements PonOdnServiceDelegate {
    @Override
    public Topo getOdnBasicTopo(HttpContext httpContext, TopoCondition topoCondition) {
        return new Topo();
    }
}
