/*
 * Declares monitor-resource import operations: createInstances consumes a MonitorResRequest and
 * returns nothing, while getEvent (by neName) and getEventID return String results.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResRequest;

public interface MonitorResImportRoaResWebDelegate {
    void createInstances(HttpContext context, MonitorResRequest monitorResRequest) throws ServiceException;

    String getEvent(HttpContext context, String neName) throws ServiceException;

    String getEventID(HttpContext context) throws ServiceException;

}
