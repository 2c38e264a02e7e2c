/*
 * Serves POST /analyzerleasedlinewebsite/v1/network/querytopo, taking a TopoRequest JSON body and
 * optional queryName and priority query values and returning the delegate's TopoDataResp. It keeps
 * no state and adds no logic beyond the declared parameter constraints.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.QueryParam;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TopoDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoDataResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TopoRequest;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 拓扑信息查询类 <br>
 */
@Path("/analyzerleasedlinewebsite/v1/network/querytopo")
@Service
@Target("TopoDataResourceWeb")
public class TopoDataResourceWeb {

    /**
     * Spring-injected delegate that produces the topology data for the single handler.
     */
    @Autowired
    private TopoDataResourceWebDelegate topoDataResourceWebDelegate;

    /**
     * getTopoDataInfo <br>
     * 
     * @param httpContext httpContext
     * @param topoRequest 拓扑请求类
     * @param queryName queryName
     * @param priority priority
     * @return TopoDataResp
     * @throws ServiceException ServiceException
     */
    @POST
    @Produces({ "application/json" })
    @Consumes({ "application/json" })
    public TopoDataResp getTopoDataInfo(HttpContext httpContext, @Valid @NotNull TopoRequest topoRequest,
        @QueryParam("queryName") @Pattern(regexp = "[a-zA-Z0-9\\-\\_]{0,32}") String queryName,
        @QueryParam("priority") @Pattern(regexp = "[0-9]{0,3}") String priority)
        throws ServiceException {
        // The same query rules as the SLA statistics endpoint apply: queryName up to 32 ASCII
        // letters, digits, '-' or '_', and priority up to three digits, both optional. For
        // example, priority=12 matches and priority=high does not. The body is marked @Valid so
        // TopoRequest constraints cascade.
        return topoDataResourceWebDelegate.getTopoDataInfo(httpContext, topoRequest, queryName, priority);
    }
}
