/*
 * Serves the REST paths under /performancemonitorwebsite/v1/telemetryinstance for task progress,
 * resource-type templates, periods, indicators, inventory resources and instance operations. Each
 * of the six handlers declares Bean Validation constraints on its path, query and body parameters,
 * then passes the HttpContext and those arguments to the injected delegate and returns its result.
 * The only state is that delegate, so the handlers need no call order.
 */
package com.huawei.cloudsop.performancemonitorwebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.TelemetryInstanceWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResConditionParam;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/performancemonitorwebsite/v1/telemetryinstance")
@Target("TelemetryInstanceWeb")
public class TelemetryInstanceWeb
{
    
    /**
     * Injected by Spring; every handler forwards to it, so all behaviour beyond the parameter
     * constraints lives in the delegate.
     */
    @Autowired
    private TelemetryInstanceWebDelegate delegate;
    

    /**
     * Task id must be 1 to 32 letters, digits, hyphens or underscores; abc-123_x passes, while a
     * value with a dot or slash does not.
     */
    @GET
    @Path("/progress/{task_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public String getProgressByTaskId(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[A-Za-z0-9-_]*$")
        @Size(min = 1, max = 32) @PathParam("task_id") String task_id)
        throws ServiceException
    {
        
        return delegate.getProgressByTaskId(context, task_id);
    }
    
        
    @GET
    @Path("/template/{res_type_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public String getResTypeTemplate(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]*$")
        @Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id)
        throws ServiceException
    {
        
        return delegate.getResTypeTemplate(context, res_type_id);
    }

    /**
     * Uses the same resource type id rule as the template endpoint and returns the delegate's
     * periods as longs.
     */
    @GET
    @Path("/period/{res_type_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public List<Long> getPeriods(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]*$")
        @Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id)
        throws ServiceException
    {
        
        return delegate.getPeriods(context, res_type_id);
    }
    
    
    @GET
    @Path("/indicator/{res_type_id}/{period}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public List<IndicatorInfo> getIndicators(HttpContext context,
        @NotNull @Pattern(regexp = "^[0-9]*$") @Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id,
        @NotNull @Pattern(regexp = "^-?[0-9]*$") @Size(min = 1, max = 9) @PathParam("period") String period,
        @Size(min = 0, max = 19) @QueryParam("neUuid") String neUuid,
        @Size(min = 1, max = 19) @QueryParam("resId") String resId)
        throws ServiceException
    {
        
        return delegate.getIndicators(context, res_type_id, period, neUuid, resId);
    }
        
    
    @POST
    @Path("/inventory/{res_type_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public String getInventoryResource(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]*$")
        @Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id,
        @Valid @NotNull QueryResConditionParam paramInfo)
        throws ServiceException
    {
        
        return delegate.getInventoryResource(context, res_type_id, paramInfo);
    }     
    
    @POST
    @Path("/instance/{res_type_id}")
    @Consumes({ "application/json", })
    @Produces({ "application/json", })
    public String operateMonitorInstance(HttpContext context,
        @NotNull
        @Pattern(regexp = "^[0-9]*$")
        @Size(min = 1, max = 9) @PathParam("res_type_id") String res_type_id,
        @Valid @NotNull OperInstanceParam operInstanceParam)
        throws ServiceException
    {
        
        return delegate.operateMonitorInstance(context, res_type_id, operInstanceParam);
    } 
    
}
