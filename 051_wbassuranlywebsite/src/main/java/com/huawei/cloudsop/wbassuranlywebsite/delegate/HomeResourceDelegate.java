/*
 * Declares home network calls: a redirect lookup built from a HomeParameterConfig, and event and
 * analysis lists for one ONT MAC over a time window. The abstract modifiers are implied and change
 * nothing.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeAnalysis;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeEvents;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeParameterConfig;
import com.huawei.cloudsop.wbassuranlywebsite.model.HomeRedirectInfo;

import java.util.List;

public abstract interface HomeResourceDelegate {
    public abstract HomeRedirectInfo getHomeRedirectURL(HttpContext context, HomeParameterConfig config)
        throws ServiceException;
    
    /**
     * endTime comes before startTime here and in getHomeAnalysis; both are longs, so swapped
     * arguments compile.
     */
    public abstract List<HomeEvents> getHomeEvents(HttpContext context, String ontMac, long endTime, long startTime)
        throws ServiceException;
    
    public abstract List<HomeAnalysis> getHomeAnalysis(HttpContext context, String ontMac, long endTime, long startTime)
        throws ServiceException;
}
