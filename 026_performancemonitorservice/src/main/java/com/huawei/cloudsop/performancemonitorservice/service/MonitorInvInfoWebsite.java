/*
 * Serves four website detail endpoints under one base path. Three POST endpoints take the same
 * instance-filter body type and return collector instances, instance details or instance
 * statistics. One GET endpoint returns resource types and takes no input. Every call passes the
 * request context to one injected delegate, and the class keeps no state of its own.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.MonitorInvInfoWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.CollectorInsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.InsStaticsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceFilter;
import com.huawei.cloudsop.performancemonitorservice.model.InvResType;
import com.huawei.cloudsop.performancemonitorservice.model.QueryInstanceResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorwebsite/v1/details")
@Target("MonitorInvInfoWebsite")
public class MonitorInvInfoWebsite {
	
    @Autowired
    private MonitorInvInfoWebsiteDelegate delegate;

    @POST
    @Path("/collectorinstances")
    @Consumes("application/json")
    @Produces("application/json")
    public CollectorInsResponse getCollectorInstances(HttpContext context, @Valid @NotNull InstanceFilter queryCollectorInsVo) throws ServiceException  {
    	// The parameter name refers to collectors, but its type is the same filter type the other
    	// two POST endpoints take. The body must be present and is validated into its fields.
    	return delegate.getCollectorInstances (context, queryCollectorInsVo);
    }
    
    @POST
    @Path("/instances")
    @Consumes("application/json")
    @Produces("application/json")
    public QueryInstanceResponse getInvInfos(HttpContext context, @Valid @NotNull InstanceFilter instanceFilter) throws ServiceException {
    	// Uses the same filter type as the collector query, so one request body shape can drive
    	// either listing.
    	return delegate.getInvInfos(context, instanceFilter);
    }
    
    /**
     * 查询一级资源类型
     * @param HttpContext
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/restypes")
    @Consumes("application/json")
    @Produces("application/json")
    public InvResType queryResType(HttpContext HttpContext) throws ServiceException  {
    	// The context parameter has the same name as its type, but it is still the request context
    	// and is passed on unchanged. @Consumes is declared even though this GET reads no body.
    	return delegate.queryResType(HttpContext);
    }
    
    /**
     * 获取实例统计信息
     * @param context
     * @param instanceFilter
     * @return
     */
    @POST
    @Path("/statistics/instances")
    @Consumes("application/json")
    @Produces("application/json")
    public InsStaticsResponse queryInsStatics(HttpContext context, @Valid @NotNull InstanceFilter instanceFilter) throws ServiceException{
    	// The route is /statistics/instances, so it does not clash with /instances above even
    	// though both take the same filter.
    	return delegate.queryInsStatics(context, instanceFilter);
    }
}
