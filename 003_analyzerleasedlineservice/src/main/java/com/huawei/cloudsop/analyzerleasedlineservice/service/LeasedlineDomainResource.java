/*
 * Offers one POST endpoint at /analyzerleasedlineservice/v1/domain/history/data that accepts a
 * DomainRequest body and returns the delegate's TimeViewResp.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDomainResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/domain/history/data")
@Target("LeasedlineDomainResource")
@Service
public class LeasedlineDomainResource {
    /**
     * 事务委托类
     */
    @Autowired
    private LeasedlineDomainResourceDelegate delegate;

    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public TimeViewResp queryDomainData(
        final HttpContext context, 
        @NotNull
        @Valid
        final DomainRequest domainRequest) throws ServiceException {
        return this.delegate.queryDomainData(context, domainRequest);
    }
}
