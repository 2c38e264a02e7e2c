/*
 * Exposes three REST endpoints under one fixed service path. Each takes a nativeId path segment
 * that is declared required and 7 to 64 characters long, then passes it with the HttpContext to
 * the injected DriverDelegate. Nothing is transformed here: delegate results and ServiceExceptions
 * go straight back to the caller. Full routes repeat v1, as the class path ends in /v1 and each
 * method path begins /{nativeId}/v1/. As a worked case, a nativeId of "abc1234" (7 characters)
 * meets the size constraint, while "abc123" (6 characters) falls below its minimum.
 */
package com.huawei.cloudsop.trafficoptimaservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.DriverDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.ResponseInfo;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 驱动实例API
 *
 */
@Service
@Path("/trafficoptimaservice/trafficoptimaservice-a15bbfdb-a18d-49ab-9435-c2a1cd6fb740/v1")
@Target("Driver")
public class Driver {

    /**
     * Shared by all three endpoints; each method is a direct pass-through to this bean.
     */
    @Autowired
    private DriverDelegate delegate;

    /**
     * 查询commparam模板的方法
     */
    @GET
    @Path("/{nativeId}/v1/access/productcommparammodel")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String getProductCommparamModel(HttpContext context, @NotNull @PathParam("nativeId") @Size(
        max = 64,
        min = 7) String nativeId) throws ServiceException {
        return delegate.getProductCommparamModel(context, nativeId);
    }

    /**
     * trafficoptimasservice驱动实例纳管接口
     *
     * @param context http上下文
     * @return ResponseInfo
     * @throws ServiceException 服务异常信息
     */
    @POST
    @Path("/{nativeId}/v1/connection")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResponseInfo getConnectionStatus(HttpContext context, @NotNull @PathParam("nativeId") @Size(
        max = 64,
        min = 7) String nativeId) throws ServiceException {
        // Mapped to POST on /connection even though no body parameter is read; only nativeId and
        // the context reach the delegate.
        return delegate.getConnectionStatus(context, nativeId);
    }

    /**
     * Uses the same path pattern and nativeId constraints as the other two endpoints, but is
     * served as GET on /status.
     */
    @GET
    @Path("/{nativeId}/v1/status")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResponseInfo checkDriverStatus(HttpContext context, @NotNull @PathParam("nativeId") @Size(
        max = 64,
        min = 7) String nativeId) throws ServiceException {
        return delegate.checkDriverStatus(context, nativeId);
    }

}
