/*
 * Provides one JSON POST endpoint for union queries, choosing the query by a queryName query
 * parameter and describing it with an OlapRequest body. Both go, with the HTTP context, to an
 * injected delegate. The parameter rules and types match the single-table resource, but the path
 * and the delegate differ.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.UnionQueryWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 联合查询REST
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/union/list")
@Target("UnionQueryWebResource")
public class UnionQueryWebResource {

    /**
     * Injected delegate that runs the union query.
     */
    @Autowired
    private UnionQueryWebResourceDelegate delegate;

    /**
     * 获取联合查询信息
     *
     * @param httpContext
     * @param queryName
     * @param olapRequest
     * @return OlapResponse
     * @throws ServiceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public OlapResponse query(HttpContext httpContext,
            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull @Size(max = 64, min = 1) @QueryParam("queryName") String queryName,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // queryName must be 1 to 64 letters, digits, hyphens or underscores. For example,
        // "link_union" passes, while an empty or missing value fails on @Size or @NotNull. The
        // response is whatever OlapResponse the delegate builds.
        return delegate.query(httpContext, queryName, olapRequest);
    }
}
