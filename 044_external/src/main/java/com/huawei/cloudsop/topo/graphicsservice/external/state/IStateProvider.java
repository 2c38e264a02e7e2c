/*
 * Supplies states per resource id as string-keyed int maps, either for requested ids or as changes
 * since the previous query.
 */
package com.huawei.cloudsop.topo.graphicsservice.external.state;

import java.util.Map;

import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;

public interface IStateProvider {
    boolean initialize();

    /**
     * @return key 为图元id，value为状态
     */
    Map<String, ObjectIntHashMap<String>> getStates(String... resIds);

    /**
     * 获取变化量，一般查询自上次以来的变化量
     * @return key 为图元id，value为状态
     */
    Map<String, ObjectIntHashMap<String>> getChangedStates();

    void destroy();
}
