/*
 * Answers GET /svc/sqm_network/v1/inventorycount/{resSpecId}. It passes the resource spec id and
 * an optional filterMap to InvQueryServiceDelegate.queryIGPLinkInvCount and returns its String
 * reply unchanged.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.InvQueryServiceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_network/v1/inventorycount")
@Lazy(value=false)
@Target(value="InvQueryService")
public class InvQueryService {

    @Autowired
    @Lazy
    private InvQueryServiceDelegate delegate;

    /**
     * resSpecId is a required path segment. filterMap is a raw query string without NotNull, so it
     * may reach the delegate as null. It is not parsed here: for example, ?filterMap=abc is
     * forwarded as the literal abc.
     */
    @GET
    @Path("/{resSpecId}")
    @Consumes(
            "application/json")
    @Produces(
            "application/json")
    public String queryIGPLinkInvCount(HttpContext httpContext,
            @NotNull @PathParam(value = "resSpecId") String resSpecId,
            @QueryParam(value = "filterMap") String filterMap)
            throws ServiceException {

        return delegate.queryIGPLinkInvCount(httpContext, resSpecId, filterMap);
    }
}
