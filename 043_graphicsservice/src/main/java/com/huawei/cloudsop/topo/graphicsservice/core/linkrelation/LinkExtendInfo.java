/*
 * Extends the base link record with a source link id, which is -1 when unset. It asks TopoUtil
 * whether its object id marks a copy link.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation;

import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

public class LinkExtendInfo extends LinkBaseInfo {
    private int srcLinkId = -1;

    public LinkExtendInfo(int copyLinkId, int leftId, int rightId) {
        super(copyLinkId, leftId, rightId);
    }

    public LinkExtendInfo(int copyLinkId, int leftId, int rightId, int srcLinkId) {
        super(copyLinkId, leftId, rightId);
        this.srcLinkId = srcLinkId;
    }

    @Override
    public int hashCode() {
        // equals and hashCode defer to the base class, so srcLinkId is not part of identity: two
        // instances that differ only in source link compare equal.
        return super.hashCode();
    }

    public boolean isCopyLink() {
        return TopoUtil.isCopyLink(getObjId());
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public void setSrcLinkId(int srcLinkId) {
        this.srcLinkId = srcLinkId;
    }

    public int getSrcLinkId() {
        return srcLinkId;
    }
}
