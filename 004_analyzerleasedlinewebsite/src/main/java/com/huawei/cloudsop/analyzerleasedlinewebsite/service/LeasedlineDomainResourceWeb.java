/*
 * Returns historical trend series under /analyzerleasedlinewebsite/v1/domain/history/trend through
 * the injected delegate. A POST to the base path takes a DomainTrendRequest, and a POST to
 * /ipinterface takes an IPInterfaceTrendReq. Both results are TimeViewResp.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineDomainResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DomainTrendRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IPInterfaceTrendReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlinewebsite/v1/domain/history/trend")
@Target("LeasedlineDomainResourceWeb")
public class LeasedlineDomainResourceWeb {
    /**
     * Both trend endpoints forward to this injected delegate.
     */
    @Autowired
    private LeasedlineDomainResourceWebDelegate delegate;
    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TimeViewResp queryHistoryTrend(HttpContext context, @NotNull@Valid DomainTrendRequest request)
        throws ServiceException {
        return this.delegate.queryHistoryTrend(context, request);
    }
    @POST
    @Path("/ipinterface")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TimeViewResp queryIPInterfaceTrend(HttpContext context, @NotNull@Valid IPInterfaceTrendReq request)
        throws ServiceException {
        return this.delegate.queryIPInterfaceTrend(context, request);
    }
}
