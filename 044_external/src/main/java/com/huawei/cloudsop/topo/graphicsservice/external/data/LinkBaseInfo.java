/*
 * Immutable record of a link's own id and its two end ids, with equality over all three values and
 * a hash over the id alone.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.data;

/**
 * LinkBaseInfo
 */
public class LinkBaseInfo {
    /**
     * link id
     */
    private final int objId;

    /**
     * 起点id
     */
    private final int leftId;

    /**
     * 终点id
     */
    private final int rightId;

    /**
     * 构造函数
     *
     * @param objId   对象id
     * @param leftId  起点id
     * @param rightId 终点
     */
    public LinkBaseInfo(int objId, int leftId, int rightId) {
        this.objId = objId;
        this.leftId = leftId;
        this.rightId = rightId;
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

    @Override
    public int hashCode() {
        // Hashing on objId alone stays consistent with equals, because equal links always share
        // objId; links with the same id but different ends land in the same bucket yet still
        // compare unequal.
        return objId;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof LinkBaseInfo) {
            LinkBaseInfo link = (LinkBaseInfo) obj;
            return this.getObjId() == link.getObjId()
                    && this.getLeftId() == link.getLeftId()
                    && this.getRightId() == link.getRightId();
        }
        return false;
    }
}
