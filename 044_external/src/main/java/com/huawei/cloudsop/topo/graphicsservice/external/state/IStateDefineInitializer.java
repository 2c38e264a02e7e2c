/*
 * Declares a single operation that takes a collection of state definitions and initializes
 * definition data from it.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.state;

import java.util.Collection;

/**
 * 所有加载状态相关数据的操作
 *
 */
public interface IStateDefineInitializer {
    String BEAN_ID = "stateRepository";

    /**
     * 初始化状态定义数据
     */
    void initializeDefinition(Collection<StateDefine> defines);

}
