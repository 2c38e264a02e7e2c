/*
 * Handles a test-path inventory sync request by passing the request's sync NEs to the shared
 * MbbStore under the table name "testpath", then returning the count the store reports inside a
 * new CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.TestPathInventorySyncDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * TestPath inventory sync: the synced NEs make the table "testpath"
 */
@Component
public class TestPathInventorySyncDelegateImpl implements TestPathInventorySyncDelegate {
    @Autowired
    private MbbStore store;

    @Override
    public CollectResParam syncTestPath(HttpContext httpContext, SyncParam request) throws ServiceException {
        CollectResParam result = new CollectResParam();
        // The NE list goes to the store exactly as the request holds it, so a null request fails
        // here with a NullPointerException before the store is reached.
        result.setCount(store.sync("testpath", request.getSyncNEs()));
        return result;
    }
}
