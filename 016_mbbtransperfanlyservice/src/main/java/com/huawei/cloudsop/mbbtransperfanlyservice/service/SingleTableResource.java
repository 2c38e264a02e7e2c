/*
 * Runs a named single-table list query. The name comes from the queryName query parameter and the
 * OLAP request from the JSON body. Both go to the delegate with the HTTP context, and its
 * OlapResponse is returned as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/singletable/list")
@Target(value = "SingleTableResource")
public class SingleTableResource {
	
	/**
	 * Set by Spring field injection.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.SingleTableResourceDelegate delegate;
	
	@POST
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public OlapResponse list(HttpContext context, @Size(min = 1, max = 64)
	@Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}")
	@NotNull
	@QueryParam(value = "queryName")
	String queryName, @Valid
	@NotNull
	OlapRequest olapRequest) throws ServiceException {
		// The name and request pass through untouched, so choosing what the name selects is left
		// to the delegate.
		return delegate.list(context, queryName, olapRequest);
	}
}
