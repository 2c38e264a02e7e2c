/*
 * Exposes one POST endpoint that takes a resource id from the URL path and a JSON detail request.
 * It passes both, with the HTTP context, to the delegate and returns the delegate's OlapResponse
 * unchanged. The class holds no state beyond the injected delegate.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/fiberlink/resinsid")
@Target(value = "FiberJitterService")
public class FiberJitterService {
	
	/**
	 * Set by Spring field injection, so the endpoint only works on a Spring-managed instance; one
	 * built with new would leave this null.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberJitterServiceDelegate delegate;
	
	@POST
	@Path(value = "/{id}/fiberjitter")
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public OlapResponse detailFiberJitter(HttpContext context, @Size(min = 1, max = 64)
	@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
	@NotNull
	@PathParam(value = "id")
	String id, @Valid
	@NotNull
	DetailRequest detailRequest) throws ServiceException {
		// A ServiceException from the delegate reaches the caller as is; nothing is caught or
		// wrapped here.
		return delegate.detailFiberJitter(context, id, detailRequest);
	}
}
