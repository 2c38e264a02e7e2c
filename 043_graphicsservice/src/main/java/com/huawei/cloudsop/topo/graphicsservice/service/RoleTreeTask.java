/*
 * Runnable that hands one UserRoleTree to a RoleTreeExecutor on whatever thread runs it, logging
 * any Exception from exec instead of letting it end that thread.
 */
package com.huawei.cloudsop.topo.graphicsservice.service;

import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.service.api.RoleTreeExecutor;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

class RoleTreeTask implements Runnable {
    private UserRoleTree roleTree;

    private RoleTreeExecutor exec;

    private static final TopoLog LOG = TopoLogFactory.getLog(RoleTreeTask.class);

    public RoleTreeTask(RoleTreeExecutor exec, UserRoleTree roleTree) {
        this.exec = exec;
        this.roleTree = roleTree;
    }

    @Override
    public void run() {
        try {
            this.exec.exec(this.roleTree);
        } catch (Exception e) {
            // The empty message leaves the exception as the only logged detail; an Error is not
            // caught and still propagates.
            LOG.error("", new Object[]{e});
        }
    }
}
