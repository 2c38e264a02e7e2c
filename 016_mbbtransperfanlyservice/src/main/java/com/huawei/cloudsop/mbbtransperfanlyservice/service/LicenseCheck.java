/*
 * Answers a GET license check for one application name, read from the appName query parameter. It
 * passes the name to the delegate and returns its LicenseCheckResponse as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseCheckResponse;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/licensecheck")
@Target(value = "LicenseCheck")
public class LicenseCheck {
	
	/**
	 * Filled by Spring injection; the class holds no other state.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.LicenseCheckDelegate delegate;
	
	@GET
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public LicenseCheckResponse checkLicense(HttpContext context, @Pattern(regexp = "[A-Z\\_]{0,255}")
	@NotNull
	@QueryParam(value = "appName")
	String appName) throws ServiceException {
		return delegate.checkLicense(context, appName);
	}
}
