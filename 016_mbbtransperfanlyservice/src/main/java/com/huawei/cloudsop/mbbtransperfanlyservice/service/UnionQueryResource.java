/*
 * Exposes one JSON POST endpoint for the union list query. It forwards the context, an OlapRequest
 * body and a queryName query parameter to an injected UnionQueryResourceDelegate and returns its
 * OlapResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.UnionQueryResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 联合列表查询接口
 */
@Service
@Path("/mbbtransperfanlyservice/otnsubhealth/v1/union/list")
@Target(value = "UnionQueryResource")
public class UnionQueryResource
{
    
    @Autowired
    private UnionQueryResourceDelegate delegate;
    
    @POST
    @Consumes(value = { "application/json" })
    @Produces(value = { "application/json" })
    public OlapResponse query(HttpContext context,
        @Valid @NotNull OlapRequest body,
        @Size(max = 64, min = 1) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @QueryParam(value = "queryName") String queryname)
        throws ServiceException
    {
        return delegate.query(context, body, queryname);
    }
}
