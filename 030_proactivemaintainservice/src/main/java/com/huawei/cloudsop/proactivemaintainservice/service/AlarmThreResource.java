/*
 * Exposes REST endpoints for alarm thresholds: listing thresholds for a type, resetting a type's
 * thresholds to defaults, and updating a list of thresholds. Each method forwards its arguments to
 * the injected delegate and returns the delegate's result unchanged, holding no logic or state of
 * its own.
 */
package com.huawei.cloudsop.proactivemaintainservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * rest 阈值告警资源管理对外接口类
 *
 */
@Service
@Path("/proactivemaintainservice/v1/alarmthreshold")
@Target("AlarmThreResource")
public class AlarmThreResource {

    @Autowired
    private AlarmThreResourceDelegate delegate;

    /**
     * The type comes from the query string; it is declared required and at most 255 characters,
     * for example "?type=x".
     */
    @GET
    @Path("/list")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public List<ThresholdModel> getAlrmThreshold(HttpContext context,
        @Size(max = 255) @NotNull @QueryParam("type") String type) throws ServiceException
    {
        return delegate.getAlrmThreshold(context, type);
    }

    /**
     * Unlike the list endpoint, type is read from the request body rather than the query string.
     * The returned String is whatever text the delegate produces.
     */
    @PUT
    @Path("/reset")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String resetThresholdsToDefaultVal(HttpContext context, @Valid @NotNull String type)
        throws ServiceException
    {
        return delegate.resetThresholdsToDefaultVal(context, type);
    }

    /**
     * The whole list of threshold models goes to the delegate in one call, and the delegate's
     * String result is passed back unchanged.
     */
    @PUT
    @Path("/update")
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public String updateAlarThreshold(HttpContext context, @Valid List<ThresholdModel> module)
        throws ServiceException
    {
        return delegate.updateAlarThreshold(context, module);
    }

}
