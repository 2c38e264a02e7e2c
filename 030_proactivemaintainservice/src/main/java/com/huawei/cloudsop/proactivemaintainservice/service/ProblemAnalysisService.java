/*
 * Publishes problem-analysis read endpoints under /proactivemaintainservice/v1/problemanalysis:
 * three GET queries over a time range, one GET keyed by a query type, two GET queries with no
 * parameters, and one POST taking a FaultTypeFilter body. Each handler is a single pass-through to
 * ProblemAnalysisServiceDelegate, which computes the result; this class only binds parameters,
 * declares their ranges and returns the delegate's object as JSON. The class holds no state
 * besides the delegate, so the endpoints need no particular call order.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.ProblemAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPacketInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithAndPortUserInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.BandWithUsageInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeFilter;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultTypeInfoRet;
import com.huawei.cloudsop.proactivemaintainservice.model.OntErrorUserInfo;
import com.huawei.cloudsop.proactivemaintainservice.model.StrongWeakOptUser;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOptAndOntErrorInfoRet;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * ProblemAnalysisService
 *
 */
@Service
@Path("/proactivemaintainservice/v1/problemanalysis")
@Target("ProblemAnalysisService")
public class ProblemAnalysisService {
    /**
     * Injected by Spring and shared by all seven handlers; if the class is built outside Spring
     * this stays null and every handler fails with a NullPointerException.
     */
    @Autowired
    private ProblemAnalysisServiceDelegate delegate;
    /**
     * getOntErrorUserTrend
     * 光衰用户数趋势
     *
     * @param preContext preContext
     * @param startTime  startTime
     * @param endTime    endTime
     * @return List<OntErrorUserInfo>
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/onterrorusertrend")
    @Consumes("application/json")
    @Produces("application/json")
    public List<OntErrorUserInfo> getOntErrorUserTrend(HttpContext preContext,
                                                       @Min(0L) @Max(253402271999000L)
                                                       @QueryParam("startTime") @NotNull long startTime,
                                                       @Min(0L) @Max(253402271999000L)
                                                       @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // Each bound is declared independently to lie in 0..253402271999000 inclusive, so the
        // annotations alone accept a pair such as startTime 5000 and endTime 1000; the ordering of
        // the pair is not checked in this class. The values go to the delegate in startTime,
        // endTime order.
        return delegate.getOntErrorUserTrend(preContext, startTime, endTime);
    }

    /**
     * 弱光用户和光衰用户比例
     * getWeakOptAndOntError
     *
     * @param preContext preContext
     * @param queryType  queryType
     * @return WeakOptAndOntErrorInfoRet
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/weakoptandonterror")
    @Consumes("application/json")
    @Produces("application/json")
    public WeakOptAndOntErrorInfoRet getWeakOptAndOntError(HttpContext preContext,
                                                           @QueryParam("queryType") @Min(0L)
                                                           @Max(3L)
                                                           @NotNull int queryType) throws ServiceException {
        // queryType is declared to lie in 0..3 inclusive, so four values are accepted; a request
        // with queryType 4 or -1 falls outside that range. The int reaches the delegate unchanged.
        return delegate.getWeakOptAndOntError(preContext, queryType);
    }

    /**
     * 强弱光用户比例
     * getStrongWeakOptUser
     *
     * @param preContext preContext
     * @param startTime  startTime
     * @param endTime    endTime
     * @return List<StrongWeakOptUser>
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/strongweakoptuser")
    @Consumes("application/json")
    @Produces("application/json")
    public List<StrongWeakOptUser> getStrongWeakOptUser(HttpContext preContext,
                                                        @Min(0L) @Max(253402271999000L)
                                                        @QueryParam("startTime") @NotNull long startTime,
                                                        @Min(0L) @Max(253402271999000L)
                                                        @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // Binds the same two query keys with the same declared 0..253402271999000 range as the
        // trend query, and forwards them in startTime, endTime order to a different delegate
        // method.
        return delegate.getStrongWeakOptUser(preContext, startTime, endTime);
    }

    /**
     * 带宽和延迟检测包数量及告警数趋势
     * getbandwithAndPacket
     *
     * @param preContext preContext
     * @return BandWithAndPacketInfoRet
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/bandwithandpacket")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithAndPacketInfoRet getbandwithAndPacket(HttpContext preContext) throws ServiceException {
        // Takes no query input, so the result depends only on the HTTP context and on what the
        // delegate reads; the JSON body is the delegate's BandWithAndPacketInfoRet.
        return delegate.getbandwithAndPacket(preContext);
    }

    /**
     * 带宽和延迟检测端口和用户数
     * getbandwithAndPortUserNum
     *
     * @param preContext preContext
     * @return BandWithAndPortUserInfoRet
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/bandwithandportuser")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithAndPortUserInfoRet getbandwithAndPortUserNum(HttpContext preContext) throws ServiceException {
        // Parameterless like the packet query; this class passes nothing between the two, so they
        // can be called in either order.
        return delegate.getbandwithAndPortUserNum(preContext);
    }

    /**
     * 带宽使用率趋势
     * getBandwithUsageTrend
     *
     * @param preContext preContext
     * @param startTime  startTime
     * @param endTime    endTime
     * @return BandWithUsageInfoRet
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/bandwithtrend")
    @Consumes("application/json")
    @Produces("application/json")
    public BandWithUsageInfoRet getBandwithUsageTrend(HttpContext preContext,
                                                      @Min(0L) @Max(253402271999000L)
                                                      @QueryParam("startTime") @NotNull long startTime,
                                                      @Min(0L) @Max(253402271999000L)
                                                      @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // Validated like the other time-range queries; the long values are passed exactly as
        // received, with no unit conversion or clamping in this class.
        return delegate.getBandwithUsageTrend(preContext, startTime, endTime);
    }

    /**
     * getFaultTypeAnalysis
     * 原因分析
     *
     * @param preContext          preContext
     * @param pmsFaultTypeRequest pmsFaultTypeRequest
     * @return FaultTypeInfoRet
     * @throws ServiceException ServiceException
     */
    @POST
    @Path("/faulttype")
    @Consumes("application/json")
    @Produces("application/json")
    public FaultTypeInfoRet getFaultTypeAnalysis(HttpContext preContext,
                                                 @Valid @NotNull FaultTypeFilter pmsFaultTypeRequest)
        throws ServiceException {
        // The only endpoint here that reads a request body: @Valid asks for bean validation of the
        // FaultTypeFilter's own constraints before the delegate runs, and @NotNull declares that a
        // missing body is not accepted.
        return delegate.getFaultTypeAnalysis(preContext, pmsFaultTypeRequest);
    }
}
