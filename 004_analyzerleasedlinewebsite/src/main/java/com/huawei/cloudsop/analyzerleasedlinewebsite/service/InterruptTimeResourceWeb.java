/*
 * Provides create, delete, query and update endpoints for interrupt-time records under
 * /analyzerleasedlinewebsite/v1/interruptTime, each forwarding to the injected delegate. Create
 * and update send a validated JSON body. Delete identifies the record only by a numeric path id.
 * The three write operations all return InterruptTimeStatusResponse, while the query returns a
 * page response. Queries use POST so that their criteria travel in a body rather than the URL.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.InterruptTimeResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeCreateRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimePageResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeQueryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeStatusResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeUpdateRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/interruptTime")
@Target("InterruptTimeResourceWeb")
public class InterruptTimeResourceWeb {
    /**
     * Every CRUD operation below runs through this injected delegate.
     */
    @Autowired
    private InterruptTimeResourceWebDelegate delegate;
    @POST
    @Path("/create")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InterruptTimeStatusResponse create(HttpContext context, @NotNull@Valid InterruptTimeCreateRequest interruptTimeCreateRequest)
        throws ServiceException {
        return this.delegate.create(context, interruptTimeCreateRequest);
    }
    @DEL
    @Path("/delete/{id}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InterruptTimeStatusResponse delete(HttpContext context, @PathParam("id")@NotNull@Pattern(regexp = "[0-9]{0,64}")String id)
        throws ServiceException {
        return this.delegate.delete(context, id);
    }
    @POST
    @Path("/queryData")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InterruptTimePageResponse queryData(HttpContext context, @NotNull@Valid InterruptTimeQueryRequest interruptTimeQueryRequest)
        throws ServiceException {
        return this.delegate.queryData(context, interruptTimeQueryRequest);
    }
    @POST
    @Path("/update")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InterruptTimeStatusResponse update(HttpContext context, @NotNull@Valid InterruptTimeUpdateRequest interruptTimeUpdateRequest)
        throws ServiceException {
        return this.delegate.update(context, interruptTimeUpdateRequest);
    }
}
