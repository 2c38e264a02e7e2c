package com.huawei.cloudsop.topo.graphicsservice.model.event;

import java.io.Serializable;

/**
 * @brief 监测事件类型分类.
 */
public enum TopoEventType implements Serializable {
    /**
     * 增加元素.
     */
    Added,
    /**
     * 删除元素.
     */
    Removed,
    /**
     * 属性变更.
     */
    AttributeUpdated,
    /**
     * 状态变更.
     */
    StatusChanged,
    /**
     * 刷新.
     */
    FLUSH,
    /**
     * 添加图标集事件.
     */
    IconAdded,
    /**
     * 视图更新事件.
     */
    ViewUpdated,
    /**
     * 展开状态变更事件.
     */
    ExpandChanged
}
