/*
 * Accepts write operations on MEPs for performance monitoring: create through POST, modify through
 * PUT on a node, and delete through DEL on a node and service. Each handler returns void, so
 * success carries no body, and failures reach the caller only through exceptions the delegate
 * throws. The handlers are independent, and this class imposes no order on calls.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.DEL;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.PUT;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.NorthProxyOperationServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.CreateEthmepRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MepModifyParam;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
@Path("/operations/performance-monitoring")
@Target("NorthProxyOperationService")
public class NorthProxyOperationService {
    /**
     * The only collaborator: all three operations pass their arguments to it in the order they
     * arrive.
     */
    @Autowired
    private NorthProxyOperationServiceDelegate delegate;


    @POST
    @Path("/meps")
    @Consumes("application/json")
    @Produces("application/json")
    public void createMep(
        HttpContext context,
        @NotNull @Valid CreateEthmepRequest createEthmepRequest
    ) throws ServiceException {
        delegate.createMep(context, createEthmepRequest);
    }
    @PUT
    @Path("/nodes/{neId}/meps")
    @Consumes("application/json")
    @Produces("application/json")
    public void modifyMep(
        HttpContext context,
        @NotNull @Valid MepModifyParam mepModifyParam,
        @NotNull @Size(min = 1, max = 36) @PathParam("neId") String neId
    ) throws ServiceException {
        // The node identifier comes from the URL and the change itself comes from the body. Both
        // must be present, and neId must be 1 to 36 characters.
        delegate.modifyMep(context, mepModifyParam, neId);
    }
    @DEL
    @Path("/nodes/{neId}/meps/{serviceId}")
    @Consumes("application/json")
    @Produces("application/json")
    public void deleteMep(
        HttpContext context,
        @NotNull @Size(min = 1, max = 36) @PathParam("serviceId") String serviceId,
        @NotNull @Size(min = 1, max = 36) @PathParam("neId") String neId
    ) throws ServiceException {
        // Both path segments identify the target. For /nodes/ne1/meps/svc9, neId is ne1 and
        // serviceId is svc9, and each is limited to 1 to 36 characters.
        delegate.deleteMep(context, serviceId, neId);
    }
}
