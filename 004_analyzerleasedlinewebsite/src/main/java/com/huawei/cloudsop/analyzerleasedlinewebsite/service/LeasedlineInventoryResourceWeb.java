/*
 * Offers a single inventory query endpoint. It POSTs to
 * /analyzerleasedlinewebsite/v1/inventory/{restType} with an InventoryRequest body, and the
 * delegate receives the path value and the body together and returns an InventoryResponse.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineInventoryResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/inventory")
@Target("LeasedlineInventoryResourceWeb")
public class LeasedlineInventoryResourceWeb {
    /**
     * The single endpoint forwards to this injected delegate.
     */
    @Autowired
    private LeasedlineInventoryResourceWebDelegate delegate;
    @POST
    @Path("/{restType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InventoryResponse qryInvData(HttpContext context, @PathParam("restType")@NotNull@Pattern(regexp = "[0-9]{4,6}")String restType, @NotNull@Valid InventoryRequest invReq)
        throws ServiceException {
        return this.delegate.qryInvData(context, restType, invReq);
    }
}
