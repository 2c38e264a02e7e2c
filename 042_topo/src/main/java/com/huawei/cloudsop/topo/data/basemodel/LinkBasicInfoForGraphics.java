/*
 * Plain data holder describing a link for drawing: its own object ID, the IDs of the objects at
 * its two ends, and its type. Fields start at 0 or null and change only through the setters, which
 * store values unchecked.
 */
package com.huawei.cloudsop.topo.data.basemodel;

/**
 * 拓扑绘制连线对象
 *
 */
public class LinkBasicInfoForGraphics {

    /**
     * 对象ID
     */
    private int objId;

    /**
     * 左侧对象ID
     */
    private int leftId;

    /**
     * 右侧对象ID
     */
    private int rightId;

    /**
     * 连线类型
     */
    private String typeId;

    public void setObjId(int objId) {
        this.objId = objId;
    }

    public void setLeftId(int leftId) {
        this.leftId = leftId;
    }

    public void setRightId(int rightId) {
        this.rightId = rightId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public int getObjId() {
        return objId;
    }

    public int getLeftId() {
        return leftId;
    }

    public int getRightId() {
        return rightId;
    }

    public String getTypeId() {
        return typeId;
    }
}
