/*
 * Exposes automatic monitoring under /anlymodelservice/v1/automonitor. POST /deploy deploys a
 * monitor instance from a validated AutoMonitorInstance body, and GET /flow-count returns an
 * Integer count for one solution. Both forward straight to IFitAutoMonitorManagementDelegate and
 * return its typed result for the framework to serialize. The injected delegate is the only state.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.IFitAutoMonitorManagementDelegate;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstance;
import com.huawei.cloudsop.anlymodelservice.model.AutoMonitorInstanceRsp;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 自动监控 Service层
 **/
@Service
@Path("/anlymodelservice/v1/automonitor")
@Target("IFitAutoMonitorManagement")
public class IFitAutoMonitorManagement {
    @Autowired
    private IFitAutoMonitorManagementDelegate delegate;

    /**
     * 部署监控实例
     *
     * @param context
     * @param autoMonitorInstance
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/deploy")
    @Consumes("application/json")
    @Produces("application/json")
    public AutoMonitorInstanceRsp deployMonitorInstance(HttpContext context,
            @Valid AutoMonitorInstance autoMonitorInstance) throws ServiceException {
        // Only @Valid is declared, without @NotNull, so an absent body passes the annotations;
        // when a body is present, its own field constraints are checked.
        return delegate.deployMonitorInstance(context, autoMonitorInstance);
    }

    /**
     * 获取监控实例数
     *
     * @param context
     * @return
     * @throws ServiceException
     */
    @GET
    @Path("/flow-count")
    @Consumes("application/json")
    @Produces("application/json")
    public Integer queryIfitMonitorCount(HttpContext context,
            @Size(max=36, min=0)
            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,36}") @NotNull @QueryParam("solution") String solution)
            throws ServiceException {
        // The whole value must match letters, digits, hyphens and underscores, 0 to 36 characters.
        // So "sol_01-a" and an empty string pass, while "sol 01" with a space or "a.b" fails; the
        // @Size limit of 36 equals the pattern's own bound.
        return delegate.queryIfitMonitorCount(context, solution);
    }
}
