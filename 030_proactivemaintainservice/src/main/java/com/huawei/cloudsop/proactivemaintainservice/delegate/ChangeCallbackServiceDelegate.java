/*
 * Declares one operation that takes the HttpContext and a single ChangeRecord, returns nothing,
 * and reports failure through ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.ChangeRecord;

public interface ChangeCallbackServiceDelegate {
    void postChangeDetail(HttpContext httpContext, ChangeRecord changeRecord) throws ServiceException;
}
