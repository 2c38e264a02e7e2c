package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.GroupfaultResourceDelegate;

import org.springframework.stereotype.Component;

/**
 * 群障查询: the physical links belong to the inventory system, which gives this service none, so both
 * queries answer an empty JSON list
 */
@Component
public class GroupfaultResourceDelegateImpl implements GroupfaultResourceDelegate {
    private static final String NO_LINKS = "[]";

    @Override
    public String getAllLinks(HttpContext httpContext, int pageNo, String neName, String neVendor, String ip)
        throws ServiceException {
        return NO_LINKS;
    }

    @Override
    public String getLinkInfoByNeUuid(HttpContext httpContext, String neUuid) throws ServiceException {
        return NO_LINKS;
    }
}
