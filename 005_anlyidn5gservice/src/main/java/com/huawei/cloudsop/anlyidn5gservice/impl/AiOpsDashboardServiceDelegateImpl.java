package com.huawei.cloudsop.anlyidn5gservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.delegate.AiOpsDashboardServiceDelegate;
import com.huawei.cloudsop.anlyidn5gservice.model.DashboardOverviewInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Dashboard: the latest overview of a region and period taken at or before the timestamp (an empty one when
 * there is none), and all regions.
 */
@Component
public class AiOpsDashboardServiceDelegateImpl implements AiOpsDashboardServiceDelegate {
    @Autowired
    private AnlyIdn5gStore store;

    @Override
    public DashboardOverviewInfo getOverviewInfo(HttpContext httpContext, long timestamp, String userDefinedPeriod,
        String region) throws ServiceException {
        return store.latest("dashboardOverview", 0, timestamp, DashboardOverviewInfo.class, "region", region,
            "userDefinedPeriod", userDefinedPeriod).orElseGet(DashboardOverviewInfo::new);
    }

    @Override
    public RestResponse getAllRegions(HttpContext httpContext) throws ServiceException {
        return AnlyIdn5gStore.response(store.records("region"));
    }
}
