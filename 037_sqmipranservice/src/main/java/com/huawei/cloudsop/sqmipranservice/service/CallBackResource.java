/*
 * Exposes HTTP GET callback endpoints under /svc/sqm_network/v1/callback that report deployment
 * outcomes and return resource type information. Every handler passes its arguments unchanged to
 * CallBackResourceDelegate and returns whatever the delegate returns, or lets its ServiceException
 * through.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.CallBackResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.model.ResourceTypeInfo;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Path("/svc/sqm_network/v1/callback")
@Lazy(value=false)
@Target(value = "CallBackResource")
public class CallBackResource {

	/**
	 * A lazy proxy is injected here, so the real delegate is looked up on the first request. The
	 * class-level Lazy(false) still makes Spring build this resource eagerly at startup.
	 */
	@Autowired
	@Lazy
	private CallBackResourceDelegate delegate;

	@GET
	@Path("/batchDeployOk")
	@Consumes("application/json")
	@Produces("application/json")
	public void batchDeployOk(HttpContext httpContext, @NotNull @QueryParam("taskIds") String taskIds)
			throws ServiceException {
		// taskIds is forwarded as one unparsed string, exactly as it arrived in the query.
		delegate.batchDeployOk(httpContext, taskIds);
	}

	/**
	 * taskId binds to a primitive int, so its query value must be numeric. errorMsg is passed on
	 * as received.
	 */
	@GET
	@Path("/deployFail")
	@Consumes("application/json")
	@Produces("application/json")
	public void deployFail(HttpContext httpContext, @NotNull @QueryParam("taskId") int taskId,
			@NotNull @QueryParam("errorMsg") String errorMsg) throws ServiceException {
		delegate.deployFail(httpContext, taskId, errorMsg);
	}

	@GET
	@Path("/deployOk")
	@Consumes("application/json")
	@Produces("application/json")
	public void deployOk(HttpContext httpContext, @NotNull @QueryParam("taskId") int taskId) throws ServiceException {
		delegate.deployOk(httpContext, taskId);
	}

	@GET
	@Path("/resourcetypes")
	@Consumes("application/json")
	@Produces("application/json")
	public ResourceTypeInfo getResourceType(HttpContext httpContext) throws ServiceException {
		return delegate.getResourceType(httpContext);
	}

}
