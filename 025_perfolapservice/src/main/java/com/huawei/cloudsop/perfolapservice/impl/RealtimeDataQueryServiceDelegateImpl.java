/*
 * Answers real-time performance queries from an injected PerfOlapStore. It can list the resources
 * being collected, pick one by id, or turn a model string into a Request and build an
 * RTPDataResponse for each matching resource. doGetDatas reads the store's samples once and passes
 * that same list to response for every resource. response selects that resource's samples and maps
 * each one to an RTPData row.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealtimeDataQueryServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPData;
import com.huawei.cloudsop.perfolapservice.model.RTPDataResponse;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.Request;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The resources being collected in real time, and their data: one answer per requested resource, with its
 * performance samples (of its spec and period, where given) in the time range, valued in the indicators
 * asked for (else those it collects).
 */
@Component
public class RealtimeDataQueryServiceDelegateImpl implements RealtimeDataQueryServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public List<RTPDataResponse> doGetDatas(HttpContext requestContext, String model) throws ServiceException {
        Request request = PerfOlapStore.request(model);
        List<Map<String, Object>> samples = store.samples();
        // An empty resIds keeps every resource, otherwise only the listed ones survive, in store
        // order; resIds [b, a] over resources a, b, c yields answers for a then b.
        return store.resources().stream()
            .filter(r -> request.getResIds().isEmpty() || request.getResIds().contains(r.getResId()))
            .map(r -> response(r, request, samples)).collect(Collectors.toList());
    }

    @Override
    public List<RTPRequest> doGetResource(HttpContext requestContext) {
        return store.resources();
    }

    @Override
    public List<RTPRequest> doGetResourceById(HttpContext requestContext, String resourceId) {
        // A null resourceId throws NullPointerException, and the result is an empty list when no
        // resource matches.
        return store.resources().stream().filter(r -> resourceId.equals(r.getResId())).collect(Collectors.toList());
    }

    private static RTPDataResponse response(RTPRequest resource, Request request,
        List<Map<String, Object>> samples) {
        // Request indicators win when given; a request naming none, against a resource collecting
        // [cpu, mem], values its rows in cpu and mem.
        List<String> indicators = request.getIndicators().isEmpty() ? resource.getIndicators() : request.getIndicators();
        RTPDataResponse response = new RTPDataResponse();
        response.setResId(resource.getResId());
        // A null period is reported as 0, yet select below still receives the raw null.
        response.setPeriod(resource.getPeriod() == null ? 0 : resource.getPeriod());
        response.setDatas(PerfOlapStore.select(samples, resource.getResSpecType(), List.of(resource.getResId()),
            resource.getPeriod(), request.getStartTime(), request.getEndTime()).stream()
            .map(s -> PerfOlapStore.row(s, indicators, new RTPData())).collect(Collectors.toList()));
        return response;
    }
}
