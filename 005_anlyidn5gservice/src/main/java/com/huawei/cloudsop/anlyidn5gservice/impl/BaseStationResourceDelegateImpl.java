package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BaseStationResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowDataInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Base stations: those with the given IP or name known at the time, and the latest data flow of a base
 * station and flow type within the time range (one of that flow type with no data when there is none).
 */
@Component
public class BaseStationResourceDelegateImpl implements BaseStationResourceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public FlowDataInfo getDataFlow(HttpContext httpContext, long starttime, long endtime, String nodebId,
        String flowtype) throws ServiceException {
        return store.latest("dataFlow", starttime, endtime, FlowDataInfo.class, "nodebId", nodebId, "flowType",
            flowtype).orElseGet(() -> {
                FlowDataInfo info = new FlowDataInfo();
                info.setFlowType(flowtype);
                return info;
            });
    }

    @Override
    public List<Map<String, Object>> getBaseStations(HttpContext httpContext, String ipOrName, long time)
        throws ServiceException {
        return store.records("basestation").stream().filter(b -> AnlyIdn5gStore.time(b) <= time
            && (ipOrName.equals(b.get("ip")) || ipOrName.equals(b.get("name")))).collect(Collectors.toList());
    }
}
