/*
 * Declares one synchronisation call: given the request's HttpContext and a SyncParam, an
 * implementation returns a CollectResParam or throws ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.CollectResParam;
import com.huawei.cloudsop.sqmnetworkservice.model.SyncParam;

public interface EvpnlinkInventorySyncDelegate {
  CollectResParam sync(HttpContext context, SyncParam syncParam) throws ServiceException;
}
