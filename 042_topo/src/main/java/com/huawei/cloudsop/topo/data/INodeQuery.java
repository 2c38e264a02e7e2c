/*
 * Node lookups: queryNodes returns node models for the given object IDs, and
 * getNodeInfoForGraphics returns drawing data for one object ID and topology type.
 */
package com.huawei.cloudsop.topo.data;

import com.huawei.cloudsop.topo.data.basemodel.NodeBasicInfoForGraphics;
import com.huawei.cloudsop.topo.model.NodeModel;

import java.util.List;

/**
 * 节点查询接口
 *
 */
public interface INodeQuery {

    /**
     * 根据Node对象ID查询Node基本属性
     *
     * @param objIds - 资源或资源组对象ID
     * @return 资源属性列表
     */
    List<NodeModel> queryNodes(int... objIds);

    List<NodeBasicInfoForGraphics> getNodeInfoForGraphics(int objId, int topoType);

}
