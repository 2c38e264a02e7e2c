/*
 * Exposes one JSON POST endpoint that lists affected services for a resource instance id. The
 * framework binds the path id and the request body and applies the declared constraints, then the
 * handler passes both, with the call context, unchanged to an injected delegate and returns its
 * result.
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
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.AffectedServiceWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/resinsid")
@Target("AffectedServiceWebResource")
public class AffectedServiceWebResource {
    
    /**
     * Spring injects this delegate, and it does all the work, so the resource keeps no state of
     * its own.
     */
    @Autowired
    private AffectedServiceWebResourceDelegate delegate;
    
    @POST
    @Path("/{id}/affectedservice/list")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse list(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        return delegate.list(context,id,olapRequest);
    }
}
