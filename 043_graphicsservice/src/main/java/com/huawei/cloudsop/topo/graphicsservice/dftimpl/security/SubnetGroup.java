/*
 * Group bound to one subnet string, stored after StrWrapper.get; the id-only constructor leaves it
 * an empty string.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

public class SubnetGroup extends Group {
    private String subnet = "";

    public SubnetGroup(long groupId) {
        super(groupId);
    }

    public SubnetGroup(long groupId, String subnet) {
        super(groupId);
        this.subnet = StrWrapper.get(subnet);
    }

    public String getSubnet() {
        return subnet;
    }
}
