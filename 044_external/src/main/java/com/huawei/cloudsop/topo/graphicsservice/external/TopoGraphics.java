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
     * @param id 标识
     * @return 拓扑数据
     * @throws ServiceException service exception
     */
    String getRightView(int id) throws ServiceException;

    /**
     * 获取网管树
     *
     * @param id 标识
     * @return 网管树
     * @throws ServiceException service exception
     */
    String getLeftTree(int id) throws ServiceException;

    /**
     * 按id查询任意节点
     *
     * @param ids 对象id
     * @param id 标识
     * @return 拓扑节点
     * @throws ServiceException service exception
     */
    String queryNodes(List<Integer> ids, int id) throws ServiceException;

    /**
     * 按id查找link
     *
     * @param ids 对象id
     * @param id 标识
     * @return 拓扑边
     * @throws ServiceException service exception
     */
    String queryLinks(List<Integer> ids, int id) throws ServiceException;

    /**
     * 同步实时数据
     *
     * @param id 序号
     * @param seq 标识
     * @return 实时数据
     * @throws ServiceException service exception
     */
    String getWebEvent(long id, int seq) throws ServiceException;

    /**
     * 根据id查询link的详情
     *
     * @param id 标识
     * @param ids 对象id
     * @return 拓扑边
     * @throws ServiceException service exception
     */
    String queryLinkDetailByIds(int id, List<Integer> ids) throws ServiceException;

    /**
     * 根据拓扑id定位对象
     *
     * @param id 标识
     * @param objId 对象id
     * @return 定位结果
     * @throws ServiceException service exception
     */
    String locatedElement(int id, int objId) throws ServiceException;

    /**
     * 根据resId查询元素
     *
     * @param resId 资源id
     * @param topoId id
     * @return 查询结果
     * @throws ServiceException service exception
     */
    String queryByResIds(List<String> resId, int topoId) throws ServiceException;

}
