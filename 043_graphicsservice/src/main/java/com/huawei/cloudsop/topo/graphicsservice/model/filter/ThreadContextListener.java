/*
 * Hooks into thread-context setup and teardown. On setup it records the current user's session and
 * tenant in the caches keyed by user id, then initialises TopoObjectHelper. On teardown it clears
 * TopoObjectHelper.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.filter;

import com.huawei.cloudsop.topo.context.IThreadContextListener;
import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.session.UserId2SessionCache;
import com.huawei.cloudsop.topo.graphicsservice.session.UserId2TenantIdCache;

public class ThreadContextListener implements IThreadContextListener {

    @Override
    public void threadContextInitialized() {
        // The same int user id keys both caches.
        int userId = ThreadContext.getIntUserId();
        UserId2SessionCache.addSession(userId, ThreadContext.getSession());
        UserId2TenantIdCache.getInstance().addUserIdTenantId(userId, ThreadContext.getTenantId());
        TopoObjectHelper.init();
    }

    @Override
    public void threadContextDestroyed() {
        TopoObjectHelper.clear();
    }
}
