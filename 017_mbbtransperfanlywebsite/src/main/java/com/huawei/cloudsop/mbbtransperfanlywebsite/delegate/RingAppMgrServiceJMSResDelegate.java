package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Every method exchanges raw Strings. impl is passed as given and replies come back unparsed.
 */
public interface RingAppMgrServiceJMSResDelegate {
    String discoverAllRing(HttpContext arg) throws ServiceException;

    String queryRingInfo(HttpContext arg, String impl) throws ServiceException;

    String mdyPort2RingInfo(HttpContext arg, String impl) throws ServiceException;

    String queryPortByRingId(HttpContext arg, String impl) throws ServiceException;
}
