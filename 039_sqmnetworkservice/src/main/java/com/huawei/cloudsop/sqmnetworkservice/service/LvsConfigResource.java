/*
 * Serves two LVS endpoints: a GET heart-beat check and a PUT that pushes an LVS configuration for
 * synchronisation. Both forward the request context to the injected delegate, along with the body
 * in the case of the sync. Each returns the delegate's response object unchanged.
 */
package com.huawei.cloudsop.sqmnetworkservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.delegate.LvsConfigResourceDelegate;
import com.huawei.cloudsop.sqmnetworkservice.model.HeartBeatResp;
import com.huawei.cloudsop.sqmnetworkservice.model.LvsInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.SyncLvsResp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/sqmnetworkservice/lvs")
@Target("LvsConfigResource")
public class LvsConfigResource {

    @Autowired
    private LvsConfigResourceDelegate delegate;

    @GET
    @Path("/heart-beat")
    public HeartBeatResp heartBeat(HttpContext httpContext) throws ServiceException {
        return delegate.heartBeat(httpContext);
    }


    @PUT
    @Path("/lvsconfig-sync")
    @Consumes({"application/json", "application/xml"})
    @Produces({"application/json", "application/xml"})
    public SyncLvsResp
        syncLvsConfig(HttpContext httpContext, @Valid @NotNull LvsInfo syncLvsConfig)
            throws ServiceException {
        return delegate.syncLvsConfig(httpContext, syncLvsConfig);
    }
}
