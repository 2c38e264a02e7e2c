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

import java.util.Map;

/**
 * Inner flow topology: the latest topology of each flow given in the domain (flows with none are left out),
 * and the latest IFIT performance of a flow's topology within the time range (empty when there is none).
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
            multiFlowPathReq.getFlowIds().forEach(id -> store.latest("flowTopo", 0, Long.MAX_VALUE, Map.class, "id",
                id, "domainType", domainType).ifPresent(topo -> response.getFlowTopos().put(id, topo)));
        }
        return response;
    }

    @Override
    public TopoPerfData innerGetPerfData(HttpContext httpContext, TopoInfo topoInfo, long startTime, long endTime,
        String domainType) throws ServiceException {
        return store.latest("topoPerf", startTime, endTime, TopoPerfData.class, "flowId", topoInfo == null ? null
            : topoInfo.getFlowId(), "domainType", domainType).orElseGet(TopoPerfData::new);
    }
}
