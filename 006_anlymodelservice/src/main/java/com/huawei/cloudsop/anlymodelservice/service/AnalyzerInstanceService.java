/*
 * Routes instance-management requests under /anlymodelservice/v1/instancemgmt to
 * AnalyzerInstanceServiceDelegate and returns its String result as the JSON response. JSON bodies
 * are bound to MonitorInvCondition or MetricTmplDto and marked @Valid, so their own field
 * constraints apply before the delegate sees them. No state is kept besides the injected delegate.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnalyzerInstanceServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.MetricTmplDto;
import com.huawei.cloudsop.anlymodelservice.model.MonitorInvCondition;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlymodelservice/v1/instancemgmt")
@Target("AnalyzerInstanceService")
public class AnalyzerInstanceService {
    @Autowired
    private AnalyzerInstanceServiceDelegate delegate;

    @POST
    @Path("/instances")
    @Consumes("application/json")
    @Produces("application/json")
    public String findResources(HttpContext context, @Valid MonitorInvCondition req) throws ServiceException {
        // The search condition arrives as the POST body rather than as query parameters, and the
        // delegate's result is returned unchanged.
        return delegate.findResources(context, req);
    }

    @PUT
    @Path("/metricTmpl")
    @Consumes("application/json")
    @Produces("application/json")
    public String saveMetricTmpl(HttpContext context, @Valid MetricTmplDto metricTmplDto) throws ServiceException {
        return delegate.saveMetricTmpl(context, metricTmplDto);
    }

    @POST
    @Path("/metricTmpl")
    @Consumes("application/json")
    @Produces("application/json")
    public String queryMetricTmpl(HttpContext context, @Valid MetricTmplDto metricTmplDto) throws ServiceException {
        // Same path and body type as saveMetricTmpl; only the HTTP method decides the route, so
        // POST reaches the query here and PUT reaches the save.
        return delegate.queryMetricTmpl(context, metricTmplDto);
    }
}
