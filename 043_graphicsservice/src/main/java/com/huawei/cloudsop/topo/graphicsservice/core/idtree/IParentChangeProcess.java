package com.huawei.cloudsop.topo.graphicsservice.core.idtree;

/**
 * 父节点变更处理接口。
 */
public interface IParentChangeProcess {
    /**
     * 如果nodeId节点的父节点变更，则进行一些后续的操作。
     */
    void handleNodeParChg(int nodeId, int parChgId);
}
