/*
 * Takes monitor resources imported under an event id handed out earlier by getEventID, records an
 * event under that id, and looks events up by id.
 */
package com.huawei.cloudsop.performancemonitorwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.impl.PerformanceMonitorStore;
import com.huawei.cloudsop.performancemonitorwebsite.delegate.MonitorResImportRoaResWebDelegate;
import com.huawei.cloudsop.performancemonitorwebsite.model.MonitorResRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Imports monitor resources under an event id handed out before, whose event then tells the outcome.
 */
@Component
public class MonitorResImportRoaResWebDelegateImpl implements MonitorResImportRoaResWebDelegate {
    @Autowired
    private PerformanceMonitorWebsiteStore store;

    @Override
    public void createInstances(HttpContext context, MonitorResRequest monitorResRequest) {
        // Resources are keyed by neID, so re-importing an NE replaces its earlier record.
        store.putResources(monitorResRequest.getResources());
        int count = monitorResRequest.getResources().size();
        // Every resource sent counts as a success, so total and success are the same number.
        store.event(monitorResRequest.getEventID(), "create", count, count);
    }

    @Override
    public String getEvent(HttpContext context, String neName) throws ServiceException {
        // The parameter is used as the event id; an unknown id gives 404 from the store.
        return PerformanceMonitorStore.json(store.event(neName));
    }

    @Override
    public String getEventID(HttpContext context) {
        // The id comes from the store's counter but is not recorded until createInstances uses it.
        return store.newId();
    }
}
