/*
 * Provides end-to-end flow path queries under /anlymodelservice/v1, passing each validated POST
 * body and the HTTP context to AnlyModelFlowServiceDelegate. One endpoint returns a typed
 * FlowPathsInFlowPathLinkRsp that the framework serializes to JSON; the other returns a ready-made
 * String. Neither keeps state besides the injected delegate.
 */
package com.huawei.cloudsop.anlymodelservice.service;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.Consumes;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.Produces;
import com.huawei.bsp.roa.annotation.Target;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelFlowServiceDelegate;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathLinkByFlowIdsReq;
import com.huawei.cloudsop.anlymodelservice.model.FlowPathsInFlowPathLinkRsp;
import com.huawei.cloudsop.anlymodelservice.model.MultiFlowPathReq;

import javax.validation.Valid;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 *端到端 北向接口 Service
 **/
@Service
@Path("/anlymodelservice/v1")
@Target("AnlyModelFlowService")
public class AnlyModelFlowService {

    @Autowired
    private AnlyModelFlowServiceDelegate delegate;

    /**
     * 通过flow查询链路
     *
     * @param context
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/flow/flowpathlinks")
    @Consumes("application/json")
    @Produces("application/json")
    public FlowPathsInFlowPathLinkRsp getFlowPathLinksByFlowIds(HttpContext context,
            @Valid FlowPathLinkByFlowIdsReq flowPathLinkByFlowIdsReq) throws ServiceException {
        // The full route is POST /anlymodelservice/v1/flow/flowpathlinks; the typed response from
        // the delegate is returned without change.
        return delegate.getFlowPathLinksByFlowIds(context,flowPathLinkByFlowIdsReq);
    }
    /**
     * 获取多flow路径链结果
     *
     * @param context
     * @return
     * @throws ServiceException
     */
    @POST
    @Path("/flows/paths")
    @Consumes("application/json")
    @Produces("application/json")
    public String getFlowPaths(HttpContext context, @Valid MultiFlowPathReq req) throws ServiceException {
        // The route uses the plural /flows/paths, distinct from the singular /flow prefix above;
        // the delegate's String is returned as the JSON body as is.
        return delegate.getFlowPaths(context,req);
    }
}
