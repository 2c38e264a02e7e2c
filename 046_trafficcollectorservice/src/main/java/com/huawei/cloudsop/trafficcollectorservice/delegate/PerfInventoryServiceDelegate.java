/*
 * Declares one filtered, sorted and paged query of performance inventory. Every criterion,
 * including pageIndex and pageSize, is passed as a String, so any numeric parsing is left to
 * implementations.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.PerfInventoryFilterResp;

public interface PerfInventoryServiceDelegate {
    PerfInventoryFilterResp getFilteredPerfInventory(HttpContext context, String moType, String neName, String neType, String resourceName, String indicatorGroup, String sortField, String pageIndex, String pageSize) throws ServiceException;
}
