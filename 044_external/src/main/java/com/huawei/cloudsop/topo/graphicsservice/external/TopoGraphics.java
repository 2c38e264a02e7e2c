package com.huawei.cloudsop.topo.graphicsservice.external;

import com.huawei.bsp.remoteservice.exception.ServiceException;

import java.util.List;

/**
 * http接口
 */
public interface TopoGraphics {
    /**
     * 获取所有节点
     *
     * @param parentId 父对象id
     * @return 拓扑数据
     * @throws ServiceException service exception
     */
    String getRightView(int parentId) throws ServiceException;

    /**
     * 获取网管树
     *
     * @param parentId 父对象id
     * @return 网管树
     * @throws ServiceException service exception
     */
    String getLeftTree(int parentId) throws ServiceException;

    /**
     * 按id查询任意节点
     *
     * @param ids 对象id
     * @param rootSubnetId 根子网id
     * @return 拓扑节点
     * @throws ServiceException service exception
     */
    String queryNodes(List<Integer> ids, int rootSubnetId) throws ServiceException;

    /**
     * 按id查找link
     *
     * @param ids 对象id
     * @param rootSubnetId 根子网id
     * @return 拓扑边
     * @throws ServiceException service exception
     */
    String queryLinks(List<Integer> ids, int rootSubnetId) throws ServiceException;

    /**
     * 同步实时数据
     *
     * @param seqId 序号
     * @param rootSubnetId 根子网id
     * @return 实时数据
     * @throws ServiceException service exception
     */
    String getWebEvent(long seqId, int rootSubnetId) throws ServiceException;

    /**
     * 根据id查询link的详情
     *
     * @param rootSubnetId 根子网id
     * @param ids 对象id
     * @return 拓扑边
     * @throws ServiceException service exception
     */
    String queryLinkDetailByIds(int rootSubnetId, List<Integer> ids) throws ServiceException;

    /**
     * 根据拓扑id定位对象
     *
     * @param rootSubnetId 根子网id
     * @param objId 对象id
     * @return 定位结果
     * @throws ServiceException service exception
     */
    String locatedElement(int rootSubnetId, int objId) throws ServiceException;

    /**
     * 根据resId查询元素
     *
     * @param resIds 资源id
     * @param rootSubnetId 根子网id
     * @return 查询结果
     * @throws ServiceException service exception
     */
    String queryByResIds(List<String> resIds, int rootSubnetId) throws ServiceException;

}
