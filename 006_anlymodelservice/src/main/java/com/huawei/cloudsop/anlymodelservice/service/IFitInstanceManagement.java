/*
 * Returns monitor instance counts per domain through GET /anlymodelservice/v1/instance/count,
 * forwarding the validated domain to IFitInstanceManagementDelegate and returning its String
 * result.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.IFitInstanceManagementDelegate;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实例数量查询Service层
 **/
@Service
@Path("/anlymodelservice/v1/instance/count")
@Target("IFitInstanceManagement")
public class IFitInstanceManagement {
    @Autowired
    private IFitInstanceManagementDelegate delegate;

    /**
     * 查询解决方案实例数
     *
     * @param context
     * @param domain
     * @return
     * @throws ServiceException
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public String getMonitorInstanceCount(HttpContext context,
            @Size(max=32, min=0) @Pattern(regexp="^(ipran|ptn)$")
            @NotNull @QueryParam("domain") String domain) throws ServiceException {
        // The anchored pattern admits exactly two values, "ipran" or "ptn", so "IPRAN" or "ptn2"
        // fails and no other domain reaches the delegate. Either accepted value also satisfies the
        // 32-character size limit.
        return delegate.getMonitorInstanceCount(context, domain);
    }
}
