package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;

/**
 * Flow topology of a base station or flow (by flow type and domain) and the IFIT performance of a flow's
 * topology, each the latest taken at or before the time; a topology never taken is a 404, performance with
 * no data is empty.
 */
@Component
public class FlowTopoServiceDelegateImpl implements FlowTopoServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public String getFlowTopo(HttpContext httpContext, String id, long time, String flowtype, String domainType)
        throws ServiceException {
        return AnlyIdn5gStore.toJson(store.latest("flowTopo", 0, time, Map.class, "id", id, "flowType", flowtype,
            "domainType", domainType).orElseThrow(() -> AnlyIdn5gStore.notFound("topology of " + id)));
    }

    @Override
    public TopoPerfData getPerfData(HttpContext httpContext, TopoInfo topoInfo, long time, String domainType)
        throws ServiceException {
        return store.latest("topoPerf", 0, time, TopoPerfData.class, "flowId", topoInfo == null ? null
            : topoInfo.getFlowId(), "domainType", domainType).orElseGet(TopoPerfData::new);
    }
}
