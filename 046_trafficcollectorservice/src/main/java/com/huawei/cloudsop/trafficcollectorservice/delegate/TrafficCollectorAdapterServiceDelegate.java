/*
 * Declares two lookups of EMS identifiers from String descriptions. A resource description yields
 * a list of ids, and an indicator description yields a single id String.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

import java.util.List;

public interface TrafficCollectorAdapterServiceDelegate {
    List<String> getEMSResourceID(HttpContext context, String resourceInfo) throws ServiceException;

    String getEMSIndicatorID(HttpContext context, String indicatorInfo) throws ServiceException;
}
