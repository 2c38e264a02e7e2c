/*
 * Lists network elements by GET, filtered by statuses given as a repeated statusList query
 * parameter, and returns the delegate's list as JSON.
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
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NeInfo;

import java.util.List;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/v1/nes")
@Target(value = "NeService")
public class NeService {
	
	/**
	 * Set by Spring field injection.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.NeServiceDelegate delegate;
	
	@GET
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public List<NeInfo> getNeList(HttpContext context, @Size(min = 1, max = 10)
	@NotNull
	@QueryParam(value = "statusList")
	String[] statusList) throws ServiceException {
		// The array goes to the delegate as received; no filtering or deduplication happens here.
		return delegate.getNeList(context, statusList);
	}
}
