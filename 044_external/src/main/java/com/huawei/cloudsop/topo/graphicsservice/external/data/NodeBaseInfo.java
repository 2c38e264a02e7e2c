/*
 * Holds the core identity of a topology node. The id, resource id, parent, type, node class and
 * origin are fixed at construction, while label, view id and tenant are filled in later through
 * setters. The node class is normalised to one of the three class constants, and origin marks the
 * entry as source data or a copy.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.data;

/**
 * NodeBaseInfo
 */
public final class NodeBaseInfo {
    /**
     * nodeClass 网元
     */
    public static final String NODE_CLASS_NE = "ne";

    /**
     * nodeClass 容器
     */
    public static final String NODE_CLASS_CONTAINER = "container";

    /**
     * nodeClass 子网
     */
    public static final String NODE_CLASS_SUBNET = "subnet";

    /**
     * 源数据
     */
    public static final int ORIGIN_SRC = 1;

    /**
     * 副本数据
     */
    public static final int ORIGIN_COPY = 2;

    /**
     * 对象唯一id
     */
    private int objId;

    /**
     * 资源id, 在一个拓扑中是唯一的
     */
    private String resId;

    /**
     * 对象的父对象id
     */
    private int parentId;

    /**
     * 对象类型
     */
    private String typeId;

    /**
     * 对象类型，容器、子网、网元
     */
    private String nodeClass = NODE_CLASS_NE;

    /**
     * 当前业务所在视图id
     */
    private int topoId;

    /**
     * 对象标签
     */
    private String label;

    /**
     * 对象来源，统计使用
     */
    private int origin = ORIGIN_SRC;

    private String tenantId;

    /**
     * Delegates with origin ORIGIN_SRC, so nodes built this way count as source data.
     */
    public NodeBaseInfo(int objId, String resId, int parentId, String nodeClass, String typeId) {
        this(objId, resId, parentId, nodeClass, typeId, ORIGIN_SRC);
    }

    public NodeBaseInfo(int objId, String resId, int parentId, String nodeClass, String typeId, int origin) {
        this.objId = objId;
        this.resId = resId;
        this.parentId = parentId;

        // Matching ignores case and stores the shared constant, so "SUBNET" becomes "subnet". Null
        // or any other text fails all three tests and leaves the default "ne" in place.
        if (NODE_CLASS_NE.equalsIgnoreCase(nodeClass)) {
            this.nodeClass = NODE_CLASS_NE;
        } else if (NODE_CLASS_SUBNET.equalsIgnoreCase(nodeClass)) {
            this.nodeClass = NODE_CLASS_SUBNET;
        } else if (NODE_CLASS_CONTAINER.equalsIgnoreCase(nodeClass)) {
            this.nodeClass = NODE_CLASS_CONTAINER;
        }
        this.typeId = typeId;
        this.origin = origin;
    }

    public int getObjId() {
        return objId;
    }

    public String getResId() {
        return resId;
    }

    public int getParentId() {
        return parentId;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getNodeClass() {
        return nodeClass;
    }

    public int getOrigin() {
        return origin;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Returns 0 until setTopoId is called, since neither constructor sets it.
     */
    public int getTopoId() {
        return topoId;
    }

    public void setTopoId(int topoId) {
        this.topoId = topoId;
    }

    /**
     * Null until setTenantId is called; unlike LinkInfo and NodeInfo, no default tenant is
     * substituted here.
     */
    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
