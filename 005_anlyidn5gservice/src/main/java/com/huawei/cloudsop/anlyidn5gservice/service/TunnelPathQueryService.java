/*
 * Exposes one endpoint that returns the path of a tunnel at a given time. An option also requests
 * standby path data. All three inputs are query parameters, passed unchanged to an injected
 * delegate that builds the TunnelPathInfo result.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.TunnelPathQueryServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TunnelPathInfo;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TunnelPathQueryService resource
 *
 */
@Service
@Path("/anlyidn5gservice/v1/tunnelpath")
@Target("TunnelPathQueryService")
public class TunnelPathQueryService {

    /**
     * Spring-injected delegate that resolves the tunnel path.
     */
    @Autowired
    private TunnelPathQueryServiceDelegate delegate ;

    /**
     * The endpoint is declared POST even though every input arrives as a query parameter. The time
     * value is accepted only between 978282061 and 33103184461000 inclusive. The body and response
     * may each be XML or JSON.
     */
    @POST
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public TunnelPathInfo queryTunnelPath(HttpContext context,@NotNull  @QueryParam(value = "tunnelId")  String  tunnelId,@Max( value = 33103184461000L) @Min( value = 978282061L) @NotNull  @QueryParam(value = "time")  long  time,@NotNull  @QueryParam(value = "needStandby")  boolean  needStandby) throws ServiceException{
        return delegate.queryTunnelPath(context,tunnelId,time,needStandby);
    }


}
