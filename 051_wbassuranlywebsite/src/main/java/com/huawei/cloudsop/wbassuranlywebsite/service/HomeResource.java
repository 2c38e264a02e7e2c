/*
 * Serves the home-insight endpoints under /wbassuranlywebsite/v1/homeinsight, forwarding each
 * request to HomeResourceDelegate with the HttpContext and its parameters unchanged. The two GET
 * queries identify a home by ontMac plus a time window given as query parameters. The POST takes a
 * HomeParameterConfig body and returns redirect information. Results and ServiceExceptions come
 * straight from the delegate.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.HomeResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeAnalysis;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeEvents;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeParameterConfig;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeRedirectInfo;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Target("HomeResource")
@Service
@Path("/wbassuranlywebsite/v1/homeinsight")
public class HomeResource {
    /**
     * This is the injected delegate and the only field, so no state is shared between requests
     * here.
     */
    @Autowired
    private HomeResourceDelegate homeResourceDelegate;

    /**
     * endTime and startTime are both long and are passed end first; swapping them would still
     * compile. Each must lie in 0..253402271999000, but nothing here requires startTime <=
     * endTime, so start 2000 and end 1000 reach the delegate as given.
     */
    @GET
    @Path("/homeanalysis")
    @Consumes("application/json")
    @Produces("application/json")
    public List<HomeAnalysis> getHomeAnalysis(HttpContext context, @NotNull @QueryParam("ontMac") @Size(min = 1, max = 255) String ontMac, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime) throws ServiceException {
        return homeResourceDelegate.getHomeAnalysis(context, ontMac, endTime, startTime);
    }

    /**
     * This endpoint uses the same parameters, limits and argument order as getHomeAnalysis, but
     * returns events.
     */
    @GET
    @Path("/homeevents")
    @Consumes("application/json")
    @Produces("application/json")
    public List<HomeEvents> getHomeEvents(HttpContext context, @NotNull @QueryParam("ontMac") @Size(min = 1, max = 255) String ontMac, @NotNull @QueryParam("endTime") @Max(253402271999000L) @Min(0L) long endTime, @NotNull @QueryParam("startTime") @Max(253402271999000L) @Min(0L) long startTime) throws ServiceException {
        return homeResourceDelegate.getHomeEvents(context, ontMac, endTime, startTime);
    }

    @POST
    @Path("/homeredirecturl")
    @Consumes("application/json")
    @Produces("application/json")
    public HomeRedirectInfo getHomeRedirectURL(HttpContext context, @Valid @NotNull HomeParameterConfig condition) throws ServiceException {
        return homeResourceDelegate.getHomeRedirectURL(context, condition);
    }
}
