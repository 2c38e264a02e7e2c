/*
 * Exposes the block-flow tracing resource at /trafficoptimaservice/v1/blockflow. A POST turns a
 * JSON list of TraceBlockFlowReq into TraceBlockFlowResp entries, and a GET on /status returns a
 * CountResponse. Both forward unchanged to the injected TraceBlockFlowServiceDelegate along with
 * the request's HttpContext.
 */
package com.huawei.cloudsop.trafficoptimaservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.TraceBlockFlowServiceDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowReq;
import com.huawei.cloudsop.trafficoptimaservice.model.TraceBlockFlowResp;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 阻断流溯源API
 *
 */
@Service
@Path("/trafficoptimaservice/v1/blockflow")
@Target("TraceBlockFlowService")
public class TraceBlockFlowService {

    /**
     * A single delegate serves both the tracing POST and the status GET.
     */
    @Autowired
    private TraceBlockFlowServiceDelegate delegate;

    /**
     * traffic optima trace flows
     *
     */
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<TraceBlockFlowResp> traceBlockFlow(HttpContext context,
        @NotNull @Valid List<TraceBlockFlowReq> traceBlockFlowReqList) throws ServiceException {
        // Applies the same constraints as the open API variant: a null body is rejected, each
        // element is validated, and an empty list is passed through.
        return delegate.traceBlockFlow(context, traceBlockFlowReqList);
    }

    /**
     * The sub-path is added to the class path, giving /trafficoptimaservice/v1/blockflow/status.
     * Unlike the POST, this method declares no Consumes or Produces.
     */
    @GET
    @Path("/status")
    public CountResponse getStatus(HttpContext context) throws ServiceException {
        return delegate.getStatus(context);
    }

}
