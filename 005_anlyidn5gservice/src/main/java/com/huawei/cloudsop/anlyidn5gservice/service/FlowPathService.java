/*
 * Queries flow paths: a POST to /anlyidn5gservice/v1/flow-paths with a JSON FlowPathsRequest body
 * is forwarded to the injected delegate, and its FlowPathsResInfo is returned as JSON.
 */
package com.huawei.cloudsop.anlyidn5gservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowPathServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsResInfo;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/anlyidn5gservice/v1/flow-paths")
@Target(
    "FlowPathService"
)
public class FlowPathService {
    /**
     * Spring-injected delegate that produces the path result.
     */
    @Autowired
    private FlowPathServiceDelegate delegate;

    /**
     * the method is query flow path
     *
     * @param context the object is HttpContext
     * @param flowPathsRequest the object is FlowPathsRequest
     * @return result of FlowPathsResInfo
     * @throws ServiceException ServiceException
     */


    @POST
    @Consumes({"application/json"})
    @Produces({"application/json"})
    public FlowPathsResInfo queryFlowPaths(HttpContext context, @Valid @NotNull FlowPathsRequest flowPathsRequest)
        throws ServiceException {
        // The body must be present, and @Valid marks it for cascaded checks of the constraints
        // declared on FlowPathsRequest's own fields; this method applies no further checks itself.
        return this.delegate.queryFlowPaths(context, flowPathsRequest);
    }

}
