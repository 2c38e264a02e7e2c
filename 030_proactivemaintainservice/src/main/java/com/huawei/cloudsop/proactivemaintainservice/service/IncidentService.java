/*
 * Accepts a POST at /proactivemaintainservice/v1/incident/query and forwards the request body,
 * kept as a raw String, together with the HTTP context to IncidentServiceDelegate, returning the
 * delegate's IncidentResult as JSON without change.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.IncidentServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.IncidentResult;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * IncidentService
 */
@Service
@Path("/proactivemaintainservice/v1/incident/query")
@Target("IncidentService")
public class IncidentService {
    /**
     * Injected by Spring and the class's only state, so every request goes through this one
     * delegate and all query logic lives there.
     */
    @Autowired
    private IncidentServiceDelegate delegate;

    /**
     * getIncident
     *
     * @param preContext preContext
     * @param condition  condition
     * @return IncidentResult IncidentResult
     * @throws ServiceException ServiceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public IncidentResult getIncident(HttpContext preContext, @Valid @NotNull String condition)
            throws ServiceException {
        // The method has no @Path of its own, so it answers on the class path itself, and the
        // condition string is not parsed or inspected here.
        return delegate.getIncident(preContext, condition);
    }
}
