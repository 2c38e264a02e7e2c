/*
 * Reads and replaces the ring analysis strategy at /ringservice/v1/ring/strategy. GET returns a
 * RingStrategy and PUT accepts one, both through the injected delegate. The PUT body uses the same
 * model the GET returns, so a client can read the object, edit fields and send it back.
 */
package com.huawei.cloudsop.ringservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.delegate.RingStrategyMgrServiceDelegate;
import com.huawei.cloudsop.ringservice.model.Response;
import com.huawei.cloudsop.ringservice.model.RingStrategy;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 环分析方式接口
 * <br>
 *
 */
@Service
@Path("/ringservice/v1/ring/strategy")
@Target("RingStrategyMgrService")
public class RingStrategyMgrService {
    /**
     * Set by Spring field injection. Both endpoints use it.
     */
    @Autowired
    private RingStrategyMgrServiceDelegate delegate;

    /**
     * 获取环分析类型，名称还是链路
     *
     * @param context ROA request context
     * @return RingStrategy
     * @throws ServiceException 自定义异常
     */
    @GET
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public RingStrategy getStrategy(HttpContext context) throws ServiceException {
        return this.delegate.getStrategy(context);
    }

    /**
     * 修改环分析类型，名称还是链路
     *
     * @param context      ROA request context
     * @param ringStrategy 新环分析类型
     * @return Response
     * @throws ServiceException 自定义异常
     */
    @PUT
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public Response updateStrategy(HttpContext context,
                                   @Valid RingStrategy ringStrategy) throws ServiceException {
        // Only @Valid is declared, without @NotNull, so the annotations put no constraint on a
        // null ringStrategy. A non-null body has RingStrategy's bounds cascaded, so a useremark of
        // -1 or a csg of 10241 characters violates them.
        return this.delegate.updateStrategy(context, ringStrategy);
    }

}
