/*
 * Serves the open-API form of block-flow tracing by handing the whole request list to the shared
 * TrafficOptimaStore. Traces sent here and traces sent through the other tracing delegate
 * therefore add to the same per-flow counts.
 */
package com.huawei.cloudsop.trafficoptimaservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.OpenApiTraceBlockFlowServiceDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 攻击流溯源开放API: each flow is recorded in the store, as the blockflow API does
 */
@Component
public class OpenApiTraceBlockFlowServiceDelegateImpl implements OpenApiTraceBlockFlowServiceDelegate {
    @Autowired
    private TrafficOptimaStore store;

    @Override
    public List<TraceBlockFlowResp> traceBlockFlow(HttpContext context, List<TraceBlockFlowReq> traceBlockFlowReqList)
        throws ServiceException {
        // Returns one response per request, in request order, each carrying that flow's trace
        // count after this call.
        return store.trace(traceBlockFlowReqList);
    }
}
