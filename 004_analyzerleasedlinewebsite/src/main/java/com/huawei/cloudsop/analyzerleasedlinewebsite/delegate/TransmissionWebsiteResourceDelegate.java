package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TransferServerInfo;

/**
 * 传输服务器接口
 *
 */
public interface TransmissionWebsiteResourceDelegate {
    /************************************ Restful接口 ***********************************/

    /**
     * 查看传输服务器信息
     * 
     * @param context 上下文
     * @throws ServiceException
     * @return 传输服务器信息
     */
    public String get(HttpContext context) throws ServiceException;

    /**
     * 修改传输服务器信息
     * 
     * @param context 上下文
     * @param transServerInfo 客户端请求数据
     * @throws ServiceException
     */
    public void update(HttpContext context, TransferServerInfo transServerInfo) throws ServiceException;

    /**
     * 新增传输服务器信息
     * 
     * @param context 上下文
     * @param transServerInfo 客户端请求数据
     * @throws ServiceException
     */
    public void add(HttpContext context, TransferServerInfo transServerInfo) throws ServiceException;

    /**
     * 删除传输服务器信息
     * 
     * @param context 上下文
     * @param id 标识id
     * @throws ServiceException
     */
    public void delete(HttpContext context, String id) throws ServiceException;

    /**
     * 测试连接
     * 
     * @param context 上下文
     * @param transServerInfo 传输服务信息
     * @throws ServiceException
     */
    public void testConnection(HttpContext context, TransferServerInfo transServerInfo) throws ServiceException;

}
