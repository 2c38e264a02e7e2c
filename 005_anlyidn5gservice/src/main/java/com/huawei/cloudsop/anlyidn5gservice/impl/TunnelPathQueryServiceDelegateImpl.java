package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.TunnelPathQueryServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TunnelPathInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The paths of a tunnel from its hops taken last at or before the time, by path id (the first given is the
 * primary), each by hop index: the primary path, and the standby ones when asked for; none is a 404.
 */
@Component
public class TunnelPathQueryServiceDelegateImpl implements TunnelPathQueryServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public TunnelPathInfo queryTunnelPath(HttpContext httpContext, String tunnelId, long time, boolean needStandby)
        throws ServiceException {
        List<List<Map<String, Object>>> paths = AnlyIdn5gStore.paths(AnlyIdn5gStore.snapshot(store.owned(
            "tunnelhops", "tunnelId", tunnelId), time));
        if (paths.isEmpty()) {
            throw AnlyIdn5gStore.notFound("tunnel " + tunnelId);
        }
        return AnlyIdn5gStore.convert(AnlyIdn5gStore.record("tunnelId", tunnelId, "paths", paths.stream()
            .limit(needStandby ? paths.size() : 1).map(p -> AnlyIdn5gStore.record("tunnelPathId",
                p.get(0).get("pathId"), "tunnelhops", p)).collect(Collectors.toList())), TunnelPathInfo.class);
    }
}
