/*
 * Groups eight monitoring endpoints under one base path. Each passes path values, query values or
 * a JSON body, together with the request context, to one injected delegate and returns its result.
 * Most routes take a numeric resource type id from the URL, declared as 1 to 9 digits, together
 * with a period, an operation body or a query condition body. The class holds only the delegate,
 * and the calls have no required order.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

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
import com.huawei.cloudsop.performancemonitorservice.delegate.TelemetryInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorservice.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorservice.model.QueryResConditionParam;

import java.util.List;
import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类功能描述：流式上报等监控请求
 *
 */
@Service
@Path("/performancemonitorservice/v1/telemetryinstance")
@Target("TelemetryInstance")
public class TelemetryInstance {
	
    /**
     * Field-injected by Spring and used by every endpoint below.
     */
    @Autowired
    private TelemetryInstanceDelegate delegate;

    @GET
    @Path("/indicator/{res_type_id}/{period}")
    @Consumes("application/json")
    @Produces("application/json")
    public List<IndicatorInfo> getIndicators(HttpContext context, @Size(max=9,min=1) @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("res_type_id") String resTypeId, @Size(max=9,min=1) @Pattern(regexp = "^-?[0-9]*$") @NotNull @PathParam("period") String period, @Size(min=0,max=19) @QueryParam("neUuid") String neUuid, @Size(min=1,max=19) @QueryParam("resId") String resId)throws ServiceException{
        // period may begin with a minus sign and must still be 1 to 9 characters, so 300 and -1
        // both fit while 1234567890 does not. neUuid and resId are optional query values. If
        // given, resId must be 1 to 19 characters, while neUuid may be empty.
        return delegate.getIndicators(context, resTypeId, period, neUuid, resId);
    }
    
    @POST
    @Path("/instance/{res_type_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String operateMonitorInstance(HttpContext context, @Size(max=9, min=1) @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("res_type_id") String resTypeId, @Valid @NotNull OperInstanceParam operInstanceParam)throws ServiceException {
    	// The res_type_id pattern also matches an empty run, but @Size(min=1) rules that out, so
    	// at least one digit is needed. The operation body is required and is validated into its
    	// fields.
    	return delegate.operateMonitorInstance(context, resTypeId, operInstanceParam);
    }

    @POST
    @Path("/inventory/{res_type_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getInventoryResource(HttpContext context, @Size(max=9,min=1)  @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("res_type_id") String resTypeId, @Valid @NotNull QueryResConditionParam queryResConditionParam)throws ServiceException {
    	// Follows the same URL rule as the operation endpoint. The query condition body is
    	// required, and the delegate's answer comes back as a raw JSON string.
    	return delegate.getInventoryResource(context, resTypeId, queryResConditionParam);
    }

    @POST
    @Path("/ismonitored")
    @Consumes("application/json")
    @Produces("application/json")
    public Map<String, String> getIsMonitoreds(HttpContext context, @Valid @Size(min = 0,max = 2147483647) @NotNull List<Long> resInsIds)throws ServiceException {
    	// The body is a bare JSON array of resource instance ids. Its size bound runs from 0 to
    	// Integer.MAX_VALUE, so an empty array is accepted and there is no practical upper limit.
    	// The returned map is whatever the delegate builds.
    	return delegate.getIsMonitoreds(context, resInsIds);
    }
    
    @GET
    @Path("/period/{res_type_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public List<Long> getPeriods(HttpContext context, @Size(max=9,min=1)  @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("res_type_id") String resTypeId)throws ServiceException {
        // Takes only the resource type from the URL and returns the delegate's list of numeric
        // periods.
        return delegate.getPeriods(context, resTypeId);
    }

    @GET
    @Path("/progress/{task_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getProgressByTaskId(HttpContext context, @Size(min=1,max=32) @Pattern(regexp = "^[A-Za-z0-9-_]*$") @NotNull @PathParam("task_id") String taskId)throws ServiceException {
        // task_id allows 1 to 32 characters drawn from letters, digits and the punctuation listed
        // in the pattern, unlike the digit-only ids used elsewhere in this class.
        return delegate.getProgressByTaskId(context, taskId);
    }

    @GET
    @Path("/template/{res_type_id}")
    @Consumes("application/json")
    @Produces("application/json")
    public String getResTypeTemplate(HttpContext context, @Size(max=9,min=1)  @Pattern(regexp = "^[0-9]*$") @NotNull @PathParam("res_type_id") String resTypeId)throws ServiceException{
    	// Applies the same 1-to-9-digit rule to res_type_id and returns the delegate's JSON string
    	// unchanged.
    	return delegate.getResTypeTemplate(context, resTypeId);
    }

    @POST
    @Path("/timer/query")
    @Produces("application/json")
    public Boolean querySBUpdateTimer(HttpContext context) throws ServiceException {
        // Uses POST although it takes no body, so no @Consumes is declared, and it returns the
        // delegate's Boolean as is.
        return delegate.querySBUpdateTimer(context);
    }

}
