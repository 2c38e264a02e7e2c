/*
 * Declares one lookup that maps an NE id String to a List of LicenseItemsStatusResp.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.LicenseItemsStatusResp;

import java.util.List;

public interface LicenseQueryWebDelegate {
    /**
     * The HttpContext parameter is named context here, and failures surface as ServiceException.
     */
    List<LicenseItemsStatusResp> queryLicenseItemsStatus(HttpContext context, String neId) throws ServiceException;
}
