/*
 * Serves the leased-line expansion analysis endpoints under .../ipleasedline/expansion: bottleneck
 * tables, reading and writing the parameter configuration, statistics, table queries, top counts
 * and trend prediction. Every handler passes its validated arguments straight to the injected
 * delegate and returns its result, so all computation and storage sit behind that delegate. The
 * query-time parameters share one range, 0 through 4611686018427387904, and the leased-line ids
 * share one 32-character identifier rule.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.ExpansionServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BottleneckTpTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BwUtlzBusyAvgTrendRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpandedTblsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionStatisticsRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ExpansionTblReq;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/ipleasedline/expansion")
@Target("ExpansionService")
@Service
public class ExpansionService {
    /**
     * 事务委托类
     */
    @Autowired
    private ExpansionServiceDelegate delegate;

    @POST
    @Path("/bottleneck")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public BottleneckTpTblsRsp queryBottleneckTbls(
        final HttpContext context, 
        @Size(max = 32, min = 0)
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")
        @NotNull
        @QueryParam("leasedLineId")
        final String leasedLineId, 
        @Max(4611686018427387904L)
        @Min(0L)
        @NotNull
        @QueryParam("currentQryTime")
        final long currentQryTime) throws ServiceException {
        return this.delegate.queryBottleneckTbls(context, leasedLineId, currentQryTime);
    }

    /**
     * Read half of the configuration pair; it returns the same ExpansionParamConfig type that the
     * PUT on this path accepts.
     */
    @GET
    @Path("/paramconfig")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ExpansionParamConfig getExpansionParam(final HttpContext context) throws ServiceException {
        return this.delegate.getExpansionParam(context);
    }

    @PUT
    @Path("/paramconfig")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public void configExpansionParam(
        final HttpContext context, 
        @NotNull
        @Valid
        final ExpansionParamConfig paramConfig) throws ServiceException {
        this.delegate.configExpansionParam(context, paramConfig);
    }


    /**
     * Statistics depend only on currentQryTime, which shares the 0 to 4611686018427387904 range
     * used by the other time-based queries.
     */
    @GET
    @Path("/statistics")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ExpansionStatisticsRsp queryStatistics(
        final HttpContext context, 
        @Max(4611686018427387904L)
        @Min(0L)
        @NotNull
        @QueryParam("currentQryTime")
        final long currentQryTime) throws ServiceException {
        return this.delegate.queryStatistics(context, currentQryTime);
    }

    @POST
    @Path("/tables")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ExpandedTblsRsp queryTables(
        final HttpContext context, 
        @NotNull
        @Valid
        final ExpansionTblReq queryCondition) throws ServiceException {
        return this.delegate.queryTables(context, queryCondition);
    }

    
    /**
     * Returns the map from string keys to integer values exactly as the delegate builds it; the
     * handler adds no keys and imposes no ordering.
     */
    @GET
    @Path("/top")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Map<String, Integer> queryTops(
        final HttpContext context, 
        @Max(4611686018427387904L)
        @Min(0L)
        @NotNull
        @QueryParam("currentQryTime")
        final long currentQryTime) throws ServiceException {
        return this.delegate.queryTops(context, currentQryTime);
    }

    /**
     * predictionPeriod must be exactly "week" or "month", so "weekly" or "WEEK" fail the
     * whole-string match. Like the bottleneck query, this is a POST that takes all three inputs
     * from the query string, for example
     * ?leasedLineId=L_01&predictionPeriod=week&currentQryTime=0.
     */
    @POST
    @Path("/trend")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public BwUtlzBusyAvgTrendRsp queryTrend(
        final HttpContext context, 
        @Size(max = 32, min = 0)
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")
        @NotNull
        @QueryParam("leasedLineId")
        final String leasedLineId, 
        @Size(max = 32, min = 0)
        @Pattern(regexp = "week|month")
        @NotNull
        @QueryParam("predictionPeriod")
        final String predictionPeriod, 
        @Max(4611686018427387904L)
        @Min(0L)
        @NotNull
        @QueryParam("currentQryTime")
        final long currentQryTime) throws ServiceException {
        return this.delegate.queryTrend(context, leasedLineId, predictionPeriod, currentQryTime);
    }
}
