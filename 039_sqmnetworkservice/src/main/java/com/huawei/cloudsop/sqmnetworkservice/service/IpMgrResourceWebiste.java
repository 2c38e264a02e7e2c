/*
 * Exposes three JSON endpoints under the app-side ipmgr path: fetch addresses of a given type,
 * return the address list, and save an address with an optional NAT address. Each method only
 * forwards the request context and its query parameters to the injected delegate, so all lookup
 * and storage behaviour lives there.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.IpMgrResourceWebisteDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.OperationResult;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_probemgr/v1/ipmgr")
@Target("IpMgrResourceWebiste")
public class IpMgrResourceWebiste {

    @Autowired
    private IpMgrResourceWebisteDelegate delegate;

    /**
     * The type query parameter is bounded to 0 through 2147483647, which is Integer.MAX_VALUE, so
     * the only effective limit is that it not be negative.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/ip")
    public List<String> getIpByType(HttpContext httpContext, @Max(2147483647) @Min(0) @NotNull
            @QueryParam("type") int paramType) throws ServiceException {
        return delegate.getIpByType(httpContext, paramType);
    }

    @Consumes({"application/json"})
    @Produces({"application/json"})
    @GET
    @Path("/list")
    public List<String> getIpList(HttpContext httpContext) throws ServiceException {
        return delegate.getIpList(httpContext);
    }

    /**
     * The type and ip parameters are required, while natIp may be omitted and then reaches the
     * delegate as null; both strings are capped at 255 characters.
     */
    @Consumes({"application/json"})
    @Produces({"application/json"})
    @POST
    @Path("/save")
    public OperationResult saveIp(HttpContext httpContext,
            @Max(2147483647) @Min(0) @NotNull @QueryParam("type") int paramType,
            @Size(max = 255, min = 0) @NotNull @QueryParam("ip") String ip,
            @Size(max = 255, min = 0) @QueryParam("natIp") String natIp) throws ServiceException {
        return delegate.saveIp(httpContext, paramType, ip, natIp);
    }

}
