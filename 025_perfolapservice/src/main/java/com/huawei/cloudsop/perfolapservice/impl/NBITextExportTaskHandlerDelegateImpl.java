/*
 * Handles the retrieval notice for an export task by setting its status to "retrieved".
 */
package com.huawei.cloudsop.perfolapservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.delegate.NBITextExportTaskHandlerDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * The retrieval notice of an export task: the task is marked as retrieved.
 */
@Component
public class NBITextExportTaskHandlerDelegateImpl implements NBITextExportTaskHandlerDelegate {
    @Autowired
    private PerfOlapStore store;

    @Override
    public void handle(HttpContext requestContext, int taskId) throws ServiceException {
        // The int id is turned into a String because the store looks exports up by string id; the
        // status is set on the returned object and no save call follows.
        store.export(String.valueOf(taskId)).setStatus("retrieved");
    }
}
