/*
 * Answers whether one licence item is valid, as LicenseClient reports it, with the item id echoed
 * back.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.LicenseCheckDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseCheckResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * License check of one item, as the platform's licence service answers
 */
@Component
public class LicenseCheckDelegateImpl implements LicenseCheckDelegate {
    @Autowired
    private LicenseClient license;

    @Override
    public LicenseCheckResponse checkLicense(HttpContext httpContext, String licenseItemId) throws ServiceException {
        LicenseCheckResponse response = new LicenseCheckResponse();
        response.setLicenseItemId(licenseItemId);
        // granted turns a service error or a parse failure into false, so an unreachable licence
        // service reads as invalid here rather than failing the call.
        response.setValid(license.granted(licenseItemId));
        return response;
    }
}
