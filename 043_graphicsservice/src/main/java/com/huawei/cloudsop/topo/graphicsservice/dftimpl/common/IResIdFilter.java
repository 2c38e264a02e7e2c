/*
 * Maps a set of resource id strings to a filtered set; ComplexResIdFilter chains two of them.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.common;

import java.util.Set;

public interface IResIdFilter {
    Set<String> filter(Set<String> set);
}
