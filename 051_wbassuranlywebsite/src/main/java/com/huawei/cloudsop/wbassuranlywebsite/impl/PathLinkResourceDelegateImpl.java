package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PathLinkResourceDelegate;

import com.alibaba.fastjson.JSON;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Path links: the links of the path from the node or port that req names (the path links of the store).
 */
@Component
public class PathLinkResourceDelegateImpl implements PathLinkResourceDelegate {
    @Autowired
    private WbAssurAnlyWebsiteStore store;

    @Override
    public String getAllLinks(HttpContext context, String req, int queryType, String userUuid, String eventId)
        throws ServiceException {
        return JSON.toJSONString(store.path(req));
    }
}
