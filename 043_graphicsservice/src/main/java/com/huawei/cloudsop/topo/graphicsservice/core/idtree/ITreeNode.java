/*
 * Read-only view of an id-tree node: its ids, parent and root, tenant and type, and class and
 * origin flags, plus the IIndex position.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.index.IIndex;

public interface ITreeNode extends IIndex {
    /**
     * 获取节点id
     * @return 节点id
     */
    int getNodeId();

    String getResId();

    String getTypeId();

    String getTenantId();

    int getParentId();

    boolean isSubnet();

    boolean isContainer();

    boolean isNe();

    int getRootId();

    boolean isOrigin();
}
