/*
 * Serves a RadioLinkPSN sync call by handing the request's synced NEs to the shared MbbStore under
 * a fixed table name. The number store.sync returns comes back as the count of a fresh
 * CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.RadioLinkPSNInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * RadioLinkPSN inventory sync: the synced NEs make the table "radiolinkpsn"
 */
@Component
public class RadioLinkPSNInventorySyncDelegateImpl implements RadioLinkPSNInventorySyncDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public CollectResParam syncRadioLinkPSN(HttpContext httpContext, SyncParam request) throws ServiceException {
        CollectResParam result = new CollectResParam();
        // The table name is fixed per delegate, and the request must not be null because
        // getSyncNEs is called on it without a check.
        result.setCount(store.sync("radiolinkpsn", request.getSyncNEs()));
        return result;
    }
}
