package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Receives a monitor result identified by name. Nothing is returned, so any failure reaches the
 * caller only as a ServiceException.
 */
public interface EventMonitorResultResourceDelegate {

    /**
     * receive
     * 
     * @param httpContext
     *            HttpContext
     * @param name
     *            String
     * @throws ServiceException
     */
    void receive(HttpContext httpContext, String name) throws ServiceException;

}
