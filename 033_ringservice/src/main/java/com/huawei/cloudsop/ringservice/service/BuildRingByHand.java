/*
 * Exposes manual ring editing as ROA REST endpoints under /ringservice/app/v1. A POST to /link
 * looks up link data, while GET, POST and DEL on /ring read, create and delete a hand-built ring.
 * Each method declares validation annotations on its input and makes a one-line call that hands
 * the HttpContext and the input unchanged to the injected BuildRingByHandDelegate. It returns the
 * delegate's result, and a ServiceException from the delegate passes straight through.
 */
package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.BuildRingByHandDelegate;
import com.huawei.cloudsop.ringservice.model.InvQuery;
import com.huawei.cloudsop.ringservice.model.LinkData;
import com.huawei.cloudsop.ringservice.model.ResponseInfo;
import com.huawei.cloudsop.ringservice.model.RingBuidInfo;
import com.huawei.cloudsop.ringservice.model.RingInfoByHand;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 手工补全环相关信息
 * <br>
 *
 */
@Service
@Path("/ringservice/app/v1")
@Target("BuildRingByHand")
public class BuildRingByHand {
    /**
     * Set by Spring field injection. A bare new BuildRingByHand() would leave it null, and every
     * endpoint would then throw NullPointerException.
     */
    @Autowired
    private BuildRingByHandDelegate delegate;

    /**
     * 根据ifindex列表和网管IP查找链路数据
     *
     * @param context ROA request context
     * @param filter  invQuery
     * @return linkData
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/link")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public LinkData queryLinks(HttpContext context, @Valid @NotNull InvQuery filter) throws ServiceException {
        // @Valid cascades the constraints declared inside InvQuery, and @NotNull covers a missing
        // body. The delegate receives the same object.
        return this.delegate.queryLinks(context, filter);
    }

    /**
     * 根据环id获取环信息
     *
     * @param context ROA request context
     * @param ringId  ringId
     * @return RingInfoByHand
     * @throws ServiceException 自定义异常
     */
    @GET
    @Path("/ring")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RingInfoByHand getHandRing(HttpContext context,
                                      @Size(max = 36, min = 1) @Pattern(regexp = "\\d+") @NotNull @QueryParam("ringId")
                                      final String ringId)
            throws ServiceException {
        // ringId must be 1 to 36 characters, all digits. For example "1024" passes, while "r-1" or
        // an empty string violates the constraints. It stays a String and is never parsed to a
        // number here.
        return this.delegate.getHandRing(context, ringId);
    }

    /**
     * 手工创建环
     *
     * @param context  ROA request context
     * @param ringInfo 请求参数
     * @return ResponseInfo
     * @throws ServiceException 自定义异常
     */
    @POST
    @Path("/ring")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResponseInfo buildRing(HttpContext context, @Valid @NotNull RingBuidInfo ringInfo) throws ServiceException {
        // Marked @Valid and @NotNull, so a missing body violates @NotNull and the constraints
        // declared in RingBuidInfo are cascaded.
        return this.delegate.buildRing(context, ringInfo);
    }

    /**
     * 删除手工创建的环
     *
     * @param context ROA request context
     * @param ringId  ringId
     * @return ResponseInfo
     * @throws ServiceException 自定义异常
     */
    @DEL
    @Path("/ring")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public ResponseInfo deleteHandRing(HttpContext context,
                                       @Size(max = 36, min = 1) @Pattern(regexp = "\\d+") @NotNull @QueryParam(
                                               "ringId") final String ringId)
            throws ServiceException {
        // Uses the same ringId rules as getHandRing, so any id that can be read can also be given
        // for deletion. The two share the /ring path and differ only by HTTP method.
        return this.delegate.deleteHandRing(context, ringId);
    }
}
