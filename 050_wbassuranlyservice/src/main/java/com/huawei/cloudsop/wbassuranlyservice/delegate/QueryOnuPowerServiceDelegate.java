/*
 * Declares one lookup that takes the request's HttpContext plus onuId, slotNo and ponNo as Strings
 * and returns an OnuPowerDetail, or throws ServiceException.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.OnuPowerDetail;

public interface QueryOnuPowerServiceDelegate {
    OnuPowerDetail queryOnuPowerInfos(HttpContext httpContext, String onuId, String slotNo,
                                      String ponNo) throws ServiceException;
}
