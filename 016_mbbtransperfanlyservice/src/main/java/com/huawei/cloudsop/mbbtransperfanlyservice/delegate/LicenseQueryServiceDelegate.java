/*
 * Declares a batch lookup that takes an array of feature strings and returns a List of
 * LicenseItemsStatusResp, not a single status.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseItemsStatusResp;

import java.util.List;

public interface LicenseQueryServiceDelegate {
    List<LicenseItemsStatusResp> queryLicenseItemsStatus(HttpContext httpContext, String[] feature) throws ServiceException;
}
