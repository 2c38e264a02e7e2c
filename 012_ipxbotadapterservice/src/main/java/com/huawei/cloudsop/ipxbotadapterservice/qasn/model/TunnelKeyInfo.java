/*
 * Holds a list of TunnelKey entries, which starts empty so the getter returns a usable list before
 * any setter call.
 */
package com.huawei.cloudsop.ipxbotadapterservice.qasn.model;

import java.util.ArrayList;
import java.util.List;

import lombok.NoArgsConstructor;
import lombok.ToString;

@ToString
@NoArgsConstructor
public class TunnelKeyInfo {
    List<TunnelKey> teTunnelKeyInfoList = new ArrayList<>();

    /**
     * Keeps the given list reference itself, so later changes by the caller show through, and a
     * null argument makes the getter return null.
     */
    public void setTeTunnelKeyInfoList(List<TunnelKey> te) {
        this.teTunnelKeyInfoList = te;
    }

    public List<TunnelKey> getTeTunnelKeyInfoList() {
        return this.teTunnelKeyInfoList;
    }
}
