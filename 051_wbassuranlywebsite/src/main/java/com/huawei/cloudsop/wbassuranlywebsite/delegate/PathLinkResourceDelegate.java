/*
 * Declares one call that returns all links as a String for a request string, an int queryType, a
 * userUuid and an eventId.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface PathLinkResourceDelegate
{
    public abstract String getAllLinks(HttpContext context,
            String req, int queryType,String userUuid,String eventId)
        throws ServiceException;
}
