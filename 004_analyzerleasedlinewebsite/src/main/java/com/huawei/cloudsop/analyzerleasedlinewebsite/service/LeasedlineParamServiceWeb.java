/*
 * Serves /analyzerleasedlinewebsite/v1/paramconfig with a GET that returns a ParamConfig and a
 * POST that takes one as a JSON body and returns an UpdateParamResponse. Neither handler holds
 * state or logic of its own. Each passes the HttpContext and its request values straight to the
 * injected delegate, so the delegate's results and any ServiceException it throws come back
 * unchanged.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineParamServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.UpdateParamResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * LeasedlineParamServiceWeb 类接口层 <br>
 */
@Path("/analyzerleasedlinewebsite/v1/paramconfig")
@Service
@Target("LeasedlineParamServiceWeb")
public class LeasedlineParamServiceWeb {

    @Autowired
    private LeasedlineParamServiceWebDelegate leasedlineParamServiceWebDelegate;

    /**
     * queryParamConfig <br>
     * 
     * @param httpContext
     *            httpContext
     * @param func
     *            func
     * @param name
     *            name
     * @return ParamConfig
     * @throws ServiceException
     *             ServiceException
     */
    @GET
    @Produces({ "application/json" })
    public ParamConfig queryParamConfig(
            HttpContext httpContext,
            @QueryParam("func") @NotNull @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}") String func,
            @QueryParam("name") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,255}") String name)
            throws ServiceException {
        // func is declared required and name optional, since @Pattern treats null as valid. Both
        // may hold only ASCII letters, digits, '-' and '_', up to 255 characters, and the empty
        // string also matches. For example, func=abc_1 with no name is passed on with name left
        // empty.
        return leasedlineParamServiceWebDelegate.queryParamConfig(httpContext, func, name);
    }

    /**
     * updateParamConfig <br>
     * 
     * @param httpContext
     *            httpContext
     * @param newParamConfig
     *            newParamConfig
     * @return UpdateParamResponse
     * @throws ServiceException
     *             ServiceException
     */
    @POST
    @Consumes({ "application/json" })
    @Produces({ "application/json" })
    public UpdateParamResponse updateParamConfig(
            HttpContext httpContext,
            @Valid @NotNull ParamConfig newParamConfig)
            throws ServiceException {
        // The body is declared non-null and marked @Valid, so constraints inside ParamConfig
        // cascade; the delegate's response object is returned as it is.
        return leasedlineParamServiceWebDelegate.updateParamConfig(httpContext, newParamConfig);
    }
}
