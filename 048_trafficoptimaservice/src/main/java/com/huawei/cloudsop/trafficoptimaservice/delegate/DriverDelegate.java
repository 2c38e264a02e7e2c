/*
 * Declares the three operations that the Driver REST resource hands off. Each one is keyed by a
 * nativeId path value and also receives the request's HttpContext.
 */
package com.huawei.cloudsop.trafficoptimaservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficoptimaservice.model.ResponseInfo;

public interface DriverDelegate {

    /**
     * Returns a plain String, unlike the other two operations, which wrap their result in
     * ResponseInfo.
     */
    String getProductCommparamModel(HttpContext context, String nativeId) throws ServiceException;

    ResponseInfo getConnectionStatus(HttpContext context, String nativeId) throws ServiceException;

    ResponseInfo checkDriverStatus(HttpContext context, String nativeId) throws ServiceException;

}
