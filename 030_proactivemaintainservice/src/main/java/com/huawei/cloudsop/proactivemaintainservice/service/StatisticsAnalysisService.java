/*
 * Serves two GET statistics queries under /proactivemaintainservice/v1/statisticsanalysis, each
 * reading startTime and endTime from the query string and returning the list
 * StatisticsAnalysisServiceDelegate builds for that span. Unlike the problem-analysis endpoints,
 * these parameters carry no @Min or @Max range, so any long value, negative ones included, reaches
 * the delegate.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.StatisticsAnalysisServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakFaultsStatisticsModel;
import com.huawei.cloudsop.proactivemaintainservice.model.WeakOnusStatisticsModel;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 统计分析
 *
 */
@Service
@Path("/proactivemaintainservice/v1/statisticsanalysis")
@Target("StatisticsAnalysisService")
public class StatisticsAnalysisService {
    /**
     * Spring-injected and the only field; both handlers forward to it.
     */
    @Autowired
    private StatisticsAnalysisServiceDelegate delegate;

    /**
     * 获取云化弱光用户统计
     *
     * @param preContext context
     * @param startTime  startTime
     * @param endTime    endTime
     * @return List<WeakOnusStatisticsModel>
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/weakonus")
    @Consumes("application/json")
    @Produces("application/json")
    public List<WeakOnusStatisticsModel> getWeakOnusStatistics(HttpContext preContext,
                                                               @QueryParam("startTime") @NotNull long startTime,
                                                               @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // The pair is forwarded in declared order; since both arguments are long, swapping them in
        // this call would still compile and would silently reverse the span. The result is
        // returned as a JSON list of WeakOnusStatisticsModel.
        return delegate.getWeakOnusStatistics(preContext, startTime, endTime);
    }

    /**
     * getWeakFaultsStatistics
     * 获取增量弱光告警统计
     *
     * @param preContext preContext
     * @param startTime  startTime
     * @param endTime    endTime
     * @return List<WeakFaultsStatisticsModel>
     * @throws ServiceException ServiceException
     */
    @GET
    @Path("/weakfaults")
    @Consumes("application/json")
    @Produces("application/json")
    public List<WeakFaultsStatisticsModel> getWeakFaultsStatistics(HttpContext preContext,
                                                                   @QueryParam("startTime") @NotNull long startTime,
                                                                   @QueryParam("endTime") @NotNull long endTime)
            throws ServiceException {
        // Same binding as the weak-ONU query but routed to a different delegate method and
        // returning WeakFaultsStatisticsModel entries; a span with endTime before startTime is
        // passed on rather than rejected here.
        return delegate.getWeakFaultsStatistics(preContext, startTime, endTime);
    }
}
