/*
 * Maps GET and POST on /ompubservice/v1/fm/ui/dumpConfig to the injected FMPubServiceDumpDelegate.
 * GET returns the delegate's current DumpConditionDto. POST takes a DumpConditionDto from the
 * request body, passes it to the delegate, and returns whatever DumpConditionDto the delegate
 * gives back, with both results serialised as JSON.
 */
package com.huawei.cloudsop.fmpubservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.fmpubservice.delegate.FMPubServiceDumpDelegate;
import com.huawei.cloudsop.fmpubservice.model.DumpConditionDto;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.fmpubservice.service.FMPubServiceDump")
@Path("/ompubservice/v1/fm/ui/dumpConfig")
@Target(value = "FMPubServiceDump")
public class FMPubServiceDump {

    /**
     * Both endpoints share this single injected delegate, so any state behind GET and POST is kept
     * there and not in this class.
     */
    @Autowired
    private FMPubServiceDumpDelegate delegate;

    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public DumpConditionDto getDumpConfig(HttpContext httpContext) throws ServiceException {
        return delegate.getDumpConfig(httpContext);
    }
    /**
     * The request body is deserialised into dumpCondition before this method runs, and it goes to
     * the delegate together with the HttpContext.
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public DumpConditionDto setDumpConfig(HttpContext httpContext, DumpConditionDto dumpCondition) throws ServiceException {
        return delegate.setDumpConfig(httpContext , dumpCondition);
    }

}
