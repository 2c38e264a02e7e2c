/*
 * Handles metric monitoring under /anlymodelservice/v1/metrics/action. A POST on the class path
 * itself submits an action, and a GET on /result reads a task result. Both forward to
 * AnlyModelMetricServiceDelegate and return its String, and the delegate is the only state.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelMetricServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.MetricMonitorReq;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *指标北向 Service
 **/
@Service
@Path("/anlymodelservice/v1/metrics/action")
@Target("AnlyModelMetricService")
public class AnlyModelMetricService {
    @Autowired
    private AnlyModelMetricServiceDelegate delegate;

    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public String monitorMetrics(HttpContext context,
            @Size(max=32,min=0) @NotNull @QueryParam("action-id") String actionId,
            @Valid @NotNull MetricMonitorReq metricMonitorReq) throws ServiceException {
        // action-id comes from the query string and must be non-null and at most 32 characters.
        // The MetricMonitorReq body is both required and validated field by field through @Valid,
        // and both values are passed to the delegate together.
        return delegate.monitorMetrics(context,actionId,metricMonitorReq);
    }

    @GET
    @Path("/result")
    @Consumes("application/json")
    @Produces("application/json")
    public String getTaskResult(HttpContext context,
            @NotNull @QueryParam("taskId") Long taskId) throws ServiceException {
        // taskId must be present, but unlike the string parameters it has no size or range limit
        // declared, so any long value reaches the delegate.
        return delegate.getTaskResult(context,taskId);
    }
}
