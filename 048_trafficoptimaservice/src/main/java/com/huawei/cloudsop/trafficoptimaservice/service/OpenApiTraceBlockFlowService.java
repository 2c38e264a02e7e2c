/*
 * Exposes a POST endpoint at /trafficoptimaservice/ddos/attackflow_mgr/trace. It accepts a JSON
 * array of TraceBlockFlowReq and returns the list of TraceBlockFlowResp produced by
 * OpenApiTraceBlockFlowServiceDelegate. It mirrors TraceBlockFlowService.traceBlockFlow, but under
 * a different path and delegate type.
 */
package com.huawei.cloudsop.trafficoptimaservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.OpenApiTraceBlockFlowServiceDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 攻击流溯源开放API
 *
 */
@Service
@Path("/trafficoptimaservice/ddos/attackflow_mgr/trace")
@Target("OpenApiTraceBlockFlowService")
public class OpenApiTraceBlockFlowService {

    /**
     * Its type differs from the delegate used by TraceBlockFlowService, so the two tracing paths
     * are bound to separate beans.
     */
    @Autowired
    private OpenApiTraceBlockFlowServiceDelegate delegate;

    /**
     * 根据攻击流查询线路流量
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<TraceBlockFlowResp> traceBlockFlow(HttpContext context,
        @NotNull @Valid List<TraceBlockFlowReq> traceBlockFlowReqList) throws ServiceException {
        // @NotNull rejects a missing body, and @Valid cascades bean validation into each element;
        // an empty list passes both and reaches the delegate.
        return delegate.traceBlockFlow(context, traceBlockFlowReqList);
    }
}
