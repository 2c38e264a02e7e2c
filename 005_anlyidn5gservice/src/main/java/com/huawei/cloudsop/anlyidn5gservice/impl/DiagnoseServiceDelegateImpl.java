/*
 * Serves diagnosis queries over the store's "issues" records. getIndicatorsByFaultId turns each
 * interface id in the matching issues' "infIds" into a PortRequest and hands them all to portData.
 * getDiagnoseResultsByIssueIds filters every issue by a comma-separated id list.
 * recoverByRerouting checks that the issue exists, then stores and returns a rerouting record.
 */
package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.DiagnoseServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Diagnoses: the issues given (ids comma-separated) as the owners diagnosed them, the indicator values of the
 * interfaces of a fault (the issue's "infIds") per interface and indicator, and a rerouting request for a
 * diagnosed issue, kept and answered; an unknown issue is a 404.
 */
@Component
public class DiagnoseServiceDelegateImpl implements DiagnoseServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public RestResponse getIndicatorsByFaultId(HttpContext httpContext, String faultId) throws ServiceException {
        List<PortRequest> ports = new ArrayList<>();
        for (Map<String, Object> issue : store.owned("issues", "issueId", faultId)) {
            // An issue without "infIds" adds no port; with no matching issue, portData gets an
            // empty list.
            for (Object infId : (List<?>) issue.getOrDefault("infIds", List.of())) {
                PortRequest port = new PortRequest();
                port.setInfId(String.valueOf(infId));
                // Only the end time is set, to Long.MAX_VALUE, so no upper time limit is asked;
                // the start time keeps the PortRequest default.
                port.setEndTime(Long.MAX_VALUE);
                ports.add(port);
            }
        }
        return AnlyIdn5gStore.response(store.portData(ports));
    }

    @Override
    public RestResponse getDiagnoseResultsByIssueIds(HttpContext httpContext, String ids) throws ServiceException {
        // The split does not trim, so "a, b" looks for " b"; issue ids are compared as strings.
        List<String> issueIds = Arrays.asList(ids.split(","));
        return AnlyIdn5gStore.response(store.owned("issues").stream()
            .filter(r -> issueIds.contains(String.valueOf(r.get("issueId")))).collect(Collectors.toList()));
    }

    @Override
    public String recoverByRerouting(HttpContext httpContext, String issueId, String type) throws ServiceException {
        if (store.owned("issues", "issueId", issueId).isEmpty()) {
            throw AnlyIdn5gStore.notFound("diagnosed issue " + issueId);
        }
        Map<String, Object> rerouting = AnlyIdn5gStore.record("issueId", issueId, "type", type, "time",
            System.currentTimeMillis());
        // The record carries the current time and is returned as JSON, so the caller sees what was
        // stored.
        store.records("rerouting").add(rerouting);
        return AnlyIdn5gStore.toJson(rerouting);
    }
}
