/*
 * Answers a RadioLinkProtectionGroup sync request through the shared MbbStore. It passes the
 * request's synced NE list and a fixed table name to store.sync and wraps the returned number as
 * the count of a new CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.RadioLinkProtectionGroupInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * RadioLinkProtectionGroup inventory sync: the synced NEs make the table "radiolinkprotectiongroup"
 */
@Component
public class RadioLinkProtectionGroupInventorySyncDelegateImpl implements RadioLinkProtectionGroupInventorySyncDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public CollectResParam syncRadioLinkProtectionGroup(HttpContext httpContext, SyncParam request) throws ServiceException {
        CollectResParam result = new CollectResParam();
        // The request must not be null, since its NE list is read directly, and whatever count
        // store.sync yields is returned as is.
        result.setCount(store.sync("radiolinkprotectiongroup", request.getSyncNEs()));
        return result;
    }
}
