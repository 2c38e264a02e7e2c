/*
 * Exposes one JSON POST endpoint for network topology queries. It forwards the HTTP context and a
 * TopoRequest body to an injected TopoQueryResourceDelegate and returns its TopoDataRsp. No logic
 * runs here beyond the constraints declared on the body.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TopoQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TopoRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 网络拓扑查询接口
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/network/topo")
@Target(value = "TopoQueryResource")
public class TopoQueryResource
{
    
    /**
     * Injected by Spring; it must be present before query is called.
     */
    @Autowired
    private TopoQueryResourceDelegate delegate;
    
    @POST
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public TopoDataRsp query(HttpContext context,
        @Valid @NotNull TopoRequest body)
        throws ServiceException
    {
        // A ServiceException from the delegate propagates to the caller unchanged.
        return delegate.query(context, body);
    }
}
