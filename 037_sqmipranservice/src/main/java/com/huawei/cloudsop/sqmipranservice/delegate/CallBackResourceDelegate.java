package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.model.ResourceTypeInfo;

/**
 * CallBack
 * <p>
 *
 */
public interface CallBackResourceDelegate {

    /**
     * getResourceType
     * @param httpContext HttpContext
     * @return
     * @throws ServiceException
     */
    ResourceTypeInfo getResourceType(HttpContext httpContext) throws ServiceException;

    /**
     * deployOk
     * @param httpContext HttpContext
     * @param handle
     * @throws ServiceException
     */
    void deployOk(HttpContext httpContext, int handle) throws ServiceException;

    /**
     * deployFail
     * @param httpContext
     * @param handle
     * @param reason
     * @throws ServiceException
     */
    void deployFail(HttpContext httpContext, int handle, String reason) throws ServiceException;

    /**
     * batchDeployOk
     * @param httpContext
     * @param upgradeId
     * @throws ServiceException
     */
    void batchDeployOk(HttpContext httpContext, String upgradeId) throws ServiceException;
}
