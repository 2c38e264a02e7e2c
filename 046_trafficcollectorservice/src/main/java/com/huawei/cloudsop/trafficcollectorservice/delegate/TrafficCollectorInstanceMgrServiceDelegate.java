/*
 * Declares monitor instance creation and deletion from a MonitorInstanceRequest, a status query by
 * a long session id, and a sync call. The first three return MonitorInstanceResponse.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResponse;

public interface TrafficCollectorInstanceMgrServiceDelegate {
    MonitorInstanceResponse getSessionStatus(HttpContext context, long sessionId) throws ServiceException;

    MonitorInstanceResponse createMonitorInstance(HttpContext context, MonitorInstanceRequest request) throws ServiceException;

    MonitorInstanceResponse deleteMonitorInstance(HttpContext context, MonitorInstanceRequest request) throws ServiceException;

    /**
     * Takes nothing beyond the HttpContext and reports its outcome as a Boolean.
     */
    Boolean uTrafficCollectorSync(HttpContext context) throws ServiceException;
}
