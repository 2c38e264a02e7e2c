/*
 * Accepts a node only when the user role tree for its topology root contains it. The tree is
 * obtained from UserRoleService through the Spring context.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.filter;

import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import java.util.Objects;

public class RoleFilter extends AbstractFilter {

    private UserRoleTree roleTree;

    public RoleFilter() {
    }

    public RoleFilter(AbstractFilter filter) {
        super(filter);
    }

    @Override
    protected boolean isAccept(int nodeId) {
        UserRoleTree rTree = getRoleTree(nodeId);
        // A null tree, as when the root lookup returns -1, rejects the node.
        return !Objects.isNull(rTree) && rTree.hasNode(nodeId);
    }

    private UserRoleTree getRoleTree(int nodeId) {
        // The tree is resolved once, from the first node whose root id is not -1, and is reused
        // for every later node on this instance. Until then, each call retries the lookup.
        if (Objects.isNull(roleTree)) {
            int rootId = getIdTree().getRootId(nodeId);
            if (-1 != rootId) {
                roleTree = SpringContextHolder.instance().getBean(UserRoleService.class).getUserRoleTree(rootId);
            }
        }

        return roleTree;
    }
}
