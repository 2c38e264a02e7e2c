/*
 * Answers topology queries: a POST carries a TopoRequest body plus two optional query parameters
 * and returns the delegate's TopoDataResp unchanged.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TopoDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TopoRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/analyzerleasedlineservice/v1/network/querytopo")
@Target("TopoDataResource")
public class TopoDataResource {
    /**
     * Injected by Spring; it is the only target of the single handler.
     */
    @Autowired
    private TopoDataResourceDelegate delegate;


    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public TopoDataResp getTopoDataInfo(
        final HttpContext context, @NotNull @Valid final TopoRequest topoReq,
        @QueryParam("queryName") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}") final String queryName,
        @QueryParam("priority") @Pattern(regexp = "[0-9]{0,3}") final String priority) throws ServiceException {
        // queryName allows letters, digits, hyphen and underscore up to 32 characters, and
        // priority allows up to three digits, so 999 passes and 1000 fails. Neither has @NotNull,
        // so both may be omitted, and an empty string also matches.
        return delegate.getTopoDataInfo(context,topoReq,queryName,priority);
    }

}
