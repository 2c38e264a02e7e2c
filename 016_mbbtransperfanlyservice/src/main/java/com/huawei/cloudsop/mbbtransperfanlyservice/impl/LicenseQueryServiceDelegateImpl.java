/*
 * Checks each requested licence item with LicenseClient, one request per item, and answers their
 * validity in request order; an empty array gives an empty list and a repeated id is checked and
 * listed again.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.LicenseQueryServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.LicenseItemsStatusResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;

/**
 * License items status, each as the platform's licence service answers
 */
@Component
public class LicenseQueryServiceDelegateImpl implements LicenseQueryServiceDelegate {
    @Autowired
    private LicenseClient license;

    @Override
    public List<LicenseItemsStatusResp> queryLicenseItemsStatus(HttpContext httpContext, String[] feature)
        throws ServiceException {
        List<LicenseItemsStatusResp> items = new ArrayList<>();
        for (String id : feature) {
            LicenseItemsStatusResp item = new LicenseItemsStatusResp();
            item.setLicenseItemId(id);
            // A failure in one check reads as false for that item only; the other items are still
            // asked.
            item.setValid(license.granted(id));
            items.add(item);
        }
        return items;
    }
}
