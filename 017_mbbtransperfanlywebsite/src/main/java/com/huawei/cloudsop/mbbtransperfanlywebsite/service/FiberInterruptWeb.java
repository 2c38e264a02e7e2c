/*
 * Serves two JSON POST endpoints on fiber interruption data: one returns interruption records and
 * the other returns recovery quality. Both take an OlapRequest body and return an OlapResponse,
 * and they differ only in which delegate method receives the call. So one client query shape works
 * for both, and each handler forwards the context and checked body unchanged.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.FiberInterruptWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/v1/fiberinterrupt")
@Target("FiberInterruptWeb")
public class FiberInterruptWeb {
    
    @Autowired
    private FiberInterruptWebDelegate delegate;
    
    @POST
    @Path("/record")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse getInterruptRecord(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        return delegate.getInterruptRecord(context,olapRequest);
    }
    
    /**
     * This takes the same input as getInterruptRecord but routes to a separate delegate method on
     * its own sub-path.
     */
    @POST
    @Path("/recoveryquality")
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse getRecoveryQuality(com.huawei.bsp.roa.common.HttpContext context,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        return delegate.getRecoveryQuality(context,olapRequest);
    }
}
