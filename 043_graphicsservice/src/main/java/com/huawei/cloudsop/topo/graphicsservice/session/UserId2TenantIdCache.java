/*
 * Keeps a per-user tenant id that callers fill in and that RestfulTool reads when building request
 * headers. The single instance registers itself as a user-offline listener when the class is
 * initialised. A user reported offline therefore loses its entry, and later lookups for that user
 * fall back to a default tenant.
 */
package com.huawei.cloudsop.topo.graphicsservice.session;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedIntObjectMap;

public class UserId2TenantIdCache implements IUserOfflineListener {
    private SynchronizedIntObjectMap<String> userId2TenantIdMap = new SynchronizedIntObjectMap<>(
            new IntObjectHashMap<>());
    private static final UserId2TenantIdCache INSTANCE = new UserId2TenantIdCache();

    static {
        // Registration happens once, when the class is first loaded.
        TopoGraphicsEventHolder.registerListener(INSTANCE);
    }

    public static UserId2TenantIdCache getInstance() {
        return INSTANCE;
    }

    public void addUserIdTenantId(int userId, String tenantId) {
        userId2TenantIdMap.put(userId, tenantId);
    }

    @Override
    public void onUserOffline(Integer userId) {
        userId2TenantIdMap.remove(userId);
    }

    public String getTenantIdByUserId(int userId) {
        String tenantId = userId2TenantIdMap.get(userId);
        // A missing, empty or whitespace-only entry returns "default-organization-id". This
        // includes users already removed by onUserOffline.
        return StringUtils.isBlank(tenantId) ? "default-organization-id" : tenantId;
    }
}
