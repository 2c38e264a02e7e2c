package com.huawei.cloudsop.trafficcollectorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.trafficcollectorservice.delegate.TrafficCollectorInstanceMgrServiceDelegate;
import com.huawei.cloudsop.trafficcollectorservice.model.AutoMonitoringStatus;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceRequest;
import com.huawei.cloudsop.trafficcollectorservice.model.MonitorInstanceResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The collector's monitor instances: a create request starts, stops or force-deletes them as its oprtype says,
 * a delete request deletes them; each runs as a session read back by its id. The sync applies the auto-monitor
 * status of every resource specification to its resources.
 */
@Component
public class TrafficCollectorInstanceMgrServiceDelegateImpl implements TrafficCollectorInstanceMgrServiceDelegate {
    @Autowired
    private TrafficCollectorStore store;

    @Override
    public MonitorInstanceResponse getSessionStatus(HttpContext context, long sessionId) throws ServiceException {
        return store.session(sessionId);
    }

    @Override
    public MonitorInstanceResponse createMonitorInstance(HttpContext context, MonitorInstanceRequest request)
        throws ServiceException {
        return store.run(request, request.getOprtype());
    }

    @Override
    public MonitorInstanceResponse deleteMonitorInstance(HttpContext context, MonitorInstanceRequest request)
        throws ServiceException {
        return store.run(request, TrafficCollectorStore.DELETE);
    }

    @Override
    public Boolean uTrafficCollectorSync(HttpContext context) {
        for (AutoMonitoringStatus status : store.statuses()) {
            store.monitor("sync", status.getIResSpecID());
        }
        return true;
    }
}
