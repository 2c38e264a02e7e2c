/*
 * Serves POST /analyzerleasedlinewebsite/v1/sla/statistics, taking an SLAReq JSON body plus
 * optional queryName and priority query values and returning an SLAStatisticsResp. The single
 * handler keeps no state and forwards all four values, with the HttpContext first, to the injected
 * delegate.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.SLAStaticsticsDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAStatisticsResp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * SLAStaticsticsDataResourceWeb 类接口层 <br>
 */
@Path("/analyzerleasedlinewebsite/v1/sla/statistics")
@Service
@Target("SLAStaticsticsDataResourceWeb")
public class SLAStaticsticsDataResourceWeb {

    /**
     * Spring-injected delegate that produces the statistics; the handler adds nothing beyond the
     * declared parameter constraints.
     */
    @Autowired
    private SLAStaticsticsDataResourceWebDelegate sLAStaticsticsDataResourceWebDelegate;

    /**
     * getSLAStatisticsInfo <br>
     * 
     * @param httpContext httpContext
     * @param bodyParam body
     * @param queryName queryName
     * @param priority priority
     * @return SLAStatisticsResp
     * @throws ServiceException ServiceException
     */
    @POST
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public SLAStatisticsResp getSLAStatisticsInfo(HttpContext httpContext,
        @Valid @NotNull SLAReq bodyParam, @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}") @QueryParam("queryName") String queryName,
        @Pattern(regexp = "[0-9]{0,3}") @QueryParam("priority") String priority)
        throws ServiceException {
        // queryName may be up to 32 ASCII letters, digits, '-' or '_', and priority up to three
        // digits. For example, priority=5 or priority=100 match but priority=1000 does not. Both
        // may also be empty or left out, and they are passed on exactly as received.
        return sLAStaticsticsDataResourceWebDelegate.getSLAStatisticsInfo(httpContext,
            bodyParam, queryName, priority);
    }

}
