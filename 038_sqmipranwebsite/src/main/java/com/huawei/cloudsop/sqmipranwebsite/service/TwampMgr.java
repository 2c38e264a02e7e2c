/*
 * Accepts TWAMP deployment and creation requests under /app/sqm_network/v1/twamp and forwards each
 * one to an injected, lazily resolved delegate. The four create endpoints differ only in the body
 * type they bind: TwampOnNE, TwampOnPTN, TwampOnProbe or TwampOnVPN. Each body is required and
 * cascaded with @Valid, and each create endpoint returns the delegate's OperationResult.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampMgrDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnNE;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnPTN;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnProbe;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampOnVPN;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/twamp")
@Lazy(value = false)
@Target("TwampMgr")
public class TwampMgr {
    @Autowired
    @Lazy
    private TwampMgrDelegate delegate;

    /**
     * idArray carries no size or null constraint, so it may be absent, empty or of any length when
     * passed on. Nothing is returned to the caller.
     */
    @POST
    @Path("/action/deploy")
    @Produces("application/json")
    @Consumes("application/json")
    public void deploy(HttpContext context, @QueryParam("idArray") String idArray) throws ServiceException {
        this.delegate.deploy(context, idArray);
    }

    @POST
    @Path("/createOnNE")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult createOnNE(HttpContext context, @Valid @NotNull TwampOnNE vo) throws ServiceException {
        return this.delegate.createOnNE(context, vo);
    }

    /**
     * Same checks as createOnNE, but the body binds to TwampOnPTN.
     */
    @POST
    @Path("/createOnPTN")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult createOnPTN(HttpContext context, @Valid @NotNull TwampOnPTN vo) throws ServiceException {
        return this.delegate.createOnPTN(context, vo);
    }

    /**
     * Same checks again, with the body bound to TwampOnProbe.
     */
    @POST
    @Path("/createOnProbe")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult createOnProbe(HttpContext context, @Valid @NotNull TwampOnProbe vo) throws ServiceException {
        return this.delegate.createOnProbe(context, vo);
    }

    /**
     * The VPN variant follows the same pattern, with the body bound to TwampOnVPN.
     */
    @POST
    @Path("/createOnVPN")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult createOnVPN(HttpContext context, @Valid @NotNull TwampOnVPN vo) throws ServiceException {
        return this.delegate.createOnVPN(context, vo);
    }
}
