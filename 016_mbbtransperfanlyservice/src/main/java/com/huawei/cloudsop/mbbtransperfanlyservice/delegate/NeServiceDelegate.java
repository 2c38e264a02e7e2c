/*
 * Declares one lookup that takes a String array, named strings, and returns a List of NeInfo.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NeInfo;

import java.util.List;

public interface NeServiceDelegate {
    List<NeInfo> getNeList(HttpContext httpContext, String[] strings) throws ServiceException;
}
