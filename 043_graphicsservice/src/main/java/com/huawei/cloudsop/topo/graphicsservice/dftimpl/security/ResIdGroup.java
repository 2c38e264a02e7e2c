/*
 * Group holding a set of resource ids, each passed through StrWrapper.get on the way in.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

import java.util.Collection;
import java.util.Collections;
import java.util.Set;

import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class ResIdGroup extends Group {
    private Set<String> resIds = null;

    public ResIdGroup(long groupId, Collection<String> resIds) {
        super(groupId);
        this.setResIds(resIds);
    }

    public Set<String> getResIds() {
        // When no non-empty collection was ever set, each call returns a new empty set, so adding
        // to it changes nothing stored.
        return this.resIds == null ? new UnifiedSet() : this.resIds;
    }

    public void setResIds(Collection<String> resIds) {
        // Null or empty input leaves the current ids unchanged.
        if (resIds != null && !resIds.isEmpty()) {
            Set<String> tmp = Collections.synchronizedSet(new UnifiedSet(2, 0.9F));
            for (String resId : resIds) {
                tmp.add(StrWrapper.get(resId));
            }
            this.resIds = tmp;
        }
    }
}
