package com.huawei.cloudsop.topo.data;

import com.huawei.cloudsop.topo.model.state.MultiObjectState;

/**
 * Looks up states for Node, Link and Area object IDs in one call.
 */
public interface IStateQuery {

    /**
     * 根据对象ID查询状态信息
     *
     * @param objIds - 对象ID（Node、Link、Area对象ID）
     * @return 状态对象
     */
    MultiObjectState queryByObjects(String[] objIds);
}
