/*
 * Serves the dashboard under /anlyidn5gservice/v1/aiops/dashboard: GET /overview returns overview
 * data for a timestamp, period and region, and GET /regions returns the region list. Both methods
 * only forward their arguments to the injected delegate, which does the work and supplies the
 * result.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsDashboardServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.DashboardOverviewInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/aiops/dashboard")
@Target(
        "AiOpsDashboardService"
)
public class AiOpsDashboardService {
    /**
     * Spring-injected delegate shared by both endpoints; the class holds no other state.
     */
    @Autowired
    private AiOpsDashboardServiceDelegate delegate;

    /**
     * the method is get overview info
     *
     * @param context the object is HttpContext
     * @param timestamp the object is long
     * @param userDefinedPeriod the object is String
     * @param region the object is String
     * @return result of DashboardOverviewInfo
     * @throws ServiceException ServiceException
     */


    @GET
    @Path("/overview")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public DashboardOverviewInfo getOverviewInfo(HttpContext context, @QueryParam("timestamp") @NotNull
            @Max(9223372036854775807L)
            @Min(0L) long timestamp,
        @QueryParam("userDefinedPeriod") @NotNull @Pattern(
                regexp = "CURRENT|MIN1|MIN5|HOUR|DAY|WEEK|MONTH|YEAR") String userDefinedPeriod,
        @QueryParam("region") @Size(max = 255, min = 0) @NotNull String region) throws ServiceException {
        // Parameter rules: timestamp runs from 0 to Long.MAX_VALUE, so only negative values fall
        // outside. userDefinedPeriod must equal one of the eight listed tokens as a whole, so
        // "DAY" matches but "day" or "DAYS" does not. region may be empty or up to 255 characters.
        return this.delegate.getOverviewInfo(context, timestamp, userDefinedPeriod, region);
    }



    @GET
    @Path("/regions")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RestResponse getAllRegions(HttpContext context) throws ServiceException {
        // Reads nothing but the context, so the choice of regions to return rests entirely with
        // the delegate.
        return this.delegate.getAllRegions(context);
    }

}
