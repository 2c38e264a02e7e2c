/*
 * Reports flow-control settings under /anlyidn5gservice/v1/flowcontrol/limit: GET /enable returns
 * an Integer enable value and GET /threshold returns an Integer threshold for a domain type. Both
 * calls forward to the injected delegate and return its value as JSON.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowControlServiceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/flowcontrol/limit")
@Target(
    "FlowControlService"
)
public class FlowControlService {
    /**
     * Injected by Spring; supplies both values.
     */
    @Autowired
    private FlowControlServiceDelegate delegate;



    @GET
    @Path("/enable")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer getFlowControlEnable(HttpContext context) throws ServiceException {
        // Returns an Integer rather than a boolean, so the meaning of each value is set by the
        // delegate.
        return this.delegate.getFlowControlEnable(context);
    }



    @GET
    @Path("/threshold")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Integer getFlowControlThreshold(HttpContext context, @QueryParam("domainType") @Size(max = 5, min = 0) @Pattern(regexp = "ptn|ipran") @NotNull String domainType)
    throws ServiceException {
        // domainType must be exactly "ptn" or "ipran", the same values the topology endpoint
        // accepts for its parameter of the same name.
        return this.delegate.getFlowControlThreshold(context, domainType);
    }
}
