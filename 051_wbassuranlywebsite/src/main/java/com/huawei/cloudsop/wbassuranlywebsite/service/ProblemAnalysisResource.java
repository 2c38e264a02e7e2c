/*
 * Exposes HTTP endpoints under /wbassuranlywebsite/v1/problemanalysis that return bandwidth,
 * fault-type and user analysis data as JSON. Each handler passes the request context and its
 * parameters unchanged to the single injected ProblemAnalysisResourceDelegate and returns that
 * result directly, so the class holds no state besides that reference. Four GET endpoints take a
 * startTime/endTime pair from the query string, two GET endpoints take only the context, and one
 * POST endpoint takes a JSON FaultTypeFilter body. Any ServiceException from the delegate is not
 * caught here and propagates to the framework.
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
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ProblemAnalysisResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeFilter;
import com.huawei.cloudsop.wbassuranlywebsite.model.FaultTypeInfoRet;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntErrorUserInfo;
import com.huawei.cloudsop.wbassuranlywebsite.model.StrongWeakOptUser;
import com.huawei.cloudsop.wbassuranlywebsite.model.WeakOptAndOntErrorInfoRet;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/wbassuranlywebsite/v1/problemanalysis")
@Target(value = "ProblemAnalysisResource")
public class ProblemAnalysisResource {

    /**
     * Spring injects this reference, and every handler below dereferences it without a check, so
     * requests depend on injection having completed.
     */
    @Autowired
    private ProblemAnalysisResourceDelegate delegate;

    /**
     * This endpoint and the next read no query parameters, so the delegate receives only the
     * request context.
     */
    @GET
    @Path("/bandwithandpacket")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithAndPacketInfoRet getbandwithAndPacket(final HttpContext context)
            throws ServiceException {
        return delegate.getbandwithAndPacket(context);
    }

    @GET
    @Path("/bandwithandportuser")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithAndPortUserInfoRet getbandwithAndPortUserNum(
            final HttpContext context) throws ServiceException {
        return delegate.getbandwithAndPortUserNum(context);
    }

    /**
     * startTime and endTime are long query values, each declared to lie between 0 and the same
     * fixed upper limit. The limits apply to each value on its own, so no ordering between the two
     * is declared here, and both reach the delegate in start-then-end order.
     */
    @GET
    @Path("/bandwithtrend")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithUsageInfoRet getBandwithUsageTrend(final HttpContext context,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "startTime") final long startTime,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "endTime") final long endTime) throws ServiceException {
        return delegate.getBandwithUsageTrend(context, startTime, endTime);
    }

    @POST
    @Path("/faulttype")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultTypeInfoRet getFaultTypeAnalysis(final HttpContext context,
            @Valid
            @NotNull final FaultTypeFilter condition) throws ServiceException {
        return delegate.getFaultTypeAnalysis(context, condition);
    }

    /**
     * This endpoint uses the same time-range contract as the bandwidth trend endpoint, but it
     * returns a list, which is serialized as a JSON array.
     */
    @GET
    @Path("/onterrorusertrend")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntErrorUserInfo> getOntErrorUserTrend(final HttpContext context,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "startTime") final long startTime,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "endTime") final long endTime) throws ServiceException {
        return delegate.getOntErrorUserTrend(context, startTime, endTime);
    }

    /**
     * The bounds and parameter order match the other time-range endpoints; only the path, the
     * delegate method and the list element type differ.
     */
    @GET
    @Path("/strongweakoptuser")
    @Consumes("application/json")
    @Produces("application/json")
    public List<StrongWeakOptUser> getStrongWeakOptUser(final HttpContext context,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "startTime") final long startTime,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "endTime") final long endTime) throws ServiceException {
        return delegate.getStrongWeakOptUser(context, startTime, endTime);
    }

    @GET
    @Path("/weakoptandonterror")
    @Consumes("application/json")
    @Produces("application/json")
    public WeakOptAndOntErrorInfoRet getWeakOptAndOntError(final HttpContext context,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "startTime") final long startTime,
            @Max(253402271999000L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "endTime") final long endTime) throws ServiceException {
        // Unlike the two list endpoints above, this returns one combined object for the whole time
        // range.
        return delegate.getWeakOptAndOntError(context, startTime, endTime);
    }

}
