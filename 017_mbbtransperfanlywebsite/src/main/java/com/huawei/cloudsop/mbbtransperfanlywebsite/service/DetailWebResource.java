/*
 * Serves detail, history and status changes for a resource instance over JSON, keyed by a resource
 * type and an instance id in the path. Each handler checks its path and query values against the
 * declared constraints, then forwards them unchanged to one injected delegate. The accepted
 * resource types differ by endpoint: detail and status take only the literal values 7017 or 7029,
 * while history takes any 1 to 64 character id-shaped type.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.DetailWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.BasicResponse;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.DetailRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import java.util.Map;

import javax.validation.Valid;
import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/resource")
@Target("DetailWebResource")
public class DetailWebResource {
    
    @Autowired
    private DetailWebResourceDelegate delegate;
    
    @POST
    @Path("/{restype}/resinsid/{id}/detail")
    @Consumes("application/json")
    @Produces("application/json")
    public Map<String, Object> detailInfo(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 32) @Pattern(regexp = "7017|7029") @PathParam("restype") @NotNull String restype,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Valid @NotNull DetailRequest detailRequest) throws ServiceException {
        return delegate.detailInfo(context,restype,id,detailRequest);
    }
    
    /**
     * Here restype follows the same 1 to 64 character id rule as id, so types other than 7017 and
     * 7029 reach the delegate. queryName is optional and may be up to 64 letters, digits, hyphens
     * or underscores.
     */
    @POST
    @Path("/{restype}/resinsid/{id}/history")
    @Consumes("application/json")
    @Produces("application/json")
    public TimeViewResponse detailHistory(com.huawei.bsp.roa.common.HttpContext context,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("restype") @NotNull String restype,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Valid @NotNull DetailRequest detailRequest,
            @Size(max = 64,min = 0) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @QueryParam("queryName") String queryName) throws ServiceException {
        return delegate.detailHistory(context,restype,id,detailRequest,queryName);
    }
    
    /**
     * restype must again be 7017 or 7029 (the pattern alone bounds its length), and timeId must be
     * zero or more. status must be an integer from 1 to 4, so status=0 or status=5 is refused.
     */
    @PUT
    @Path("/{restype}/resinsid/{id}/status")
    @Consumes("application/json")
    @Produces("application/json")
    public BasicResponse changeStatus(com.huawei.bsp.roa.common.HttpContext context,
            @Pattern(regexp = "7017|7029") @PathParam("restype") @NotNull String restype,
            @Size(min = 1,max = 64) @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,64}") @PathParam("id") @NotNull String id,
            @Max(Long.MAX_VALUE) @Min(0L) @QueryParam("timeId") @NotNull long timeId, @Max(4L) @Min(1L) @QueryParam("status") @NotNull int status)
            throws ServiceException {
        return delegate.changeStatus(context,restype,id,timeId,status);
    }
}
