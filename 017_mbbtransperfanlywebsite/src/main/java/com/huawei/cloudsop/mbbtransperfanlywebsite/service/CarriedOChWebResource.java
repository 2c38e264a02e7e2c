/*
 * Serves two JSON endpoints under a fiber-link path for one link id. A GET returns an
 * OChBERCountResponse built from a time and a period, and a POST returns an OlapResponse for an
 * OlapRequest body. Both handlers only bind and constrain their parameters, then forward them
 * unchanged to one injected delegate, whose result or ServiceException reaches the caller.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.CarriedOChWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OChBERCountResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/fiberlink")
@Target("CarriedOChWebResource")
public class CarriedOChWebResource {
    
    /**
     * This is the only collaborator, and both endpoints share it.
     */
    @Autowired
    private CarriedOChWebResourceDelegate delegate;
    
    /**
     * time must be zero or more. period ranges from 0 up to 365*24*3600 = 31,536,000, so
     * period=31536001 or a negative value is refused by the constraints.
     */
    @GET
    @Path("/{id}/carriedoch/beforeber/count")
    @Consumes("application/json")
    @Produces("application/json")
    public OChBERCountResponse beforeBERCount(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Max(Long.MAX_VALUE) @Min(0L) @QueryParam("time") @NotNull long time,
            @Max(365*24*3600) @Min(0) @QueryParam("period") @NotNull int period) throws ServiceException {
        return delegate.beforeBERCount(context,id,time,period);
    }
    
    @POST
    @Path("/{id}/carriedoch/list")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse list(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        return delegate.list(context,id,olapRequest);
    }
}
