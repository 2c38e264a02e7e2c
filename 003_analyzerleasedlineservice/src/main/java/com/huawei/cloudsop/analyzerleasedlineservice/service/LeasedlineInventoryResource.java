/*
 * Exposes a single inventory query, POST /analyzerleasedlineservice/v1/inventory/{restType}, which
 * validates the numeric type segment and the request body and hands both to the injected delegate.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineInventoryResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/inventory")
@Target("LeasedlineInventoryResource")
@Service
public class LeasedlineInventoryResource {
    /**
     * Injected by Spring and used by qryInvData. If the field is left unset, for example when the
     * class is constructed directly, that call ends in a NullPointerException.
     */
    @Autowired
    private LeasedlineInventoryResourceDelegate delegate;

    /**
     * restType must be 4 to 6 digits, so POST .../inventory/1001 passes while .../inventory/123
     * and .../inventory/12ab fail. The segment is passed on as a String, not a number.
     */
    @POST
    @Path("/{restType}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public InventoryResponse qryInvData(
        final HttpContext context, 
        @PathParam("restType")
        @Pattern(regexp = "[0-9]{4,6}")
        @NotNull
        final String restType, 
        @NotNull
        @Valid
        final InventoryRequest invReq) throws ServiceException {
        return this.delegate.qryInvData(context, restType, invReq);
    }
}
