/*
 * Manages TWAMP reflectors under /app/sqm_network/v1/testmgr/reflectormgr: creating one on a PTN
 * path, batch-deleting by ids, and listing them. Each call goes straight to an injected, lazily
 * resolved delegate. The target device type in the create path is limited to a list that is
 * shorter than the targetDevType list used for template generation: it lacks ATOMROUTER,
 * ATOMROUTER_CROSS, PTN69, NODEB_IEM, PTN6900 and NEIF.
 */
package com.huawei.cloudsop.sqmipranwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TwampReflectorMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TwampReflector;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/app/sqm_network/v1/testmgr/reflectormgr")
@Lazy(value = false)
@Target("TwampReflectorMgrService")
public class TwampReflectorMgrService {
    @Autowired
    @Lazy
    private TwampReflectorMgrServiceDelegate delegate;

    @POST
    @Path("/create/ptn/{targetDeviceType}")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult createReflectorOnPtn(
        HttpContext context, @Pattern(regexp="PTN79|L2PTN|L3PTN_TMPLS|L3PTN_TMPLS_MPLS_TP|NEU|RAWIP|NODEB|NE|ATN|PTN79_CROSS|L2PTN_CROSS|"
        + "L3PTN_TMPLS_CROSS|L3PTN_TMPLS_MPLS_TP_CROSS|ATN_CROSS|NE_CROSS|Reflector|PTN99|RTN|RAWMAC") @NotNull @PathParam("targetDeviceType") String targetDeviceType,
        @Valid TwampReflector twampReflector) throws ServiceException {
        return this.delegate.createReflectorOnPtn(context, targetDeviceType, twampReflector);
    }

    /**
     * ids is optional and at most 1024 characters, half the 2048 allowed for test ids. Unlike the
     * test deletes, this one returns an OperationResult.
     */
    @DEL
    @Path("/delete")
    @Produces("application/json")
    @Consumes("application/json")
    public OperationResult batchDeleteReflectorOnPtn(
        HttpContext context, @Size(max = 1024, min = 0) @QueryParam("ids") String ids) throws ServiceException {
        return this.delegate.batchDeleteReflectorOnPtn(context, ids);
    }

    /**
     * Takes no parameters besides the context and returns the delegate's String unchanged.
     */
    @GET
    @Path("/ptnReflector")
    @Produces("application/json")
    @Consumes("application/json")
    public String getReflector(HttpContext context) throws ServiceException {
        return this.delegate.getReflector(context);
    }
}
