package com.huawei.cloudsop.trafficcollectorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.IEMTaskServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.IEMMonitorInstanceResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Resource under /utraffic/svc-inventory/v1/instance. The config call submits an instance request;
 * the status call is queried by session id. Both return IEMMonitorInstanceResponse straight from
 * the delegate.
 */
@Service
@Path("/utraffic/svc-inventory/v1/instance")
@Target("IEMTaskService")
public class IEMTaskService {
    /*
     * The delegate.
     */
    @Autowired
    private IEMTaskServiceDelegate delegate;

    /**
     * Iem task instance config. 
     * @param httpContext the http context
     * @param instanceRequest the instance request
     * @return the IEM monitor instance response
     * @throws ServiceException the service exception
     */
    @POST
    @Path("/config")
    @Consumes({ "application/json" })
    @Produces("application/json")
    public IEMMonitorInstanceResponse iemTaskInstanceConfig(
            final HttpContext httpContext,
            @Valid @NotNull final IEMInstanceRequest instanceRequest)
            throws ServiceException {
        // The request body is required, and @Valid requests its fields to be checked before the
        // delegate sees it.
        return delegate.iemTaskInstanceConfig(httpContext, instanceRequest);
    }

    /**
     * Iem task instance config status. 
     * @param httpContext the http context
     * @param sessionId the session id
     * @return the IEM monitor instance response
     * @throws ServiceException the service exception
     */
    @GET
    @Path("/status")
    @Consumes({ "application/json" })
    @Produces("application/json")
    public IEMMonitorInstanceResponse iemTaskInstanceConfigStatus(
            final HttpContext httpContext,
            @QueryParam("session_id") @Pattern(regexp = "^[0-9]*$") final String sessionId)
            throws ServiceException {
        // The pattern admits digits only, e.g. "1024". It also matches an empty string, and
        // @Pattern treats a missing value as valid, so the delegate may receive "" or null.
        return delegate.iemTaskInstanceConfigStatus(httpContext, sessionId);
    }
}
