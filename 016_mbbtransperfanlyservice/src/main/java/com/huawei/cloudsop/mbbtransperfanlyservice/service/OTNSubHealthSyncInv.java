/*
 * Groups four POST triggers under the syncneinvinfo path: two incremental ones under /increment,
 * an NE increment and a full NE inventory sync. Each takes only the HTTP context and forwards it
 * to the delegate method of the same name, with no body, parameters or result. Nothing in this
 * class enforces an order between them or stops two from running at once.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/v1/syncneinvinfo")
@Target(value = "OTNSubHealthSyncInv")
public class OTNSubHealthSyncInv {
	
	/**
	 * Injected by Spring and shared by all four endpoints.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.OTNSubHealthSyncInvDelegate delegate;
	
	/**
	 * The class and method paths combine, so this answers at .../syncneinvinfo/increment/ochttp.
	 */
	@POST
	@Path(value = "/increment/ochttp")
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public void syncOChTTPInv(HttpContext context) throws ServiceException {
		delegate.syncOChTTPInv(context);
	}
	
	/**
	 * Differs from the endpoint above only in its path segment and delegate method.
	 */
	@POST
	@Path(value = "/increment/otsttp")
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public void syncOtsTTPInv(HttpContext context) throws ServiceException {
		delegate.syncOtsTTPInv(context);
	}
	
	/**
	 * Declares JSON even though it reads no body and returns void; a failure shows only as a
	 * ServiceException.
	 */
	@POST
	@Path(value = "/syncneincrement")
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public void syncNEIncrement(HttpContext context) throws ServiceException {
		delegate.syncNEIncrement(context);
	}
	
	/**
	 * Like the other three, this returns only after the delegate call completes.
	 */
	@POST
	@Path(value = "/syncneinv")
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public void syncNEInv(HttpContext context) throws ServiceException {
		delegate.syncNEInv(context);
	}
}
