package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.InnerFlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.Idn5gFlowTopoResp;
import com.huawei.cloudsop.anlyidn5gservice.model.MultiFlowPathReq;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.stream.Collectors;

/**
 * Inner flow topology: the latest topology (the flow and its paths) of each flow given in the domain (flows with
 * none are left out), and the IFIT performance of a flow's topology over its IFIT samples in the time range.
 */
@Component
public class InnerFlowTopoServiceDelegateImpl implements InnerFlowTopoServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public Idn5gFlowTopoResp innerGetTopo(HttpContext httpContext, MultiFlowPathReq multiFlowPathReq,
        String domainType) throws ServiceException {
        Idn5gFlowTopoResp response = new Idn5gFlowTopoResp();
        if (multiFlowPathReq != null) {
            store.topologies(store.owned("flows", "domainType", domainType).stream()
                .filter(f -> multiFlowPathReq.getFlowIds().contains(String.valueOf(f.get("flowId"))))
                .collect(Collectors.toList()), Long.MAX_VALUE)
                .forEach(topology -> response.getFlowTopos().put(String.valueOf(topology.get("flowId")), topology));
        }
        return response;
    }

    @Override
    public TopoPerfData innerGetPerfData(HttpContext httpContext, TopoInfo topoInfo, long startTime, long endTime,
        String domainType) throws ServiceException {
        return AnlyIdn5gStore.topoPerf(store.owned("flows", "flowId", topoInfo == null ? null
            : topoInfo.getFlowId(), "domainType", domainType), store.owned("ifit"),
            samples -> AnlyIdn5gStore.between(samples, startTime, endTime));
    }
}
