package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.OTNSubHealthSyncInvDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * OTN subhealth inventory: the NEs are those of the monitored resources (a full sync also drops
 * the NEs left without any, unless under telemetry); the OTS and OCh termination points (tables
 * "otsttp" and "ochttp") are the ports at the ends of the fiber links and of the OChs
 */
@Component
public class OTNSubHealthSyncInvDelegateImpl implements OTNSubHealthSyncInvDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public void syncNEInv(HttpContext httpContext) throws ServiceException {
        Set<Object> used = store.getRows().values().stream().map(row -> row.get("neId")).collect(Collectors.toSet());
        store.getNes().values().removeIf(ne -> !used.contains(ne.getNeUuid()) && ne.getNeEnableStatus() == 0);
        syncNEIncrement(httpContext);
    }

    @Override
    public void syncNEIncrement(HttpContext httpContext) throws ServiceException {
        store.getRows().values().stream().map(row -> (String) row.get("neId")).filter(id -> id != null)
            .forEach(id -> store.getNes().computeIfAbsent(id, key -> {
                NETelemetryInstanceInfo ne = new NETelemetryInstanceInfo();
                ne.setNeUuid(key);
                ne.setShowName(key);
                return ne;
            }));
    }

    @Override
    public void syncOtsTTPInv(HttpContext httpContext) throws ServiceException {
        syncTtp("otsttp", store.getFiberLinkType());
    }

    @Override
    public void syncOChTTPInv(HttpContext httpContext) throws ServiceException {
        syncTtp("ochttp", store.getOchType());
    }

    private void syncTtp(String table, String resType) {
        List<Map<String, Object>> ttps = store.rowsOf(resType).stream()
            .flatMap(row -> Stream.of(row.get("srcPortId"), row.get("dstPortId")).filter(port -> port != null)
                .map(port -> Map.<String, Object>of("portId", port, "resInsId", row.get("resInsId"))))
            .collect(Collectors.toList());
        store.setTable(table, ttps);
    }
}
