package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeCreateRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimePageResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeQueryRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeStatusResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.InterruptTimeUpdateRequest;

/**
 * 设备中断时间业务接口
 *
 */
public interface InterruptTimeResourceWebDelegate {
    /**
     * 设备中断时间查询的调用接口
     * 
     * @param context 上下文
     * @param queryRequestInfo 查询请求字段
     * @return 设备中断时间查询的返回值
     * @throws ServiceException
     */
    public InterruptTimePageResponse queryData(HttpContext context, InterruptTimeQueryRequest queryRequestInfo)
            throws ServiceException;

    /**
     * 设备中断时间新增的调用接口
     * 
     * @param context 上下文
     * @param createRequestInfo 新增请求字段
     * @return 设备中断时间新增返回的信息
     * @throws ServiceException
     */
    public InterruptTimeStatusResponse create(HttpContext context, InterruptTimeCreateRequest createRequestInfo)
            throws ServiceException;

    /**
     * 设备中断时间更新的调用接口
     * 
     * @param context 上下文
     * @param updateRequestInfo 更新请求字段
     * @return 设备中断时间更新返回的信息
     * @throws ServiceException
     */
    public InterruptTimeStatusResponse update(HttpContext context, InterruptTimeUpdateRequest updateRequestInfo)
            throws ServiceException;

    /**
     * 设备中断时间删除的调用接口
     * 
     * @param context 上下文
     * @param id 标识id
     * @return 设备中断时间删除返回的信息
     * @throws ServiceException
     */
    public InterruptTimeStatusResponse delete(HttpContext context, String id) throws ServiceException;
}
