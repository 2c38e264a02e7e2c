package com.huawei.cloudsop.topo.graphicsservice.external.security;

import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;

import java.util.List;
import java.util.Set;

import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;

public interface ISecurityProvider {

    boolean initialize();

    /**
     * 判断这些图元对于用户是否可管理
     *
     * @param operate 用户
     * @param objects 图元id
     */
    boolean[] isUserManagable(int operate, int... objects);

    /**
     * 判断这些图元对于用户是否可管理
     *
     * @param tenantId 租户
     * @param clazzes  type
     */
    boolean[] isUserManagable(int tenantId, String... clazzes);

    /**
     * Each int key maps to a list of CUDData entries, and each entry carries a set of strings.
     */
    MutableIntObjectMap<List<CUDData<? extends Set<String>>>> getChanges();

    void destroy();
}
