/*
 * Parses the bracketed id list from the web call into a string array. It then asks the
 * service-side LicenseQueryServiceDelegate for the status of those license items and maps the
 * answer into a list of LicenseItemsStatusResp.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.LicenseQueryServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.LicenseQueryWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.LicenseItemsStatusResp;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * License items status, from the service part; the ids come as "[id1,id2]"
 */
@Component
public class LicenseQueryWebDelegateImpl implements LicenseQueryWebDelegate {
    @Autowired
    private LicenseQueryServiceDelegate service;

    @Override
    public List<LicenseItemsStatusResp> queryLicenseItemsStatus(HttpContext context, String strIDs) throws ServiceException {
        // Drops the first and last character: "[a,b]" becomes "a,b". A string shorter than two
        // characters makes substring throw, and a null one throws before that.
        String ids = strIDs.substring(1, strIDs.length() - 1);
        // "[]" leaves an empty string, which is sent as an empty array, because splitting it would
        // give one empty id. Spaces are kept: "[a, b]" yields "a" and " b". TypeReference keeps
        // the list's element type, which a plain Class argument cannot carry.
        return Twin.toWeb(service.queryLicenseItemsStatus(context, ids.isEmpty() ? new String[0] : ids.split(",")),
            new TypeReference<List<LicenseItemsStatusResp>>() { });
    }
}
