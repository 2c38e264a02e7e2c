/*
 * Serves real-time performance data through three GET endpoints under /utraffic/svc-realtime/v1:
 * one returns data for a request, one lists resources, and one lists resources for a single resId.
 * Every handler hands its HttpContext and parameters to the injected delegate and returns the
 * delegate's list unchanged, so parsing, lookup and errors all happen there.
 */
package com.huawei.cloudsop.perfolapservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.RealtimeDataQueryServiceDelegate;
import com.huawei.cloudsop.perfolapservice.model.RTPDataResponse;
import com.huawei.cloudsop.perfolapservice.model.RTPRequest;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfolapservice.service.RealtimeDataQueryService")
@Path("/utraffic/svc-realtime/v1")
@Target("RealtimeDataQueryService")
public class RealtimeDataQueryService {
    @Autowired
    private RealtimeDataQueryServiceDelegate delegate;

    @GET
    @Path("/datas")
    @Consumes({ "application/json"})
    @Produces({ "application/json"})
    public List<RTPDataResponse> doGetDatas(HttpContext context,
    		@NotNull @QueryParam("request") String request)
	     throws com.huawei.bsp.remoteservice.exception.ServiceException{
        return(delegate.doGetDatas(context,request));
     }

	
    @GET
    @Path("/resource")
    @Consumes({ "application/json"})
    @Produces({ "application/json"})
    public List<RTPRequest> doGetResource(HttpContext context)
	     throws com.huawei.bsp.remoteservice.exception.ServiceException{
        return(delegate.doGetResource(context));
     }
    
    
    /**
     * This is reached only when a segment follows /resource, as in /resource/42, and the result is
     * still a List, as in doGetResource.
     */
    @GET
    @Path("/resource/{resId}")
    @Consumes({ "application/json"})
    @Produces({ "application/json"})
    public List<RTPRequest> doGetResourceById(HttpContext context,
    		@NotNull @com.huawei.bsp.roa.annotation.PathParam("resId") String resId)
            throws com.huawei.bsp.remoteservice.exception.ServiceException{
        return(delegate.doGetResourceById(context,resId));
    } 
   
}
