/*
 * Declares monitor instance creation, deletion and status calls, all returning
 * SuperControllerInstanceResponse. Unlike InvIdmappingResourceDelegate, creation and deletion here
 * take the request as a raw String.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.SuperControllerInstanceResponse;

public interface TrafficCollectorServiceNCESuperDelegate {
    SuperControllerInstanceResponse createMonitorInstance(HttpContext context, String request) throws ServiceException;

    SuperControllerInstanceResponse deleteMonitorInstance(HttpContext context, String request) throws ServiceException;

    SuperControllerInstanceResponse getSessionStatus(HttpContext context, String sessionId) throws ServiceException;
}
