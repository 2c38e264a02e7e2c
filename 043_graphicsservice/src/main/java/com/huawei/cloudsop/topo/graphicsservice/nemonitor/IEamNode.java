package com.huawei.cloudsop.topo.graphicsservice.nemonitor;

/**
 * Minimal resource view: resource id, type id and display name.
 */
public interface IEamNode { // LCOV_EXCL_LINE

    /**
     * 获取资源id
     *
     * @return 资源id
     */
    String getResId();

    /**
     * 获取类型id
     *
     * @return 类型id
     */
    String getTypeId();

    /**
     * 获取资源对应的名称
     *
     * @return 名称
     */
    String getName();
}
