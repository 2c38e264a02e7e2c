package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingTrafficServiceDelegate;
import com.huawei.cloudsop.ringservice.model.NePortsResult;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *
 * Query the port of ring service information
 * <br>
 *
 */
@Service
@Path("/ringservice/v1/ne/ports")
@Target("RingTrafficService")
public class RingTrafficService {
    @Autowired
    private RingTrafficServiceDelegate delegate;

    /**
     * Get the ring port service information
     *
     * @param context request context
     * @param neName network element name
     * @param ringId ring ID
     * @param isCrossPort Is the cross port
     * @return NePortsResult
     * @throws ServiceException exception in case of failure
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public NePortsResult queryPorts(HttpContext context,
            @Size(max = 65535, min = 1) @NotNull @QueryParam("neName") final String neName,
            @Size(max = 36, min = 1) @Pattern(regexp = "\\d+") @NotNull @QueryParam("ringId") final String ringId,
            @Pattern(regexp = "true|false") @NotNull @QueryParam("isCrossPort") final String isCrossPort)
            throws ServiceException {
        // neName allows 1 to 65535 characters of any content, and ringId allows up to 36 digits.
        // isCrossPort must be exactly "true" or "false", so "TRUE" is rejected. It stays a String,
        // and parsing is left to the delegate.
        return this.delegate.queryPorts(context, neName, ringId, isCrossPort);
    }
}
