/*
 * Traces blocked flows and reports a summary, both through the shared TrafficOptimaStore.
 * traceBlockFlow records each requested flow and returns its running trace count, and getStatus
 * counts the distinct flows recorded so far.
 */
package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.TraceBlockFlowServiceDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 阻断流溯源: each flow is recorded in the store; the status is the number of flows traced
 */
@Component
public class TraceBlockFlowServiceDelegateImpl implements TraceBlockFlowServiceDelegate {
    @Autowired
    private TrafficOptimaStore store;

    @Override
    public List<TraceBlockFlowResp> traceBlockFlow(HttpContext context, List<TraceBlockFlowReq> traceBlockFlowReqList)
        throws ServiceException {
        return store.trace(traceBlockFlowReqList);
    }

    @Override
    public CountResponse getStatus(HttpContext context) throws ServiceException {
        // A null direction turns off the filter, so every recorded flow is counted. Repeated
        // traces of one flow count once: tracing A to B twice and C to D once gives 2.
        return store.count(null);
    }
}
