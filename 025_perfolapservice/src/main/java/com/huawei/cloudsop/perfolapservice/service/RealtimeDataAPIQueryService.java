/*
 * Exposes real-time performance collection over REST under /v1/performance/realtime-datas/restype.
 * A POST to collect-tasks starts a query for a resource type, a DEL on the same path stops one by
 * collectTaskId, and a GET reads data for a task at a given period. Each handler only passes its
 * HttpContext and parameters to the injected delegate and returns its result unchanged. The class
 * keeps no state of its own, and any ordering between the calls is left to the delegate.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealtimeDataAPIQueryServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.APIRTPDataReslut;
import com.huawei.cloudsop.perfolapservice.model.APIRTPRequest;
import com.huawei.cloudsop.perfolapservice.model.APIRealTimeDQResponse;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * The base path ends in the literal segment restype, so with restype abc the POST below answers at
 * /v1/performance/realtime-datas/restype/abc/collect-tasks.
 */
@Service("com.huawei.cloudsop.perfolapservice.service.RealtimeDataAPIQueryService")
@Path("/v1/performance/realtime-datas/restype")
@Target("RealtimeDataAPIQueryService")
public class RealtimeDataAPIQueryService {
    @Autowired
    private RealtimeDataAPIQueryServiceDelegate delegate;
	
    @POST
    @Path("/{restype}/collect-tasks")
    @Consumes({ "application/json"})
    @Produces({ "application/json"})
    public APIRTPDataReslut startRTPerfDataQuery(HttpContext context,
    		@NotNull @com.huawei.bsp.roa.annotation.PathParam("restype") String restype,
    		@Valid @NotNull APIRTPRequest req) throws com.huawei.bsp.remoteservice.exception.ServiceException{
    	return(delegate.startRTPerfDataQuery(context,restype,req));
    }
    
    /**
     * This handler shares the POST path, and only the HTTP method chooses between them.
     */
    @DEL
    @Path("/{restype}/collect-tasks")
    public void stopRTPerfDataQuery(HttpContext context,
    		@NotNull @com.huawei.bsp.roa.annotation.PathParam("restype") String restype,
    		@Max(2147483647L) @Min(0L) @NotNull @QueryParam("collectTaskId") int collectTaskId) throws ServiceException{
    	delegate.stopRTPerfDataQuery(context,restype,collectTaskId);
    }
    
    /**
     * The period arrives as a path string, as in /restype/abc/period/60/datas, and is passed on
     * without being parsed here.
     */
    @GET
    @Path("/{restype}/period/{period}/datas")
    @Consumes({ "application/json"})
    @Produces({ "application/json"})
    public APIRealTimeDQResponse doGetAPIDatas(HttpContext context,
    		@NotNull @com.huawei.bsp.roa.annotation.PathParam("restype") String restype,
    		@NotNull @com.huawei.bsp.roa.annotation.PathParam("period") String period,
    		@Max(2147483647L) @Min(0L) @NotNull @QueryParam("collectTaskId") int collectTaskId) throws com.huawei.bsp.remoteservice.exception.ServiceException{
    	return(delegate.doGetAPIDatas(context,restype,period,collectTaskId));
    }

}
