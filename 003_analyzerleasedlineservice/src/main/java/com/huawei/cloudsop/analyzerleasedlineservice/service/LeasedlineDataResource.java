/*
 * Serves historical leased-line data queries under /analyzerleasedlineservice/v1/history: raw
 * data, maximum values and trends. The three POST handlers share one shape: a required, validated
 * JSON body plus two optional query parameters, queryName and priority. Both parameters are
 * pattern-checked and passed to the delegate along with the body.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TrendRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/history")
@Target("LeasedlineDataResource")
@Service
public class LeasedlineDataResource {
    /**
     * 事务委托类
     */
    @Autowired
    private LeasedlineDataResourceDelegate delegate;

    @POST
    @Path("/datas")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OriginalResp queryData(
        final HttpContext context, 
        @NotNull
        @Valid
        final DataQueryDto dataQueryDto,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")
        @QueryParam("queryName")
        final String queryName,
        @Pattern(regexp = "[0-9]{0,3}")
        @QueryParam("priority")
        final String priority) throws ServiceException {
        return this.delegate.queryData(context, dataQueryDto, queryName, priority);
    }

    /**
     * Follows the same optional queryName and priority rules as the data query, but the body is a
     * MaxValueRequest, not a DataQueryDto.
     */
    @POST
    @Path("/maxvalue")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OriginalResp queryMaxValue(
        final HttpContext context, 
        @NotNull
        @Valid
        final MaxValueRequest queryCondition,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")
        @QueryParam("queryName")
        final String queryName,
        @Pattern(regexp = "[0-9]{0,3}")
        @QueryParam("priority")
        final String priority) throws ServiceException {
        return this.delegate.queryMaxValue(context, queryCondition, queryName, priority);
    }

    /**
     * Builds on a TrendRequest body under the same optional queryName and priority rules and
     * returns a TimeViewResp, the same response type as the domain history query.
     */
    @POST
    @Path("/trend")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TimeViewResp queryHistoryTrend(
        final HttpContext context, 
        @NotNull
        @Valid
        final TrendRequest queryCondition,
        @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")
        @QueryParam("queryName")
        final String queryName,
        @Pattern(regexp = "[0-9]{0,3}")
        @QueryParam("priority")
        final String priority) throws ServiceException {
        return this.delegate.queryHistoryTrend(context, queryCondition, queryName, priority);
    }
}
