/*
 * Provides the interrupt-time endpoints under /analyzerleasedlineservice/v1/interruptTime: a batch
 * update that takes a JSON array of records, and a query that returns a list of records. Both
 * forward to the injected delegate without further processing.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.InterruptTimeResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InterruptTimeResponse;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Path("/analyzerleasedlineservice/v1/interruptTime")
@Target("InterruptTimeResource")
@Service
public class InterruptTimeResource {
    /**
     * 事务委托类
     */
    @Autowired
    private InterruptTimeResourceDelegate delegate;

    @POST
    @Path("/batchUpdateData")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public BatchUpdateDataResponse batchUpdateData(
        final HttpContext context, 
        @NotNull
        @Valid
        final List<BatchUpdateDataRequest> batchUpdateDataRequest) throws ServiceException {
        return this.delegate.batchUpdateData(context, batchUpdateDataRequest);
    }

    /**
     * Takes no filter of any kind, so the returned list is whatever the delegate produces.
     */
    @GET
    @Path("/queryYearData")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<InterruptTimeResponse> queryYearData(final HttpContext context) throws ServiceException {
        return this.delegate.queryYearData(context);
    }
}
