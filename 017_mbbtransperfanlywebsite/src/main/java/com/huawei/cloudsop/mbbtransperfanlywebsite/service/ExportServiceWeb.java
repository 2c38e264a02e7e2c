/*
 * Starts manual export jobs and reports their progress over JSON. manualExport takes three
 * identifiers in the query string plus an OlapRequest body as the query condition, and
 * queryProcess takes a task record id. Both pass their inputs with the call context to an injected
 * delegate and return the string it produces as the response body.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.ExportServiceWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/v1/exporttask")
@Target("ExportServiceWeb")
public class ExportServiceWeb {

	/**
	 * Both endpoints share this injected delegate.
	 */
	@Autowired
	private ExportServiceWebDelegate delegate;

	@POST
	@Path("/manual")
	@Consumes("application/json")
	@Produces("application/json")
	public String manualExport(com.huawei.bsp.roa.common.HttpContext context,
			@Size(min = 1, max = 36) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @QueryParam("exportFileType") @NotNull String exportFileType,
			@Size(min = 1, max = 36) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @QueryParam("exportBusinessType") @NotNull String exportBusinessType,
			@Size(min = 1, max = 36) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,36}") @QueryParam("reportId") @NotNull String reportId,
			@Valid @NotNull OlapRequest queryCondition) throws ServiceException {
		return delegate.manualExport(context, exportFileType, exportBusinessType, reportId, queryCondition);
	}
	
	/**
	 * taskRecordid may be 1 to 64 characters, which is longer than the 36 allowed for the export
	 * parameters, but it uses the same character set.
	 */
	@GET
	@Path("/process")
	@Consumes("application/json")
	@Produces("application/json")
	public String queryProcess(com.huawei.bsp.roa.common.HttpContext context,
			@Size(min = 1, max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{1,64}") @QueryParam("taskRecordid") @NotNull String taskRecordid) throws ServiceException {
		return delegate.queryProcess(context, taskRecordid);	
	}
	
}
