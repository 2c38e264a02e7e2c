/*
 * Answers a GET on /wbassuranlywebsite/v1/sysconfig/threshold/getList with the list of
 * IndicatorThreshold entries selected by a type and a res_ins_id query value. The method declares
 * no path of its own, so the class-level path is the endpoint itself. The request is passed
 * unchanged to the injected ThresholdResourceDelegate.
 */
package com.huawei.cloudsop.wbassuranlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.ThresholdResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.IndicatorThreshold;

import java.util.List;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * @className ThresholdResource
 */
@Service
@Path("/wbassuranlywebsite/v1/sysconfig/threshold/getList")
@Target(value = "ThresholdResource")
public class ThresholdResource {

    @Autowired
    private ThresholdResourceDelegate delegate;

    /**
     * @return List<IndicatorThreshold>
     */
    @GET
    @Consumes("application/json")
    @Produces("application/json")
    public List<IndicatorThreshold> getThreshold(final HttpContext context,
            @Max(2147483647L)
            @Min(0L)
            @NotNull
            @QueryParam(value = "type") final int type,
            @QueryParam(value = "res_ins_id") final long resInsId) throws ServiceException {
        // type is declared non-negative up to Integer.MAX_VALUE, which is the full non-negative
        // int range, while resInsId carries no constraint at all. Both values reach the delegate
        // after the context, in that order.
        return delegate.getThreshold(context, type, resInsId);
    }
}
