package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorEmsConfigServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.TestResponse;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * TrafficCollectorEmsConfigService EMS configuration resource
 *
 */
@Service
@Path("/utraffic/sysconfig/emsconfig")
@Target("TrafficCollectorEmsConfigService")
public class TrafficCollectorEmsConfigService {
    /**
     * All endpoints here forward their arguments unchanged to this Spring-injected delegate, so
     * request handling is changed there, not in this class.
     */
    @Autowired
    private TrafficCollectorEmsConfigServiceDelegate delegate;

    /**
     * Handles the real-time timer interval request
     *
     * @param context HttpContext contains information about the current request and response .
     * @throws ServiceException
     */
    @GET
    @Path("/rtptimer")
    @Consumes("application/json")
    @Produces("application/json")
    public void timerInterval(final HttpContext context) throws ServiceException {
        // The method returns nothing, so any reply body has to come from the delegate.
        delegate.timerInterval(context);
    }

    /**
     * Test request
     *
     * @param context HttpContext contains information about the current request and response .
     * @param request test request content
     * @param resSpecId resource specification id
     * @return test response
     * @throws ServiceException
     */
    @POST
    @Path("/snmptest/restype/{res_spec_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public TestResponse testRequest(final HttpContext context, @NotNull @QueryParam("request") final String request,
            @NotNull @PathParam("res_spec_id") final int resSpecId) throws ServiceException {
        // resSpecId is a primitive int bound from the path, so the delegate always gets a value
        // and never null. The request text arrives as a query parameter even though this is a
        // POST.
        return delegate.testRequest(context, request, resSpecId);
    }
}
