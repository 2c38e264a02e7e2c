/*
 * Adds an immutable link type id to the base link record.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.linkrelation;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;

/**
 * desc 带link类型的链路信息
 */
public class LinkInfoWithType extends LinkBaseInfo {
    private final String typeId;

    public LinkInfoWithType(int objId, int leftId, int rightId, String typeId) {
        super(objId, leftId, rightId);
        // Stores the value returned by StrWrapper.get rather than the raw argument.
        this.typeId = StrWrapper.get(typeId);
    }

    public String getTypeId() {
        return typeId;
    }
}
