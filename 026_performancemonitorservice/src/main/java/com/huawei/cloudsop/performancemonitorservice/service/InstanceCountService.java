/*
 * Answers a GET carrying four query parameters by forwarding them unchanged to a delegate, which
 * builds the instance-count response.
 */
package com.huawei.cloudsop.performancemonitorservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.DefaultValue;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.InstanceCountServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceCountResp;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 类功能描述：对外接口 查询实例总数
 *
 */
@Service
@Path("/performancemonitorservice/v1/instance/count")
@Target("InstanceCountService")
public class InstanceCountService {
	@Autowired
    private InstanceCountServiceDelegate delegate;
	
    
    @GET
    @Produces("application/json")
    public InstanceCountResp getInstanceCount(HttpContext context, @Size(max = 36, min = 0) @Pattern(regexp="^[0-9]+$") @NotNull @QueryParam("resourceTypeId") String resourceTypeId, @NotNull @QueryParam("protocolType") @DefaultValue("TELEMETRY")String protocolType, @Max(9223372036854775807L)  @Min(0)  @NotNull @QueryParam("period") Long period, @NotNull @QueryParam("modelType") @DefaultValue("LONGJING") String modelType) throws ServiceException{
    	// resourceTypeId must be 1 to 36 digits, because the + in the pattern needs at least one
    	// digit even though the declared minimum size is 0. protocolType and modelType fall back
    	// to TELEMETRY and LONGJING when they are left out, so callers may omit them. period must
    	// be zero or more, and its upper bound equals Long.MAX_VALUE, so it sets no real limit.
    	return delegate.getInstanceCount (context, resourceTypeId, protocolType, period, modelType);
    }

}
