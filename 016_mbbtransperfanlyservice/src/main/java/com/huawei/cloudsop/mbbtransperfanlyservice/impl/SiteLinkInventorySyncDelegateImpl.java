/*
 * Handles a SiteLink sync request by passing the request's synced NEs to the shared MbbStore under
 * a fixed table name. The store's returned count goes back in a new CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.SiteLinkInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * SiteLink inventory sync: the synced NEs make the table "sitelink"
 */
@Component
public class SiteLinkInventorySyncDelegateImpl implements SiteLinkInventorySyncDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public CollectResParam syncSiteLink(HttpContext httpContext, SyncParam request) throws ServiceException {
        CollectResParam result = new CollectResParam();
        // The request must not be null, and the count in the result is exactly what store.sync
        // returns.
        result.setCount(store.sync("sitelink", request.getSyncNEs()));
        return result;
    }
}
