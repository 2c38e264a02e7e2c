package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.CrossDomainAutoMonitorResponse;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.StatusResponse;

/**
 * 跨域触发监控指令开启/撤销接口
 *
 */
public interface CrossDomainAutoMonitorResourceWebDelegate {
    /**
     * 跨域触发监控指令开启/撤销接口
     * 
     * @param context 上下文
     * @param id 标识
     * @param crossDomainAutoMonitorRequest 跨域自动拨测参数
     * @return CrossDomainAutoMonitorResponse 跨域自动拨测返回参数
     * @throws ServiceException
     */
    public CrossDomainAutoMonitorResponse operateAutoMonitor(HttpContext context, String id,
            CrossDomainAutoMonitorRequest crossDomainAutoMonitorRequest) throws ServiceException;

    /**
     * 北向接口查询指定任务ID的状态
     * 
     * @param context 上下文
     * @param id 任务ID
     * @return StatusResponse 状态
     * @throws ServiceException
     */
    public StatusResponse queryStatus(HttpContext context, String id) throws ServiceException;
}
