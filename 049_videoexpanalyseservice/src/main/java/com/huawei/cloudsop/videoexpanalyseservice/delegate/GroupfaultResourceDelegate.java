package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Both calls return raw strings, so parsing the response is left to the caller.
 */
public interface GroupfaultResourceDelegate {
    /**
     * queryType is a primitive int, so it can never be null.
     */
    String getAllLinks(HttpContext httpContext, int queryType,
            String req, String userUuid, String eventId) throws ServiceException;

    String getLinkInfoByNeUuid(HttpContext httpContext, String neUuid)
            throws ServiceException;
}
