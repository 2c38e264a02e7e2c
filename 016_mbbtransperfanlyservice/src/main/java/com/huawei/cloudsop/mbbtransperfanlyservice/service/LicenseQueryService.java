/*
 * Returns the status of license items whose ids arrive as a repeated licenseItemIDs query
 * parameter, by passing the array to the delegate. It declares both XML and JSON for what it
 * consumes and produces, so the response format follows content negotiation.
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
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseItemsStatusResp;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/licenseitemsstatus")
@Target(value = "LicenseQueryService")
public class LicenseQueryService {
	
	/**
	 * Set by Spring field injection.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.LicenseQueryServiceDelegate delegate;
	
	@GET
	@Consumes(value = { "application/xml", "application/json" })
	@Produces(value = { "application/json", "application/xml" })
	public List<LicenseItemsStatusResp> queryLicenseItemsStatus(HttpContext context,
	                                                            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}")
	                                                            @NotNull
	                                                            @QueryParam(value = "licenseItemIDs")
	                                                            String[] licenseItemIDs) throws ServiceException {
		// The array is passed on as received, so the delegate handles empty input, duplicates and
		// ordering.
		return delegate.queryLicenseItemsStatus(context, licenseItemIDs);
	}
}
