/*
 * Declares a license check that reports the license state as an Integer status code and signals
 * call failures with ServiceException.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface LicenseCheckServiceDelegate {

    /**
     * 进行license校验
     *
     * @param httpContext httpContext
     * @return 0正常，1预警，2过期，3停用
     */
    Integer licenseCheck(HttpContext httpContext) throws ServiceException;
}
