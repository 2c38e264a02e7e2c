/*
 * Declares a single query that returns an InstanceCountResp for a resource type, a long timestamp
 * and a filter String.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.InstanceCountResp;

public interface InstanceCountServiceDelegate {
    InstanceCountResp getInstanceCount(HttpContext context, String resourceType, long timestamp, String filter) throws ServiceException;
}
