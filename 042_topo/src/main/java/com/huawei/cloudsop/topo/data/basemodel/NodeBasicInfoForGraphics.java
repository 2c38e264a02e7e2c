/*
 * Mutable data holder describing one node for topology drawing: its object and resource IDs,
 * parent ID, type, management class, topology category and tenant. The setters store values
 * unchecked and the getters return them as stored; int fields default to 0 and string fields to
 * null, except origin.
 */
package com.huawei.cloudsop.topo.data.basemodel;

/**
 * 拓扑绘制节点对象
 *
 */
public class NodeBasicInfoForGraphics {
    /**
     * 对象ID
     */
    private int objId;

    /**
     * ResourceID
     */
    private String resId;

    /**
     * 父节点ID
     */
    private int parentId;

    /**
     * 节点类型
     */
    private String typeId;

    /**
     * 节点管理类型
     */
    private String nodeClass;

    /**
     * 拓扑图分类
     */
    private int topoId;

    /**
     * Defaults to 1 rather than 0, so a node built without calling setOrigin reports an origin of
     * 1.
     */
    private int origin = 1;

    /**
     * 租户ID
     */
    private String tenantId;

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

    public int getTopoId() {
        return topoId;
    }

    public int getOrigin() {
        return origin;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }

    public void setParentId(int parentId) {
        this.parentId = parentId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setNodeClass(String nodeClass) {
        this.nodeClass = nodeClass;
    }

    public void setTopoId(int topoId) {
        this.topoId = topoId;
    }

    public void setOrigin(int origin) {
        this.origin = origin;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }
}
