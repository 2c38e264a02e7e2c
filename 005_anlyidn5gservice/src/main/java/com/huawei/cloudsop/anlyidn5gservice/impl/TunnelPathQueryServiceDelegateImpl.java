package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.TunnelPathQueryServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.TunnelPathInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The paths of a tunnel, the latest taken at or before the time: the primary path, and the standby ones when
 * asked for; an unknown tunnel is a 404.
 */
@Component
public class TunnelPathQueryServiceDelegateImpl implements TunnelPathQueryServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public TunnelPathInfo queryTunnelPath(HttpContext httpContext, String tunnelId, long time, boolean needStandby)
        throws ServiceException {
        TunnelPathInfo info = store.latest("tunnelPath", 0, time, TunnelPathInfo.class, "tunnelId", tunnelId)
            .orElseThrow(() -> AnlyIdn5gStore.notFound("tunnel " + tunnelId));
        if (!needStandby && info.getPaths().size() > 1) {
            info.setPaths(info.getPaths().subList(0, 1));
        }
        return info;
    }
}
