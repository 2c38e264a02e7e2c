/*
 * Declares one query over the request's HttpContext that takes an ordering string, two int PON
 * counts and String ONT and PON fields, and returns a WeakPowerDetailRet.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.WeakPowerDetailRet;

public interface WeakLightServiceDelegate {
    WeakPowerDetailRet queryWeakPowerInfos(HttpContext httpContext, String orderWay,
                                           int ponCount, int ponCounts, String ontCount, String ontType, String ponId,
                                           String ontId) throws ServiceException;
}
