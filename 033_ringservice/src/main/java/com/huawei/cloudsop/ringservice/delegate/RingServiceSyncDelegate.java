/*
 * One-step synchronization contract: sync takes a SyncTask and returns a SyncResult, or throws
 * ServiceException when the call fails.
 */
package com.huawei.cloudsop.ringservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.ringservice.model.SyncResult;
import com.huawei.cloudsop.ringservice.model.SyncTask;

/**
 * 同步清单服务
 */
public interface RingServiceSyncDelegate {

    SyncResult sync(HttpContext httpContext, SyncTask task) throws ServiceException;

}
