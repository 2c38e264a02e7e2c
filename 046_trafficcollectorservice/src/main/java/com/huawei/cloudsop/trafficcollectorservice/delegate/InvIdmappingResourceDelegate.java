/*
 * Declares creation and deletion of monitor instances from a SuperControllerInstanceRequest, plus
 * a status query by session id. All three calls return SuperControllerInstanceResponse.
 */
package com.huawei.cloudsop.trafficcollectorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.model.SuperControllerInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.SuperControllerInstanceResponse;

public interface InvIdmappingResourceDelegate {
    SuperControllerInstanceResponse createMonitorInstance(HttpContext context, SuperControllerInstanceRequest request)
            throws ServiceException;

    SuperControllerInstanceResponse deleteMonitorInstance(HttpContext context, SuperControllerInstanceRequest request)
            throws ServiceException;

    /**
     * The session id is a String here, whereas TrafficCollectorInstanceMgrServiceDelegate takes it
     * as a long.
     */
    SuperControllerInstanceResponse getSessionStatus(HttpContext context, String sessionId) throws ServiceException;
}
