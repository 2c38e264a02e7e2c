/*
 * Group subtype that adds nothing beyond the group id passed to Group.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

public class AllResGroup extends Group {

    public AllResGroup(long groupId) {
        super(groupId);
    }
}
