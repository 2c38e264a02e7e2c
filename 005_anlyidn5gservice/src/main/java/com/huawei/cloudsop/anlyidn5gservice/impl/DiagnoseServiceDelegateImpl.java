package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.DiagnoseServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Diagnoses: the results of the issues given (ids comma-separated), the interface indicators of a fault,
 * and a rerouting request for a diagnosed issue, kept and answered; an issue with no result is a 404.
 */
@Component
public class DiagnoseServiceDelegateImpl implements DiagnoseServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public RestResponse getIndicatorsByFaultId(HttpContext httpContext, String faultId) throws ServiceException {
        return AnlyIdn5gStore.response(store.find("faultIndicator", "faultId", faultId));
    }

    @Override
    public RestResponse getDiagnoseResultsByIssueIds(HttpContext httpContext, String ids) throws ServiceException {
        List<String> issueIds = Arrays.asList(ids.split(","));
        return AnlyIdn5gStore.response(store.records("diagnoseResult").stream()
            .filter(r -> issueIds.contains(String.valueOf(r.get("issueId")))).collect(Collectors.toList()));
    }

    @Override
    public String recoverByRerouting(HttpContext httpContext, String issueId, String type) throws ServiceException {
        if (store.find("diagnoseResult", "issueId", issueId).isEmpty()) {
            throw AnlyIdn5gStore.notFound("diagnosed issue " + issueId);
        }
        Map<String, Object> rerouting = AnlyIdn5gStore.record("issueId", issueId, "type", type, "time",
            System.currentTimeMillis());
        store.records("rerouting").add(rerouting);
        return AnlyIdn5gStore.toJson(rerouting);
    }
}
