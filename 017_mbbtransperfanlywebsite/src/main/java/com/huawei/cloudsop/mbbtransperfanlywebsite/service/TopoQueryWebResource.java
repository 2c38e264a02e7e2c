/*
 * Offers one JSON POST endpoint for diagnostic topology queries. The TopoRequest body is required
 * and validated through its own constraints, then passed with the HTTP context to an injected
 * delegate. The TopoDataRsp that the delegate builds is returned unchanged.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.TopoQueryWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoDataRsp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TopoRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 诊断拓扑查询
 *
 */
@Service
@Path("/mbbtransperfanlywebsite/otnsubhealth/v1/network/topo")
@Target("TopoQueryWebResource")
public class TopoQueryWebResource {

    /**
     * Spring-injected delegate that does the actual topology lookup for every request.
     */
    @Autowired
    private TopoQueryWebResourceDelegate delegate;

    /**
     * 诊断拓扑查询
     *
     * @param httpContext
     * @param topoRequest
     *            TopoRequest
     * @return TopoDataRsp
     * @throws ServiceException
     */
    @POST
    @Consumes("application/json")
    @Produces("application/json")
    public TopoDataRsp query(HttpContext httpContext,
            @Valid @NotNull TopoRequest topoRequest) throws ServiceException {
        return delegate.query(httpContext, topoRequest);
    }
}
