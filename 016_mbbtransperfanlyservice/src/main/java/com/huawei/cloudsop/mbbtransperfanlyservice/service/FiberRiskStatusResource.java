/*
 * Accepts a JSON fiber risk status request by POST at the class path itself, because the method
 * adds no sub-path. It hands the request and HTTP context to the delegate and returns its
 * FiberRiskStatusResponse as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.FiberRiskStatusResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/fiberlink/riskstatus")
@Target(value = "FiberRiskStatusResource")
public class FiberRiskStatusResource {
	
	/**
	 * Injected by Spring; this field stays null outside a Spring context.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.FiberRiskStatusResourceDelegate delegate;
	
	@POST
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public FiberRiskStatusResponse riskStatus(HttpContext context, @Valid
	@NotNull
	FiberRiskStatusRequest fiberRiskStatusRequest) throws ServiceException {
		// Exceptions from the delegate pass straight through; no fallback response is built here.
		return delegate.riskStatus(context, fiberRiskStatusRequest);
	}
}
