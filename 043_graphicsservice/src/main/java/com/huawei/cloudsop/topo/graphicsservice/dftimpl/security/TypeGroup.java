/*
 * Group holding type ids, each passed through StrWrapper.get; a null set gives an empty group.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;

import java.util.Set;

import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class TypeGroup extends Group {
    private Set<String> typeIds = new UnifiedSet<>();

    public TypeGroup(long groupId) {
        super(groupId);
    }

    public TypeGroup(long groupId, Set<String> set) {
        super(groupId);

        if (set != null) {
            for (String typeId : set) {
                typeIds.add(StrWrapper.get(typeId));
            }
        }
    }

    /**
     * Returns a new array each call, so callers cannot change the stored set.
     */
    public String[] getTypeIds() {
        return typeIds.toArray(new String[0]);
    }
}
