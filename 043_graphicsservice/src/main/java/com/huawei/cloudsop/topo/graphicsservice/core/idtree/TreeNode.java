/*
 * Holds one id-tree node: its id, parent id, child ids as an int set, resource, type and tenant
 * ids, root id and index. The node class and the origin or copy flag are packed into one byte,
 * combined. Nodes refer to each other only by int id, so navigation goes through a map such as
 * TopoIdCache's treeNodes. Equality and hash use nodeId alone.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * 树节点。
 */
class TreeNode implements ITreeNode {
    private static final TopoLog LOG = TopoLogFactory.getLog(TreeNode.class);

    /**
     * Class codes fill the low two bits of combined, with values 0 to 3, which masking with 3
     * extracts.
     */
    static final byte OTHER = 0;
    /**
     * 子网
     */
    static final byte SUBNET = 1;

    /**
     * 容器
     */
    static final byte CONTAINER = 2;

    /**
     * 物理设备
     */
    public static final byte NE = 3;

    /**
     * 原始节点标志位
     */
    private static final int ORIGIN = 4;
    /**
     * 复制节点标志位
     */
    private static final int COPYED = 8;
    /**
     * 父节点id
     */
    private int parentId;
    /**
     * 子节点id
     */
    private IntHashSet children = null;
    /**
     * 第0-1位：节点类型：0：其他, 1：子网, 2:容器, 3:物理设备
     * <p/>
     * 第2-3位：1：原始, 2：复制
     */
    private byte combined;
    /**
     * 节点id。
     */
    private final int nodeId;
    /**
     * 资源(物理实体）id。
     */
    private String resId;
    /**
     * 租户id
     */
    private String tenantId;
    /**
     * 网络id
     */
    private int rootId;

    private String typeId;

    /**
     * 索引，默认值为-1。
     */
    private int index = -1;

    TreeNode(int nodeId) {
        this.nodeId = nodeId;
    }

    @Override
    public boolean isSubnet() {
        return SUBNET == (combined & 3);
    }

    @Override
    public boolean isContainer() {
        return CONTAINER == (combined & 3);
    }

    @Override
    public boolean isNe() {
        return NE == (combined & 3);
    }

    public void setNodeClass(String nodeClass) {
        if ("ne".equalsIgnoreCase(nodeClass)) {
            // Masking with 252 clears the class bits but keeps the origin bits, so changing the
            // class never changes the origin flag. An unknown string leaves the class as it was.
            combined = (byte) ((combined & 252) | NE);
        } else if ("container".equalsIgnoreCase(nodeClass)) {
            combined = (byte) ((combined & 252) | CONTAINER);
        } else if ("subnet".equalsIgnoreCase(nodeClass)) {
            combined = (byte) ((combined & 252) | SUBNET);
        } else {
            LOG.debug("setNodeClass");
        }
    }

    public byte getNodeClass() {
        return (byte) (combined & 3);
    }

    public void setTypeId(String typeId) {
        this.typeId = StrWrapper.get(typeId);
    }

    @Override
    public String getTypeId() {
        return typeId;
    }

    public void setResId(String resId) {
        this.resId = StrWrapper.get(resId);
    }

    @Override
    public String getResId() {
        return resId;
    }

    /**
     * Two nodes with the same id are equal whatever their other fields hold.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TreeNode) {
            return ((TreeNode) obj).nodeId == nodeId;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return nodeId;
    }

    public void clearChildren() {
        if (children != null) {
            children.clear();
            children = null;
        }
    }

    /**
     * The child set is created lazily, and removeChild drops it again once it is empty.
     * getChildren therefore returns null for a node without children.
     */
    public void addChild(TreeNode treeNode) {
        if (children == null) {
            children = new IntHashSet(10);
        }
        children.add(treeNode.getNodeId());
    }

    public void removeChild(TreeNode node) {
        if (children != null) {
            children.remove(node.getNodeId());
            if (children.isEmpty()) {
                children = null;
            }
        }
    }

    public IntHashSet getChildren() {
        return children;
    }

    public void setOrigin(Integer origin) {
        // Masking with 243 clears bits 2 and 3, then the value is shifted into them. 1 gives 4
        // (origin) and 2 gives 8 (copy). Null or 0 gives neither, and 3 gives 12, which matches
        // neither check.
        int tmp = (origin == null) ? 0 : origin;
        combined = (byte) ((combined & 243) | ((tmp << 2) & 12));
    }

    public boolean isCopy() {
        return (combined & 12) == COPYED;
    }

    @Override
    public boolean isOrigin() {
        return (combined & 12) == ORIGIN;
    }

    public void setParentId(int parNodeId) {
        this.parentId = parNodeId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = StrWrapper.get(tenantId);
    }

    @Override
    public String getTenantId() {
        // A null or empty tenant falls back to a fixed default organization id.
        return tenantId == null || tenantId.isEmpty() ? "default-organization-id" : tenantId;
    }

    @Override
    public int getNodeId() {
        return nodeId;
    }

    @Override
    public int getParentId() {
        return parentId;
    }

    public void setRootId(int rootId) {
        this.rootId = rootId;
    }

    @Override
    public int getRootId() {
        return rootId;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    @Override
    public int getIndex() {
        return index;
    }
}
