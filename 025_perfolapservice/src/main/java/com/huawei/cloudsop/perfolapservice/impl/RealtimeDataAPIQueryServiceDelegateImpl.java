/*
 * Maps the collect-task API onto the store's real-time sessions. Starting opens a session whose id
 * is the collect task id. Stop and query first check that every resource of the task has the
 * resource type named in the path. A query reads all samples once and gives at most one row per
 * resource, taken from its newest matching sample. Task ids come from the store's counter, which
 * export tasks share, so they need not be consecutive.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealtimeDataAPIQueryServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.APIRTPDataReslut;
import com.huawei.cloudsop.perfolapservice.model.APIRTPRequest;
import com.huawei.cloudsop.perfolapservice.model.APIRealTimeDQResponse;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.RealTimeData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Real-time collect tasks of one resource type: a task is a real-time query session over the given
 * resources; its data rows are the latest performance samples of its resources of the type and period
 * asked for, with the task's indicators; the last data point is the time of the latest of them.
 */
@Component
public class RealtimeDataAPIQueryServiceDelegateImpl implements RealtimeDataAPIQueryServiceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public APIRTPDataReslut startRTPerfDataQuery(HttpContext requestContext, String resType, APIRTPRequest req) {
        List<RTPRequest> resources = req.getResIds().stream().map(id -> {
            RTPRequest request = new RTPRequest();
            request.setResId(id);
            request.setResSpecType(resType);
            request.setPeriod(req.getPeriod());
            request.setIndicators(req.getIndicators());
            return request;
        }).collect(Collectors.toList());
        APIRTPDataReslut result = new APIRTPDataReslut();
        result.setCollectTaskId(store.open(resources));
        result.setResourceSpec(resType);
        // Counts the given resource ids, repeats included.
        result.setCount(resources.size());
        return result;
    }

    @Override
    public void stopRTPerfDataQuery(HttpContext requestContext, String resType, int handshakeId)
        throws ServiceException {
        // The type check runs first, so a stop naming the wrong type fails with 404 and leaves the
        // session untouched.
        task(resType, handshakeId);
        store.stop(handshakeId, null);
    }

    @Override
    public APIRealTimeDQResponse doGetAPIDatas(HttpContext requestContext, String resType, String period,
        int handshakeId) throws ServiceException {
        List<RTPRequest> resources = task(resType, handshakeId);
        List<Map<String, Object>> samples = store.samples();
        APIRealTimeDQResponse response = new APIRealTimeDQResponse();
        response.setResourceSpec(resType);
        response.setPeriod(period);
        // The samples are selected by the period in the path, not the task's own period. A
        // resource with no match adds no row rather than an empty one.
        response.setDatarows(resources.stream().flatMap(r -> PerfOlapStore.latest(samples, resType,
            r.getResId(), period).map(s -> PerfOlapStore.row(s, r.getIndicators(), new RealTimeData())).stream())
            .collect(Collectors.toList()));
        // Gives the greatest row time as text, so rows at 1000 and 2000 give "2000"; with no rows
        // it gives null.
        response.setLastDataPoint(response.getDatarows().stream().map(RealTimeData::getTime).max(Long::compare)
            .map(String::valueOf).orElse(null));
        return response;
    }

    private List<RTPRequest> task(String resType, int id) throws ServiceException {
        List<RTPRequest> resources = store.session(id);
        // One resource of another type is enough to refuse the whole task.
        if (resources.stream().anyMatch(r -> !resType.equals(r.getResSpecType()))) {
            throw new ServiceException("collect task " + id + " is not of resource type " + resType, 404);
        }
        return resources;
    }
}
