package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BaseStationResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowDataInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.GtpBasicInfoQueryResult;
import com.huawei.cloudsop.anlyidn5gservice.model.NodeBBasicInfoQueryResult;
import com.huawei.cloudsop.anlyidn5gservice.model.Pair;
import com.huawei.cloudsop.anlyidn5gservice.model.SctpBasicInfoQueryResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Base stations: those with the given IP or name known at the time, and the data flow of a base station and
 * flow type within the time range, from its samples and issues there: each value the samples hold (delay,
 * trafficRate, appSDRate ...) as a series of (time, value), and per issue type its count ("<type>Num") and
 * latest time ("<type>Time"), as the info of the flow type (nodeb..., flow_sctp... or flow_gtp...) names them.
 */
@Component
public class BaseStationResourceDelegateImpl implements BaseStationResourceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public FlowDataInfo getDataFlow(HttpContext httpContext, long starttime, long endtime, String nodebId,
        String flowtype) throws ServiceException {
        Map<String, Object> info = new LinkedHashMap<>();
        for (Map<String, Object> sample : AnlyIdn5gStore.between(store.owned("samples", "nodebId", nodebId,
            "flowType", flowtype), starttime, endtime)) {
            sample.entrySet().stream().filter(v -> v.getValue() instanceof Number || v.getValue() instanceof Boolean)
                .forEach(v -> series(info, v.getKey()).add(AnlyIdn5gStore.pair(AnlyIdn5gStore.time(sample),
                    v.getValue())));
        }
        for (Map<String, Object> issue : AnlyIdn5gStore.between(store.owned("issues", "nodebId", nodebId,
            "flowType", flowtype), starttime, endtime)) {
            String type = String.valueOf(issue.get("type"));
            info.put(type + "Num", ((Number) info.getOrDefault(type + "Num", 0)).intValue() + 1);
            info.put(type + "Time", AnlyIdn5gStore.time(issue));
        }
        FlowDataInfo data = new FlowDataInfo();
        data.setFlowType(flowtype);
        if (flowtype.startsWith("nodeb")) {
            data.setNodeBBasicInfo(AnlyIdn5gStore.convert(info, NodeBBasicInfoQueryResult.class));
        } else if (flowtype.startsWith("flow_sctp")) {
            data.setSctpBasicInfo(AnlyIdn5gStore.convert(info, SctpBasicInfoQueryResult.class));
        } else {
            data.setGtpBasicInfo(AnlyIdn5gStore.convert(info, GtpBasicInfoQueryResult.class));
        }
        return data;
    }

    @SuppressWarnings("unchecked")
    private static List<Pair> series(Map<String, Object> info, String field) {
        return (List<Pair>) info.computeIfAbsent(field, f -> new ArrayList<Pair>());
    }

    @Override
    public List<Map<String, Object>> getBaseStations(HttpContext httpContext, String ipOrName, long time)
        throws ServiceException {
        return AnlyIdn5gStore.known(store.owned("basestations"), time).stream()
            .filter(b -> ipOrName.equals(b.get("ip")) || ipOrName.equals(b.get("name"))).collect(Collectors.toList());
    }
}
