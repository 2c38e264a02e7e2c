/*
 * Returns the flow topology of a base station: GET /anlyidn5gservice/v1/nodeb-detail/nodebTopo
 * reads an id, a time and a domain type and forwards them to the injected delegate, returning its
 * BasestationTopo.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.BasestationFlowTopoServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationTopo;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/nodeb-detail/nodebTopo")
@Target(
    "BasestationFlowTopoService"
)
public class BasestationFlowTopoService {
    /**
     * Injected by Spring; the only collaborator of this class.
     */
    @Autowired
    private BasestationFlowTopoServiceDelegate delegate;



    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public BasestationTopo getFlowTopo(HttpContext context, @QueryParam("id") @Size(max = 255, min = 0) @NotNull String id,
        @QueryParam("time") @Max(9223372036854775807L)
        @Min(0L) @NotNull long time,
        @QueryParam("domainType") @Size(
            max = 5, min = 0
        ) @Pattern(regexp = "ptn|ipran") @NotNull String domainType) throws ServiceException {
        // domainType must be exactly "ptn" or "ipran". The size cap of 5 equals the length of
        // "ipran", so both allowed values fit. time accepts 0 up to Long.MAX_VALUE, and id accepts
        // up to 255 characters.
        return this.delegate.getFlowTopo(context, id, time, domainType);
    }

}
