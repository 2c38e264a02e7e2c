/*
 * Exposes a single JSON POST endpoint under the fiber-link risk-status path and hands each
 * request, with its HTTP context, to an injected delegate. The class holds no state besides that
 * delegate, so the lookup logic and error handling live in the delegate. The request body carries
 * @Valid and @NotNull, so a missing body, or one whose fields break their own constraints, is
 * declared unacceptable.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberRiskStatusWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.FiberRiskStatusResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 故障光纤链路风险查询
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/fiberlink/riskstatus")
@Target("FiberRiskStatusWebResource")
public class FiberRiskStatusWebResource {

    /**
     * Injected by Spring, and every call to the endpoint goes through it, so this bean must exist
     * in the context.
     */
    @Autowired
    private FiberRiskStatusWebResourceDelegate delegate;

    /**
     * 故障光纤链路风险查询
     *
     * @param httpContext
     * @param fiberRiskStatusRequest
     * @return FiberRiskStatusResponse
     * @throws ServiceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public FiberRiskStatusResponse riskStatus(HttpContext httpContext,
            @Valid @NotNull FiberRiskStatusRequest fiberRiskStatusRequest) throws ServiceException {
        // Returns the delegate's response unchanged, and any ServiceException it throws propagates
        // to the caller.
        return delegate.riskStatus(httpContext, fiberRiskStatusRequest);
    }
}
