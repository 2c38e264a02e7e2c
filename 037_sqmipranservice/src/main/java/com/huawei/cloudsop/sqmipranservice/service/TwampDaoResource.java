/*
 * Exposes read-only lookups under /svc/sqm_network/v1/twampdao. Each one is a GET that passes its
 * context and bound parameters straight to TwampDaoResourceDelegate and returns the result
 * unchanged. No state is kept beyond the lazily resolved delegate, and only path values carry a
 * null constraint.
 */
package com.huawei.cloudsop.sqmipranservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.TwampDaoResourceDelegate;

import java.util.List;

import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;

@Service
@Lazy(false)
@Path("/svc/sqm_network/v1/twampdao")
@Target("TwampDaoResource")
public class TwampDaoResource {
    @Autowired
    @Lazy
    private TwampDaoResourceDelegate delegate;

    /**
     * Here id binds to a primitive int, so it must parse as an int.
     */
    @GET
    @Path("/TwampTest/{id}")
    public String selectTwampTestById(HttpContext context, @PathParam("id") @NotNull int id) throws ServiceException {
        return delegate.selectTwampTestById(context, id);
    }

    /**
     * srcDevIds is handed over as one raw string; nothing here splits it into device ids.
     */
    @GET
    @Path("/existBigFlowTest")
    public List<String> existBigFlowTest(HttpContext context,
                                            @QueryParam("srcDevIds") String devIdsString) throws ServiceException {
        return delegate.existBigFlowTest(context, devIdsString);
    }

    /**
     * Both path segments are required and are passed through as given.
     */
    @GET
    @Path("/reflector/{targetDeviceType}/{city}")
    public String exportReflector(HttpContext ctx, @NotNull @PathParam("targetDeviceType") String targetDeviceType,
            @NotNull @PathParam("city") String city) throws ServiceException {
        return delegate.exportReflector(ctx, targetDeviceType, city);
    }

    @GET
    @Path("/reflectorcity")
    public List<String> getReflectorCity(HttpContext ctx) throws ServiceException {
        return delegate.getReflectorCity(ctx);
    }
}
