package com.huawei.cloudsop.topo.graphicsservice.external.data;

import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;

import java.util.List;
import java.util.Map;

import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;

/**
 * IDataProvider
 */
public interface IDataProvider {
    /**
     * 构建节点
     *
     * @return nodeList
     */
    List<NodeBaseInfo> initializeNodes();

    /**
     * 构建link
     *
     * @return link列表
     */
    List<LinkBaseInfo> initializeLinks();

    /**
     * 构建视图
     *
     * @return TopoView列表
     */
    List<TopoView> initializeViews();

    /**
     * 获取对象变化信息
     *
     * @return 变化信息
     */
    List<CUDData<List<?>>> getChanges();

    /**
     * 查找某个Node的详情信息
     *
     * @param objIds 对象的id
     * @return 对象详情
     */
    MutableIntObjectMap<NodeInfo> getNodes(int... objIds);

    /**
     * 查找某个Link的详情信息
     *
     * @param objIds 对象的id
     * @return 对象详情
     */
    MutableIntObjectMap<LinkInfo> getLinks(int... objIds);

    /**
     * 查找某个资源id下所有link的id
     *
     * @param resIds 资源id
     * @return 结果
     */
    Map<String, int[]> getLinkIds(String... resIds);

    /**
     * 销毁
     */
    void destroy();
}
