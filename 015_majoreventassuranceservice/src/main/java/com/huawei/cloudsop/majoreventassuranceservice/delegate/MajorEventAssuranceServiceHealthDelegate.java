/*
 * Declares a health check with no result, so a failed check can be reported by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.majoreventassuranceservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface MajorEventAssuranceServiceHealthDelegate
{
    
    public void healthCheck(HttpContext context) throws ServiceException ;
    
}
