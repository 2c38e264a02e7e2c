package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * startTime and endTime are passed as Strings, and the count comes back as a String, not a number.
 */
public interface InvQueryServiceDelegate {
    /**
     * queryIGPLinkInvCount
     * @param httpContext httpContext
     * @param startTime startTime
     * @param endTime endTime
     * @return  String
     * @throws ServiceException ServiceException
     */
    String queryIGPLinkInvCount(HttpContext httpContext, String startTime, String endTime) throws ServiceException;
}
