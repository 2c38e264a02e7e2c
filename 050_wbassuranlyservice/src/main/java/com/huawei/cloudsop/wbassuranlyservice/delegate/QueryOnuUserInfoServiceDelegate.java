/*
 * Declares one lookup that takes the request's HttpContext and an OnuInfo, returns an OnuUser, and
 * throws ServiceException on failure.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuInfo;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuUser;

public interface QueryOnuUserInfoServiceDelegate {
    OnuUser queryOnuUserInfo(HttpContext httpContext, OnuInfo onuInfo) throws ServiceException;
}
