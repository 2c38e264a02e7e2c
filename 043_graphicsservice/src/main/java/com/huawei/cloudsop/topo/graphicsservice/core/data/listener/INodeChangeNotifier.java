package com.huawei.cloudsop.topo.graphicsservice.core.data.listener;

import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;

import java.util.List;
import java.util.Map;

/**
 * 节点变更通知接口。
 */
public interface INodeChangeNotifier {
    /**
     * 新增
     */
    void nodeAdded(List<NodeWrapper> jsonObjects);

    /**
     * 删除
     */
    void nodeDeleted(List<BasicElement> deletedNodes);

    /**
     * 更新
     */
    void nodeUpdated(List<Map> changedIds);
}
