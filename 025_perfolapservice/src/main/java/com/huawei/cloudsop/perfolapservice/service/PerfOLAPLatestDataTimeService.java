/*
 * Answers a GET that returns a Long for a resource specification id and period taken from the path
 * plus an optional filter query parameter, passing all of them with the context to the delegate.
 * resspecid is bound as an int, so a segment such as 101 becomes 101, while period stays a String
 * and is not parsed here.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.PerfOLAPLatestDataTimeServiceDelegate;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.PerfOLAPLatestDataTimeService")
@Path("/utraffic/svc-calculator/v1/datatime/resspecid")
@Target("PerfOLAPLatestDataTimeService")
public class PerfOLAPLatestDataTimeService {
    /**
     * Spring-injected and used by the single endpoint.
     */
    @Autowired
    private PerfOLAPLatestDataTimeServiceDelegate delegate;

    public PerfOLAPLatestDataTimeService() {

    }

    /**
     * filter has no constraint and may be absent; the boxed Long result, including null, is
     * returned just as the delegate gives it.
     */
    @GET
    @Path("/{resspecid}/period/{period}")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Long getLatestDataTime(HttpContext context, @PathParam("resspecid") @NotNull int resspecid, @PathParam("period") @NotNull String period, @QueryParam("filter") String filter) throws ServiceException {
        return delegate.getLatestDataTime(context, resspecid, period, filter);
    }


}
