/*
 * Declares the alarm-management operations: a paged alarm inventory query, lookups of alarm
 * resources, thresholds and topics by domain type, and a batch threshold update. Each takes the
 * request's HttpContext and signals failure with ServiceException.
 */
package com.huawei.cloudsop.anlymodelservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.model.ThresHoldInventoryResponse;
import com.huawei.cloudsop.anlymodelservice.model.UpdateAlarmThreshold;
import com.huawei.cloudsop.anlymodelservice.model.UpdateResponse;

import java.util.List;

public interface AlarmmgmtDelegate {

    /**
     * Paging and sorting arrive as boxed Integers and a String array, so a caller may pass null
     * for any of them; the result is a typed inventory response rather than a raw string.
     */
    ThresHoldInventoryResponse getAlarmInventory(HttpContext context, String domainType,
            Integer                                                                                                 offset, Integer limit,
            String[]                                                                                                        sortBy, String filter)
            throws ServiceException;

    String getAlarmResource(HttpContext context, String domainType, String filter) throws ServiceException;

    String getAlarmThreshold(HttpContext context, String domainType) throws ServiceException;

    UpdateResponse updateAlarmThreshold(HttpContext context, List<UpdateAlarmThreshold> updateAlarmThresholds)
            throws ServiceException;
    
    String getAlarmTopic(HttpContext context, String domainType) throws ServiceException;
}
