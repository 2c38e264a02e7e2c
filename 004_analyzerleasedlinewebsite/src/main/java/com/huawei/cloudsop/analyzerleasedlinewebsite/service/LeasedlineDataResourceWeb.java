/*
 * Serves history-data queries under /analyzerleasedlinewebsite/v1/history, each forwarding to the
 * injected delegate. The raw data, max-value and trend queries take a validated body plus two
 * optional query parameters, queryName and priority, which pass through unchanged. A separate GET
 * returns a domain string. Only the raw data query accepts and produces XML as well as JSON.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TrendRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/history")
@Target("LeasedlineDataResourceWeb")
public class LeasedlineDataResourceWeb {
    /**
     * All four endpoints route through this injected delegate.
     */
    @Autowired
    private LeasedlineDataResourceWebDelegate delegate;
    @POST
    @Path("/datas")
    @Consumes({"application/xml", "application/json"})
    @Produces({"application/json", "application/xml"})
    public OriginalResp queryData(HttpContext context, @NotNull@Valid DataQueryDto dataQueryDto, @QueryParam("queryName")@Size(max = 32, min = 0)@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")String queryName, @QueryParam("priority")@Size(max = 3, min = 0)@Pattern(regexp = "[0-9]{0,3}")String priority)
        throws ServiceException {
        return this.delegate.queryData(context, dataQueryDto, queryName, priority);
    }
    @GET
    @Path("/domain")
    @Produces({"application/json"})
    public String getDomain(HttpContext context)
        throws ServiceException {
        return this.delegate.getDomain(context);
    }
    @POST
    @Path("/maxvalue")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public OriginalResp queryMaxValue(HttpContext context, @NotNull@Valid MaxValueRequest queryCondition, @QueryParam("queryName")@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")String queryName, @QueryParam("priority")@Pattern(regexp = "[0-9]{0,3}")String priority)
        throws ServiceException {
        return this.delegate.queryMaxValue(context, queryCondition, queryName, priority);
    }
    @POST
    @Path("/trend")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TimeViewResp queryHistoryTrend(HttpContext context, @NotNull@Valid TrendRequest queryCondition, @QueryParam("queryName")@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}")String queryName, @QueryParam("priority")@Pattern(regexp = "[0-9]{0,3}")String priority)
        throws ServiceException {
        return this.delegate.queryHistoryTrend(context, queryCondition, queryName, priority);
    }
}
