/*
 * Triggers a collector sync for radio link protection group data by POST. A SyncParam body goes to
 * the delegate, and its CollectResParam result is returned as JSON.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/v1/radiolinkprotectiongroup/collectors/action/sync")
@Target(value = "RadioLinkProtectionGroupInventorySync")
public class RadioLinkProtectionGroupInventorySync {
	
	/**
	 * Injected by Spring; this is the class's only state.
	 */
	@Autowired
	private com.huawei.cloudsop.mbbtransperfanlyservice.delegate.RadioLinkProtectionGroupInventorySyncDelegate delegate;
	
	@POST
	@Consumes(value = { "application/json" })
	@Produces(value = { "application/json" })
	public CollectResParam syncRadioLinkProtectionGroup(HttpContext context, @Valid
	@NotNull
	SyncParam syncParam) throws ServiceException {
		// No result handling happens here; the delegate's CollectResParam is returned as is.
		return delegate.syncRadioLinkProtectionGroup(context, syncParam);
	}
}
