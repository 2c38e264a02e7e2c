package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Every method exchanges raw Strings. The ring uuid and modiList are passed as given and replies
 * come back unparsed.
 */
public interface RingAppMgrServiceJMSResDelegate {
    String discoverAllRing(HttpContext httpContext) throws ServiceException;

    String queryRingInfo(HttpContext httpContext, String ringuuid) throws ServiceException;

    String mdyPort2RingInfo(HttpContext httpContext, String modiList) throws ServiceException;

    String queryPortByRingId(HttpContext httpContext, String ringuuid) throws ServiceException;
}
