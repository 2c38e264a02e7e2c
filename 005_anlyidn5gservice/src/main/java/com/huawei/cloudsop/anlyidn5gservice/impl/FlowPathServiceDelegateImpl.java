package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.FlowPathServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.FlowPathsResInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The path of a flow: its hops (path by path, each by hop index) taken last at or before the time asked (no
 * time: the latest); none is a 404.
 */
@Component
public class FlowPathServiceDelegateImpl implements FlowPathServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public FlowPathsResInfo queryFlowPaths(HttpContext httpContext, FlowPathsRequest req) throws ServiceException {
        long time = req.getTime() > 0 ? req.getTime() : Long.MAX_VALUE;
        List<Map<String, Object>> hops = AnlyIdn5gStore.paths(AnlyIdn5gStore.snapshot(store.owned("flowhops",
            "flowId", req.getFlowId()), time)).stream().flatMap(List::stream).collect(Collectors.toList());
        if (hops.isEmpty()) {
            throw AnlyIdn5gStore.notFound("path of flow " + req.getFlowId());
        }
        return AnlyIdn5gStore.convert(AnlyIdn5gStore.record("flowId", req.getFlowId(), "paths", hops),
            FlowPathsResInfo.class);
    }
}
