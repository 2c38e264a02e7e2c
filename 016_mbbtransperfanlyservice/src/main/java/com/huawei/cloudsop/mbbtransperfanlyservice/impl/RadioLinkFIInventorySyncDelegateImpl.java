/*
 * Serves a RadioLinkFI sync call through the injected MbbStore. The request's synced NE list goes
 * to store.sync together with a fixed table name, and the value the store returns is sent back as
 * the count of a new CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.RadioLinkFIInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * RadioLinkFI inventory sync: the synced NEs make the table "radiolinkfi"
 */
@Component
public class RadioLinkFIInventorySyncDelegateImpl implements RadioLinkFIInventorySyncDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public CollectResParam syncRadioLinkFI(HttpContext httpContext, SyncParam request) throws ServiceException {
        CollectResParam result = new CollectResParam();
        // The request must not be null, since getSyncNEs is called on it directly, and the count
        // the store reports is passed through unchanged.
        result.setCount(store.sync("radiolinkfi", request.getSyncNEs()));
        return result;
    }
}
