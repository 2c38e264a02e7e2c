/*
 * Runs a timed task by name through the NE inventory and topology audit delegates.
 */
package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.NeInvMgrResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TopoAuditResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.TimerResourceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 根据任务类型执行任务: the service's own timed tasks, "sync" (NE inventory sync) and "audit" (topology audit)
 */
@Component
public class TimerResourceDelegateImpl implements TimerResourceDelegate {
    @Autowired
    private NeInvMgrResourceDelegate neInvMgr;

    @Autowired
    private TopoAuditResourceDelegate topoAudit;

    @Override
    public void doTimerTask(HttpContext httpContext, String taskName) throws ServiceException {
        // The names are matched case-sensitively, and a null name falls through to the 400 branch.
        if ("sync".equals(taskName)) {
            // isTimer is "true" so the sync's log records that a timer started it.
            neInvMgr.sync(httpContext, "true");
        } else if ("audit".equals(taskName)) {
            // The operation must be "start", because any other value such as "check" only reports
            // the last audit without running a new one.
            topoAudit.startAudit(httpContext, "start");
        } else {
            throw new ServiceException("unknown task type: " + taskName, 400);
        }
    }
}
