/*
 * Queries leased-line inventory by converting the web InventoryRequest to the service's model,
 * passing it with the policy id to the service delegate, and converting the reply back to an
 * InventoryResponse.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineInventoryResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineInventoryResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InventoryResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Leased line inventory, queried from the service part's delegate.
 */
@Component
public class LeasedlineInventoryResourceWebDelegateImpl implements LeasedlineInventoryResourceWebDelegate {
    @Autowired
    private LeasedlineInventoryResourceDelegate service;

    @Override
    public InventoryResponse qryInvData(HttpContext context, String policyId, InventoryRequest inventoryRequest)
        throws ServiceException {
        // A null request or reply passes through as null, because TwinModels returns null for
        // null.
        return TwinModels.convert(service.qryInvData(context, policyId, TwinModels.convert(inventoryRequest,
            com.huawei.cloudsop.analyzerleasedlineservice.model.InventoryRequest.class)), InventoryResponse.class);
    }
}
