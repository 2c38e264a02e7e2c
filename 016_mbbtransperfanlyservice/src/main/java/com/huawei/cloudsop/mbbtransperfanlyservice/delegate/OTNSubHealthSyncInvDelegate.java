/*
 * Declares four void sync calls that each take only the HttpContext. They report failure only
 * through ServiceException.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface OTNSubHealthSyncInvDelegate {
     void syncNEInv(HttpContext httpContext) throws ServiceException;
     void syncNEIncrement(HttpContext httpContext) throws ServiceException;
     void syncOtsTTPInv(HttpContext httpContext) throws ServiceException;
     void syncOChTTPInv(HttpContext httpContext) throws ServiceException;

}
