/*
 * Immutable key pairing a tenant id with a root node id, for use in hash-based maps and sets.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.idtree.index;

import java.util.Objects;

public final class TenantRoot {
    private final String tenantId;

    private final int rootId;

    private final int hash;

    public TenantRoot(String tenantId, int rootId) {
        this.tenantId = tenantId;
        this.rootId = rootId;
        // Computed once because both fields are final. It agrees with equals, which compares the
        // tenant id null-safely and the root id exactly.
        this.hash = Objects.hash(this.tenantId, this.rootId);
    }

    @Override
    public int hashCode() {
        return hash;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof TenantRoot) {
            return Objects.equals(this.tenantId, ((TenantRoot)obj).tenantId) && this.rootId == ((TenantRoot)obj).rootId;
        }

        return false;
    }

    public String getTenantId() {
        return tenantId;
    }

    public int getRootId() {
        return rootId;
    }
}
