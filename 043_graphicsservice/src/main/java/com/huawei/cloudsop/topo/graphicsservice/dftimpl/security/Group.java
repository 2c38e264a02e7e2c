package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

/**
 * A resource group known by its id.
 */
public class Group {
    private final long groupId;

    public Group(long groupId) {
        this.groupId = groupId;
    }

    public long getGroupId() {
        return groupId;
    }
}
