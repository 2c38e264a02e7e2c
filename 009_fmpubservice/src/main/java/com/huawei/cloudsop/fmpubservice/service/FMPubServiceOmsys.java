/*
 * Serves GET /fmpubservice/v1/omsys/vmconfig by asking FMPubServiceOmsysDelegate for a list of
 * VmConfig entries. It returns that list unchanged, serialised as a JSON array.
 */
package com.huawei.cloudsop.fmpubservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceOmsysDelegate;
import com.huawei.cloudsop.fmpubservice.model.VmConfig;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.fmpubservice.service.FMPubServiceOmsys")
@Path("/fmpubservice/v1/omsys/vmconfig")
@Target(value = "FMPubServiceOmsys")
public class FMPubServiceOmsys {

    @Autowired
    private FMPubServiceOmsysDelegate delegate;

    /**
     * The delegate builds the whole list, and an empty list from the delegate becomes an empty
     * JSON array in the response.
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public List<VmConfig> getVmConfig(HttpContext httpContext) throws ServiceException {
        return delegate.getVmConfig(httpContext);
    }
}
