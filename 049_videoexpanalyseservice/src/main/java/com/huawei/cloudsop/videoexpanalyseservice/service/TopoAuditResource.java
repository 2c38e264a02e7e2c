/*
 * Starts or checks a topology audit through one GET endpoint and returns the string result of the
 * injected delegate for the chosen operation.
 */
package com.huawei.cloudsop.videoexpanalyseservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TopoAuditResourceDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/videoexpanalyseservice/v1/topoaudit/audit")
@Target("TopoAuditResource")
public class TopoAuditResource
{
	/**
	 * Spring-injected delegate that holds the audit logic.
	 */
	@Autowired
	private TopoAuditResourceDelegate delegate;
	
    /**
     * 启动或检查拓扑稽核
     * @param httpContext HttpContext
     * @param op start or check
     * @return 稽核结果
     * @throws ServiceException ServiceException
     */
	@GET
	@Consumes("application/json")
	@Produces("application/json")
	public String startAudit(HttpContext httpContext,
			@Pattern(regexp = "^(start|check)$") @NotNull @QueryParam("operation") String op)
					throws ServiceException {
		// The pattern admits only the exact words start or check, so Start or check2 fail it; both
		// operations share this GET handler.
		return delegate.startAudit(httpContext,op);
	}
}
