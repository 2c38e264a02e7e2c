/*
 * Declares one inventory query taking the HTTP context, a datestamp string and an
 * InventoryRequest, returning an InventoryResponse or throwing ServiceException on failure.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryResponse;

public interface LeasedlineInventoryResourceDelegate {
    InventoryResponse qryInvData(HttpContext context, String datastampInformation, InventoryRequest inventoryRequest)
            throws ServiceException;
}
