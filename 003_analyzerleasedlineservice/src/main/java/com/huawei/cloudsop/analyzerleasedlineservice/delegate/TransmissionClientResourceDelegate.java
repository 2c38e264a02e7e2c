/*
 * Declares management of transfer server settings: get returns them as a string, add and update
 * take a TransferServerInfo, and delete takes an ID. testConnection also accepts a
 * TransferServerInfo but returns nothing, so a failed check can only surface as ServiceException.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TransferServerInfo;

public interface TransmissionClientResourceDelegate {
    String get(final HttpContext httpContext) throws ServiceException;

    void update(final HttpContext httpContext, final TransferServerInfo transferServerInfo) throws ServiceException;

    void add(final HttpContext httpContext, final TransferServerInfo transferServerInfo) throws ServiceException;

    void delete(final HttpContext httpContext, final String id) throws ServiceException;

    void testConnection(final HttpContext httpContext, final TransferServerInfo transferServerInfo)
        throws ServiceException;

}
