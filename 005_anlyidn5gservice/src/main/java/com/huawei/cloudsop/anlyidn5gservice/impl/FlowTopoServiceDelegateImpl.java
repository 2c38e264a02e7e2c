package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * Flow topology of a base station (its flows of the flow type, all for BaseStation, in the domain), each flow
 * with its paths at the time; and the IFIT performance of a flow's topology by its latest IFIT samples at or
 * before the time. A base station with no flow path is a 404; performance with no data is empty.
 */
@Component
public class FlowTopoServiceDelegateImpl implements FlowTopoServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public String getFlowTopo(HttpContext httpContext, String id, long time, String flowtype, String domainType)
        throws ServiceException {
        List<Map<String, Object>> topologies = store.topologies(store.owned("flows", "nodebId", id, "flowType",
            "BaseStation".equals(flowtype) ? null : flowtype, "domainType", domainType), time);
        if (topologies.isEmpty()) {
            throw AnlyIdn5gStore.notFound("topology of " + id);
        }
        return AnlyIdn5gStore.toJson(AnlyIdn5gStore.record("id", id, "flowType", flowtype, "domainType", domainType,
            "time", time, "flows", topologies));
    }

    @Override
    public TopoPerfData getPerfData(HttpContext httpContext, TopoInfo topoInfo, long time, String domainType)
        throws ServiceException {
        return AnlyIdn5gStore.topoPerf(store.owned("flows", "flowId", topoInfo == null ? null
            : topoInfo.getFlowId(), "domainType", domainType), store.owned("ifit"),
            samples -> AnlyIdn5gStore.snapshot(samples, time));
    }
}
