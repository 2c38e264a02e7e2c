/*
 * Tests whether a set shares at least one string with an array, stopping at the first match; an
 * empty array yields false.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import java.util.Set;

public class TopoCollectionUtil {

    public static boolean containsAny(Set<String> resIds, String[] resIdArr) {
        for (String id : resIdArr) {
            if (resIds.contains(id)) {
                return true;
            }
        }
        return false;
    }
}
