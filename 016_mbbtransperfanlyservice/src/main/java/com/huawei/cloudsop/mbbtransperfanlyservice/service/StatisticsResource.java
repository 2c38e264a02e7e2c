/*
 * Exposes a single JSON POST endpoint that hands the request context and a StatisticsRequest body
 * to an injected StatisticsResourceDelegate and returns its TimeViewResponse unchanged. The class
 * holds no state of its own, and all work and any ServiceException come from the delegate.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.StatisticsResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.TimeViewResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/statistics/status")
@Target(value = "StatisticsResource")
public class StatisticsResource
{
    
    /**
     * Injected by Spring; the resource cannot answer requests until this field is set.
     */
    @Autowired
    private StatisticsResourceDelegate delegate;
    
    @POST
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public TimeViewResponse status(HttpContext context,
        @Valid @NotNull StatisticsRequest body)
        throws ServiceException
    {
        // The context and body go through without being copied or checked here, so any validation
        // rests on the constraint annotations declared on the parameter.
        return delegate.status(context, body);
    }
}
