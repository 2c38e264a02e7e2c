/*
 * Keeps telemetry state in the shared MbbStore. operateTelemetryInstance registers NEs in the
 * store's NE map and writes one row per resource detail into its row map; queryTelemetryInstance
 * filters and pages those NEs, and getThresholdStatus reads the rows back as monitoring results.
 * NEs and rows are created on first sight and then updated in place, so repeated calls for the
 * same ids overwrite earlier values rather than adding entries.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TelemetryInstanceServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.InstanceIndicator;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.InstanceResource;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.InstanceResourceDetail;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OperInstanceParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OperTelemetryInstanceResult;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.PageInfo;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdCondition;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Telemetry instances: "create" puts the NEs (resId) under telemetry and their resources under
 * monitoring as rows of the store (the detail's resType and extendData, the NE's extendData,
 * period and indicators); "stop" takes them out of it. The metric type of a resource is its
 * "metricType" value (every type when it has none).
 */
@Component
public class TelemetryInstanceServiceDelegateImpl implements TelemetryInstanceServiceDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public NETelemetryInstanceResp queryTelemetryInstance(HttpContext httpContext, NETelemetryInstanceReq request)
        throws ServiceException {
        // A null neName keeps every NE; otherwise the show name must contain it as a
        // case-sensitive substring.
        String name = request.getNeName();
        List<NETelemetryInstanceInfo> nes = store.getNes().values().stream()
            .filter(ne -> name == null || ne.getShowName().contains(name)).collect(Collectors.toList());
        NETelemetryInstanceResp resp = new NETelemetryInstanceResp();
        // The total counts all matching NEs before paging, not just those on the page.
        resp.setTotal(nes.size());
        PageInfo page = request.getPageInfo();
        // Paging applies only when perPage is positive, and a page below 1 is treated as 1; e.g.
        // page 3 with perPage 10 skips 20 NEs and returns up to 10.
        if (page != null && page.getPerPage() > 0) {
            nes = nes.stream().skip((Math.max(page.getPage(), 1) - 1) * page.getPerPage()).limit(page.getPerPage())
                .collect(Collectors.toList());
        }
        resp.setNeList(nes);
        return resp;
    }

    @Override
    public void operateTelemetryInstance(HttpContext httpContext, String objectClass, OperTelemetryInstanceReq request)
        throws ServiceException {
        OperInstanceParam param = request.getParam();
        List<String> indicators = param.getIndicatorList().stream().map(InstanceIndicator::getIndicatorId)
            .collect(Collectors.toList());
        // Any objectClass other than "create" sets the flags to 0, yet still creates NEs and rows
        // that are absent.
        boolean create = "create".equals(objectClass);
        for (InstanceResource resource : param.getResourceList()) {
            // An NE seen for the first time is built from this resource by newNe; an existing NE
            // keeps its name and IP.
            NETelemetryInstanceInfo ne = store.getNes().computeIfAbsent(resource.getResId(), id -> newNe(id, resource));
            ne.setNeEnableStatus(create ? 1 : 0);
            // The same operate time stamps the NE and, as enableTime, each of its rows.
            ne.setLatestOperateTime(System.currentTimeMillis());
            for (InstanceResourceDetail detail : resource.getResourceList()) {
                // Rows are keyed by resInsId across all NEs, so a detail id reused under another
                // NE overwrites that row's neId and other fields.
                Map<String, Object> row = store.getRows().computeIfAbsent(detail.getResInsId(), id -> new HashMap<>());
                // Values are layered: the NE's extendData first, then the detail's, then the fixed
                // fields below, so later sources win on clashes; e.g. a resType inside extendData
                // is replaced.
                row.putAll(resource.getExtendData());
                row.putAll(detail.getExtendData());
                row.put("resInsId", detail.getResInsId());
                row.put("resType", String.valueOf(detail.getResType()));
                row.put("neId", resource.getResId());
                row.put("period", resource.getPeriod());
                row.put("indicators", indicators);
                row.put("isMonitored", create ? 1 : 0);
                row.put("enableTime", String.valueOf(ne.getLatestOperateTime()));
                // A health status already rated for this row is kept; only new rows start as
                // "normal".
                row.putIfAbsent("healthStatus", "normal");
            }
        }
    }

    /** The monitoring state of the resources of the NEs (all when none); needError: only those not monitored. */
    @Override
    public NEThresholdStatus getThresholdStatus(HttpContext httpContext, int metricType, boolean needError,
        ThresholdCondition condition) throws ServiceException {
        List<String> nes = condition.getNeUuids();
        NEThresholdStatus status = new NEThresholdStatus();
        // A null or empty NE list keeps every row. Rows lacking metricType match any metric type,
        // while others must equal it as a string: metricType 3 matches "3" but not the Integer 3.
        store.getRows().values().stream()
            .filter(row -> nes == null || nes.isEmpty() || nes.contains(row.get("neId")))
            .filter(row -> !row.containsKey("metricType") || String.valueOf(metricType).equals(row.get("metricType")))
            .filter(row -> !needError || !Integer.valueOf(1).equals(row.get("isMonitored")))
            .forEach(row -> status.getStatusList().add(result(row)));
        status.setTotal(status.getStatusList().size());
        return status;
    }

    /**
     * The show name falls back to the NE id when extendData has no neName; neIp stays null if
     * absent.
     */
    private static NETelemetryInstanceInfo newNe(String id, InstanceResource resource) {
        NETelemetryInstanceInfo ne = new NETelemetryInstanceInfo();
        ne.setNeUuid(id);
        ne.setShowName(resource.getExtendData().getOrDefault("neName", id));
        ne.setNeIp(resource.getExtendData().get("neIp"));
        return ne;
    }

    private static OperTelemetryInstanceResult result(Map<String, Object> row) {
        OperTelemetryInstanceResult result = new OperTelemetryInstanceResult();
        result.setResInsId((String) row.get("resInsId"));
        result.setEnableTime((String) row.get("enableTime"));
        // Any value other than Integer 1, including a missing one, yields 0, and the detail text
        // follows that flag.
        result.setIsMonitored(Integer.valueOf(1).equals(row.get("isMonitored")) ? 1 : 0);
        result.setDetail(result.getIsMonitored() == 1 ? "monitored" : "not monitored");
        return result;
    }
}
