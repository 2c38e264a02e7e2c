/*
 * Serves parameter configuration over HTTP: a GET reads a ParamConfig and a POST writes one. Each
 * handler passes its inputs unchanged to the injected delegate and returns what the delegate
 * returns, and the class holds no state beyond that delegate reference.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineParamServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateParamResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlineservice/v1/paramconfig")
@Target("LeasedlineParamService")
public class LeasedlineParamService {
    /**
     * Injected by Spring; every handler dereferences it, so the class works only as a
     * Spring-managed bean.
     */
    @Autowired
    private LeasedlineParamServiceDelegate delegate;


    @GET
    @Produces("application/json")
    public ParamConfig queryParamConfig(
        HttpContext context,
        @QueryParam("func") @Size(min = 0, max = 255) @NotNull String func,
        @QueryParam("name") @Size(min = 0, max = 255) String name
        ) throws ServiceException {
        // func is required but may be empty, since its size range starts at zero; name has no
        // @NotNull, so it may be omitted and then reaches the delegate as null.
        return delegate.queryParamConfig(context,func,name);

    }
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public UpdateParamResponse updateParamConfig(
        HttpContext context,
        @NotNull @Valid ParamConfig paramConfig
        ) throws ServiceException {
        // The body is declared @Valid, so its own field constraints apply in addition to the
        // non-null rule.
        return delegate.updateParamConfig(context,paramConfig);
    }

}
