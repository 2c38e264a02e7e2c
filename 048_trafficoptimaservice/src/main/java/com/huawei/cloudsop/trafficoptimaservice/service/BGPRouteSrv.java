/*
 * Exposes a GET endpoint at /trafficoptimaservice/v1/bgproute. It reads the direction query
 * parameter and passes it, with the request context, to the injected BGPRouteSrvDelegate, then
 * returns that delegate's CountResponse unchanged.
 */
package com.huawei.cloudsop.trafficoptimaservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.delegate.BGPRouteSrvDelegate;
import com.huawei.cloudsop.trafficoptimaservice.model.CountResponse;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 线路质量API
 *
 */
@Service
@Path("/trafficoptimaservice/v1/bgproute")
@Target("BGPRouteSrv")
public class BGPRouteSrv {

    /**
     * Injected by Spring. The resource holds no logic of its own, so what the endpoint returns
     * depends entirely on the bean supplied here.
     */
    @Autowired
    private BGPRouteSrvDelegate delegate;

    /**
     * 根据指定方向获取线路质量信息
     */
    @GET
    public CountResponse count(HttpContext context, @QueryParam("direction") @NotNull String direction)
        throws ServiceException {
        // The direction value is declared @NotNull, but no other check is made on it before it
        // reaches the delegate.
        return delegate.count(context, direction);
    }
}
