package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationFlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationTopo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The flow topology of a base station in a domain at a time: its IP and region, the paths of its flows (the
 * access node is the first hop's), the maxima of its latest samples and of each flow's latest IFIT samples by
 * direction (sd, ds), and the IFIT performance of its flows; a base station with no flow path is a 404.
 */
@Component
public class BasestationFlowTopoServiceDelegateImpl implements BasestationFlowTopoServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public BasestationTopo getFlowTopo(HttpContext httpContext, String id, long time, String domainType)
        throws ServiceException {
        List<Map<String, Object>> flows = store.owned("flows", "nodebId", id, "domainType", domainType);
        List<Map<String, Object>> topologies = store.topologies(flows, time);
        Map<String, Object> station = store.owned("basestations", "id", id).stream().findFirst()
            .filter(s -> !topologies.isEmpty()).orElseThrow(() -> AnlyIdn5gStore.notFound("topology of " + id));
        List<Map<String, Object>> ifit = store.owned("ifit");
        Map<String, Object> topoInfo = new LinkedHashMap<>();
        topologies.forEach(t -> topoInfo.put(String.valueOf(t.get("flowId")), t.get("paths")));
        BasestationTopo topo = AnlyIdn5gStore.convert(AnlyIdn5gStore.record("nodebIp", station.get("ip"),
            "baseStationArea", station.get("region"), "accessNode", firstHop(topologies).get("nodeName"),
            "topoInfo", topoInfo, "flowInfo", flowInfo(flows, ifit, station, time)), BasestationTopo.class);
        topo.setTopoPerfData(AnlyIdn5gStore.topoPerf(flows, ifit, samples -> AnlyIdn5gStore.snapshot(samples, time)));
        return topo;
    }

    /** The maxima of the base station's latest samples, and of each flow's latest IFIT samples by direction. */
    private Map<String, Object> flowInfo(List<Map<String, Object>> flows, List<Map<String, Object>> ifit,
        Map<String, Object> station, long time) throws ServiceException {
        Map<String, Object> flowInfo = AnlyIdn5gStore.record("basestation",
            maxima(AnlyIdn5gStore.snapshot(store.owned("samples", "nodebId", station.get("id")), time)));
        for (String direction : List.of("sd", "ds")) {
            flowInfo.put(direction + "Flow", AnlyIdn5gStore.where(flows, "direction", direction).stream().map(f -> {
                Map<String, Object> perf = maxima(AnlyIdn5gStore.snapshot(AnlyIdn5gStore.where(ifit, "flowId",
                    f.get("flowId")), time));
                perf.put("flowId", f.get("flowId"));
                perf.put("nodebIp", station.get("ip"));
                return perf;
            }).collect(Collectors.toList()));
        }
        return flowInfo;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> firstHop(List<Map<String, Object>> topologies) {
        return ((List<List<Map<String, Object>>>) topologies.get(0).get("paths")).get(0).get(0);
    }

    private static Map<String, Object> maxima(List<Map<String, Object>> samples) {
        return AnlyIdn5gStore.record("maxDelay", AnlyIdn5gStore.max(samples, "delay"), "maxPacketLoss",
            AnlyIdn5gStore.max(samples, "pktLoss"), "maxPktLossRate", AnlyIdn5gStore.max(samples, "pktLossRate"),
            "maxRetry", AnlyIdn5gStore.max(samples, "retry"));
    }
}
