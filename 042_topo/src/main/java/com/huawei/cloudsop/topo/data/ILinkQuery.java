package com.huawei.cloudsop.topo.data;

import com.huawei.cloudsop.topo.data.basemodel.LinkBasicInfoForGraphics;
import com.huawei.cloudsop.topo.model.LinkModel;

import java.util.List;
import java.util.Map;

/**
 * 连线查询接口
 *
 */
public interface ILinkQuery {

    /**
     * 根据连线对象ID查询连线基本属性
     *
     * @param linkIds - 连线对象ID
     * @return 连线属性列表
     */
    List<LinkModel> queryLinks(int... linkIds);

    /**
     * 按资源查询连线
     *
     * @param classIds - 资源类型数组
     * @return Map<资源,连线对象IDs>
     */
    Map<String, int[]> queryObjIds(String... classIds);

    /**
     * Returns the links used to draw the topology for the given object ID and topology type.
     */
    List<LinkBasicInfoForGraphics> getLinkInfoForGraphics(int objId, int topoType);
}
