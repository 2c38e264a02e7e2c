/*
 * Declares one operation returning a list of edge device type strings for an HttpContext; it may
 * throw ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

import java.util.List;

public interface ServiceEdgeDeviceResourceDelegate {
    List<String> getEdgeDeviceType(HttpContext httpContext)
            throws ServiceException;
}
