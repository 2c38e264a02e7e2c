package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowPathServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsResInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The path of a flow, the latest taken at or before the time asked (no time: the latest); none is a 404.
 */
@Component
public class FlowPathServiceDelegateImpl implements FlowPathServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public FlowPathsResInfo queryFlowPaths(HttpContext httpContext, FlowPathsRequest req) throws ServiceException {
        long time = req.getTime() > 0 ? req.getTime() : Long.MAX_VALUE;
        return store.latest("flowPath", 0, time, FlowPathsResInfo.class, "flowId", req.getFlowId())
            .orElseThrow(() -> AnlyIdn5gStore.notFound("path of flow " + req.getFlowId()));
    }
}
