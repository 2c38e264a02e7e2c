/*
 * Contract the health-check endpoint calls; being void, it can report only by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.singlelvsservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface SingleLVSServiceHealthDelegate {

    void healthCheck(HttpContext context) throws ServiceException;
}
