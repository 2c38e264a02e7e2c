/*
 * Publishes the service-info and exception-amount operations under /perfselfoamservice/v1. Each
 * forwards its HttpContext and request to the injected PerfSelfOAMServiceDelegate and returns the
 * delegate's answer unchanged. A ServiceException from the delegate propagates to the caller.
 */
package com.huawei.cloudsop.perfselfoamservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfselfoamservice.delegate.PerfSelfOAMServiceDelegate;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptAmout;
import com.huawei.cloudsop.perfselfoamservice.model.ExceptFilter;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service("com.huawei.cloudsop.perfselfoamservice.service.PerfSelfOAMService")
@Path("/perfselfoamservice/v1")
@Target("PerfSelfOAMService")
public class PerfSelfOAMService {
    /**
     * Injected by Spring, and both handlers depend on it being set.
     */
    @Autowired
    private PerfSelfOAMServiceDelegate delegate;

    /**
     * 查询服务信息
     *
     * @param context HttpContext
     * @return 服务信息
     * @throws ServiceException 查询失败
     */
    @GET
    @Produces("application/json")
    public String getServiceInfo(HttpContext context) throws ServiceException {
        // With no method-level @Path, this answers GET on the class path itself,
        // /perfselfoamservice/v1, and returns the delegate's string as the body.
        return delegate.getServiceInfo(context);

    }

    /**
     * 获取异常数量
     *
     * @param context HttpContext
     * @param req     过滤信息
     * @return 异常数量
     * @throws ServiceException 查询失败
     */
    @POST
    @Path("/resources/exception-amout")
    @Consumes("application/json")
    @Produces("application/json")
    public List<ExceptAmout> getExceptAmout(HttpContext context, @Valid @NotNull ExceptFilter req)
            throws ServiceException {
        // Served at POST /perfselfoamservice/v1/resources/exception-amout, and the ExceptFilter
        // body is marked @NotNull and @Valid.
        return delegate.getExceptAmout(context, req);

    }
}
