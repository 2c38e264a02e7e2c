/*
 * Declares one test-path inventory sync that takes a SyncParam and returns a CollectResParam.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.CollectResParam;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.SyncParam;

public interface TestPathInventorySyncDelegate {
    CollectResParam syncTestPath(HttpContext httpContext, SyncParam request) throws ServiceException;

}
