/*
 * Returns fiber jitter detail for one fiber link instance as an OlapResponse. A POST carries a
 * DetailRequest body, and the handler forwards the path id, the body and the context to an
 * injected delegate. The full route is the base path followed by /{id}/fiberjitter.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberJitterWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/fiberlink/resinsid")
@Target("FiberJitterWeb")
public class FiberJitterWeb {
    
    @Autowired
    private FiberJitterWebDelegate delegate;
    
    @POST
    @Path("/{id}/fiberjitter")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse detailFiberJitter(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Valid @NotNull DetailRequest detailRequest) throws ServiceException {
        return delegate.detailFiberJitter(context,id,detailRequest);
    }
}
