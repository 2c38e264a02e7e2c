package com.huawei.cloudsop.wbassuranlywebsite.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.PathLinkResourceDelegate;

import org.springframework.stereotype.Component;

/**
 * Path links: the website is given no path topology, so a path has no links.
 */
@Component
public class PathLinkResourceDelegateImpl implements PathLinkResourceDelegate {
    @Override
    public String getAllLinks(HttpContext context, String req, int queryType, String userUuid, String eventId) {
        return "[]";
    }
}
