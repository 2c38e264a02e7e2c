/*
 * Declares two request-scoped calls: one takes an LvsInfo and returns a SyncLvsResp, and the other
 * takes only the context and returns a HeartBeatResp; both may throw ServiceException.
 */
package com.huawei.cloudsop.sqmnetworkservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmnetworkservice.model.HeartBeatResp;
import com.huawei.cloudsop.sqmnetworkservice.model.LvsInfo;
import com.huawei.cloudsop.sqmnetworkservice.model.SyncLvsResp;

public interface LvsConfigResourceDelegate {
  SyncLvsResp syncLvsConfig(HttpContext context, LvsInfo lvsInfo) throws ServiceException;
  
  HeartBeatResp heartBeat(HttpContext context) throws ServiceException;
}
