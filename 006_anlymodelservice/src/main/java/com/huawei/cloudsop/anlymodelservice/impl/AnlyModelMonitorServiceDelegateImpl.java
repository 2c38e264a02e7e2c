/*
 * Lists the monitor tasks kept in the store's shared task map, keeping those of the given type and
 * creation time, ordered by id, as JSON.
 */
package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.AnlyModelMonitorServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Comparator;
import java.util.stream.Collectors;

/**
 * The metric monitor tasks of a measurable type created at or after the given time, oldest first.
 */
@Component
public class AnlyModelMonitorServiceDelegateImpl implements AnlyModelMonitorServiceDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public String getTaskList(HttpContext context, String type, Long createTime) throws ServiceException {
        // Task ids come from the store's incrementing counter, so sorting by id follows the order
        // in which tasks took their ids. The time bound is inclusive: a task created exactly at
        // createTime is listed.
        return AnlyModelStore.toJson(store.getMetricTasks().values().stream()
            .filter(t -> type.equals(t.get("measurableType")) && (Long) t.get("createTime") >= createTime)
            .sorted(Comparator.comparing(t -> (Long) t.get("taskId"))).collect(Collectors.toList()));
    }
}
