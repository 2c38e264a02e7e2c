/*
 * Serves real-time query sessions from the store's session map. Starting converts the request into
 * RTPRequest records and opens a session, whose id clients then pass to handshake, query and stop.
 * A query reads all samples once and, for each resource still in the session, picks its newest
 * matching sample. Stopping a session's last resource removes the session, after which handshakes
 * answer false and queries and stops answer 404.
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealTimeQueryResourceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPQueryStartRsp;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReq;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataReqOther;
import com.huawei.cloudsop.perfolapservice.model.RTPerfDataRsp;
import com.huawei.cloudsop.perfolapservice.model.ResultObj;
import com.huawei.cloudsop.perfolapservice.model.RtpResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * Real-time query sessions: starting opens a session over the given resources, a handshake tells whether
 * the session is still open, a single query answers per resource of the session the values of its
 * indicators in its latest performance sample (of its spec and period, where given), stopping removes
 * resources (the last one closes the session).
 */
@Component
public class RealTimeQueryResourceDelegateImpl implements RealTimeQueryResourceDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public List<RTPerfDataRsp> querySingleRTPData(HttpContext requestContext, int handshakeId) throws ServiceException {
        // An unknown or closed session throws 404 here, before any sample is read.
        List<RTPRequest> resources = store.session(handshakeId);
        // The samples are read once and shared by all resources; they come sorted oldest first, so
        // latest takes the last match.
        List<Map<String, Object>> samples = store.samples();
        return resources.stream().map(r -> {
            RTPerfDataRsp rsp = new RTPerfDataRsp();
            rsp.setSession(handshakeId);
            rsp.setResId(r.getResId());
            rsp.setResName(r.getResName());
            // A resource with no matching sample keeps a response without data. The period is
            // compared as text, so a period of "300" matches a sample period of 300 or 300.0.
            PerfOlapStore.latest(samples, r.getResSpecType(), r.getResId(), r.getPeriod())
                .ifPresent(s -> rsp.setData(PerfOlapStore.values(s, r.getIndicators())));
            return rsp;
        }).collect(Collectors.toList());
    }

    @Override
    public Boolean handShake(HttpContext requestContext, int handshakeId) {
        return store.isOpen(handshakeId);
    }

    @Override
    public Boolean handShakeOther(HttpContext requestContext, int handshakeId) {
        return store.isOpen(handshakeId);
    }

    @Override
    public ResultObj startRTPerfDataQuery(HttpContext requestContext, List<RTPerfDataReq> model) {
        // Each request is copied into an RTPRequest through Jackson, matching fields by property
        // name.
        return start(model.stream().map(r -> PerfOlapStore.MAPPER.convertValue(r, RTPRequest.class))
            .collect(Collectors.toList()));
    }

    @Override
    public ResultObj startRTPerfDataQueryOther(HttpContext requestContext, RTPerfDataReqOther model) {
        // Creates one RTPRequest per resource id, all sharing the model's spec, period and
        // indicators.
        return start(model.getResIds().stream().map(id -> {
            RTPRequest request = new RTPRequest();
            request.setResId(id);
            request.setResSpecType(model.getResSpecType());
            request.setPeriod(model.getPeriod());
            request.setIndicators(model.getIndicators());
            return request;
        }).collect(Collectors.toList()));
    }

    @Override
    public void stopRTPerfDataQuery(HttpContext requestContext, int handshakeId, String resName)
        throws ServiceException {
        // A null resName stops every resource of the session.
        store.stop(handshakeId, resName);
    }

    @Override
    public void stopRTPerfDataQueryOther(HttpContext requestContext, int handshakeId) throws ServiceException {
        store.stop(handshakeId, null);
    }

    private ResultObj start(List<RTPRequest> resources) {
        // open stamps the session id on each resource before storing it, and the answer reports
        // code 0 for every start.
        int session = store.open(resources);
        RtpResult result = new RtpResult();
        result.setCode(0);
        result.setMessage("success");
        ResultObj obj = new ResultObj();
        obj.setResult(result);
        obj.setMo(resources.stream().map(r -> {
            RTPQueryStartRsp rsp = new RTPQueryStartRsp();
            rsp.setSession(session);
            rsp.setResId(r.getResId());
            rsp.setResName(r.getResName());
            return rsp;
        }).collect(Collectors.toList()));
        return obj;
    }
}
