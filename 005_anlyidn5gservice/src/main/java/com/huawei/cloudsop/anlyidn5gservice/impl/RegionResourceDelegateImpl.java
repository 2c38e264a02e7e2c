package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.RegionResourceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.OverviewInfo;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The latest region overview taken at or before the timestamp (an empty one when there is none).
 */
@Component
public class RegionResourceDelegateImpl implements RegionResourceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public OverviewInfo getOverviewInfo(HttpContext httpContext, long timestamp) throws ServiceException {
        return store.latest("regionOverview", 0, timestamp, OverviewInfo.class).orElseGet(OverviewInfo::new);
    }
}
