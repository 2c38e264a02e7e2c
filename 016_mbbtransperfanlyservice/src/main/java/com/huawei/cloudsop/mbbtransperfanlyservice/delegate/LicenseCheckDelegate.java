/*
 * Declares one check that takes a licenseItemId string and returns a LicenseCheckResponse.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseCheckResponse;

public interface LicenseCheckDelegate {

    LicenseCheckResponse checkLicense(HttpContext httpContext, String licenseItemId) throws ServiceException;

}
