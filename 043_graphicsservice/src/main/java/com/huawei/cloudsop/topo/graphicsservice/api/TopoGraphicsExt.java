package com.huawei.cloudsop.topo.graphicsservice.api;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.cloudsop.topo.graphicsservice.external.TopoGraphics;

/**
 * 拓扑树相关扩展接口
 *
 */
public interface TopoGraphicsExt extends TopoGraphics {
    /**
     * 获取地理视图下的managedIdTree
     *
     * @param userId       用户id
     * @param needVirtNode 是否需要虚拟节点(root节点)
     * @return 返回的json格式为
     * {
     * "data": {
     * "childs": [
     * {
     * "id": 20020001,
     * "name": "广州",
     * "type": "country"
     * },
     * {
     * "id": 20020004,
     * "name": "深圳",
     * "type": "country"
     * }
     * ]
     * },
     * "name": "根节点",
     * "id": 0,
     * "type": "root"
     * }
     * 或者当needVirtNode=false时为
     * {
     * "id": "20020001",
     * "type": "city",
     * "name": "广州",
     * "data": {}
     * }
     * {
     * "id": "20020004",
     * "type": "city",
     * "name": "深圳",
     * "data": {}
     * }
     * @throws ServiceException
     */
    String getLeftTree(int userId, boolean needVirtNode) throws ServiceException;
}
