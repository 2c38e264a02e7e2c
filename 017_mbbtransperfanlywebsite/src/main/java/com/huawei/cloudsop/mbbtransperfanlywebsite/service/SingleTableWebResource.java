/*
 * Provides one JSON POST endpoint that returns detail rows for a single table, selected by a
 * queryName query parameter and shaped by an OlapRequest body. It forwards both, with the HTTP
 * context, to an injected delegate and returns the OlapResponse that the delegate builds. The
 * union query resource uses the same request and response types.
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
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.SingleTableWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OlapResponse;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 单表明细查询REST
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/singletable/list")
@Target("SingleTableWebResource")
public class SingleTableWebResource {

    /**
     * Injected delegate that performs the table query for every request.
     */
    @Autowired
    private SingleTableWebResourceDelegate delegate;

    /**
     * 获取单表明细信息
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
    public OlapResponse list(HttpContext httpContext,
            @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @NotNull @Size(max = 64, min = 1) @QueryParam("queryName") String queryName,
            @Valid @NotNull OlapRequest olapRequest) throws ServiceException {
        // queryName must be 1 to 64 characters of letters, digits, hyphens or underscores. The
        // pattern alone would accept an empty string, but @Size(min = 1) and @NotNull exclude it.
        // For example, "perf_table-1" passes and "a b" fails on the space.
        return delegate.list(httpContext, queryName, olapRequest);
    }
}
