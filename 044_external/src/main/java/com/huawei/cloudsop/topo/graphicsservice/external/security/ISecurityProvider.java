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
     * @param userId 用户
     * @param objIds 图元id
     */
    boolean[] isUserManagable(int userId, int... objIds);

    /**
     * 判断这些图元对于用户是否可管理
     *
     * @param userId 用户
     * @param resIds 资源id
     */
    boolean[] isUserManagable(int userId, String... resIds);

    /**
     * Each int key maps to a list of CUDData entries, and each entry carries a set of strings.
     */
    MutableIntObjectMap<List<CUDData<? extends Set<String>>>> getChanges();

    void destroy();
}
