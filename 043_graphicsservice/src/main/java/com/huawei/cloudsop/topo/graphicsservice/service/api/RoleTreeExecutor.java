/*
 * Declares the callback contract for running an operation against a user role tree.
 */
package com.huawei.cloudsop.topo.graphicsservice.service.api;

import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;

public interface RoleTreeExecutor {
    void exec(UserRoleTree userRoleTree);
}
