/*
 * Declares one inventory sync with the same SyncParam-in, CollectResParam-out shape as the other
 * sync delegates.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

public interface RadioLinkPSNInventorySyncDelegate {
    CollectResParam syncRadioLinkPSN(HttpContext httpContext, SyncParam request) throws ServiceException;
}
