package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.AutoCreateInstanceResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.StatusResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateInstanceResponse;

import java.util.List;

/**
 * OTN auto-monitor contract. Every method takes the request HttpContext and signals failure
 * through ServiceException.
 */
public interface OTNAutoMonitorResourceDelegate {
    /**
     * 获取自动监控局向
     *
     * @param context Context
     * @return List
     * @throws ServiceException 服务异常
     */
    List<String> queryStartedInstanceList(final HttpContext context) throws ServiceException;

    // 查询实例状态
    String queryInstanceStatus(final HttpContext context, final String instanceId) throws ServiceException;

    /**
     * Takes an UpdateInstanceRequest and returns an UpdateInstanceResponse, unlike
     * queryInstanceStatus, which returns a bare String.
     */
    UpdateInstanceResponse updateInstanceStatus(final HttpContext context, final UpdateInstanceRequest request)
        throws ServiceException;

    /**
     * Takes only the context and returns nothing, so callers learn of failure only through
     * ServiceException.
     */
    void tiggle(final HttpContext httpContext) throws ServiceException;

    /**
     * 创建/停止/启动/关闭/SyncConfig/AutoMonitor/异步
     *
     * @param context Context
     * @param request request
     * @return AutoCreateInstanceResponse
     * @throws ServiceException 服务异常
     */
    AutoCreateInstanceResponse operateOTNAutoMonitor(final HttpContext context,
        final AutoCreateInstanceRequest request) throws ServiceException;

    /**
     * 批量创建/批量关闭/异步
     *
     * @param context Context
     * @param request request
     * @return BatchAutoMonitorResponse
     * @throws ServiceException 服务异常
     */
    BatchAutoMonitorResponse batchOperateAutoMonitor(final HttpContext context, final BatchAutoMonitorRequest request)
        throws ServiceException;

    /**
     * 查询批量监控状态
     *
     * @param context Context
     * @param batchOptType batchOptType
     * @return StatusResponse
     * @throws ServiceException 服务异常
     */
    StatusResponse queryBatchMonitorStatus(final HttpContext context, final String batchOptType)
        throws ServiceException;

    /**
     * 查询进度
     *
     * @param context Context
     * @param instanceId instanceId
     * @return AutoCreateInstanceResponse
     * @throws ServiceException 服务异常
     */
    AutoCreateInstanceResponse queryProcess(final HttpContext context, final String instanceId)
        throws ServiceException;

    /**
     * Same return type as queryProcess, but keyed by a taskId string instead of an instanceId.
     */
    AutoCreateInstanceResponse queryProcess2Web(final HttpContext context, final String taskId)
        throws ServiceException;
}
