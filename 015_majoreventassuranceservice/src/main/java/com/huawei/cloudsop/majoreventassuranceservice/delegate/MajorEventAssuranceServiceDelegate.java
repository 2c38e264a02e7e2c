/*
 * Declares the single operation behind the resource pool status endpoint, which returns a
 * StatusResp object instead of a JSON string.
 */
package com.huawei.cloudsop.majoreventassuranceservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.model.StatusResp;

public interface MajorEventAssuranceServiceDelegate
{
    
    public StatusResp resourcePoolStatus(HttpContext context) throws ServiceException ;
    
}
