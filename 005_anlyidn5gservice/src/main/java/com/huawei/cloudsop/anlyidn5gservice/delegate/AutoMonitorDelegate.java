package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.AutoMoinitorResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitorLog;
import com.huawei.cloudsop.anlyidn5gservice.model.StartMonitorRequest;

/**
 * There are two ways to start monitoring. startAutoMonitor returns an AutoMoinitorResponse, while
 * startMonitor returns a MonitorLog directly. getMonitorLog fetches a log by its monitor id, given
 * as a String.
 */
public interface AutoMonitorDelegate {

    /**
     * 启动一键监控
     * @param httpContext httpContext
     * @param autoMoinitorRequest 一键监控请求参数
     * @return 一键监控响应
     */
     AutoMoinitorResponse startAutoMonitor(HttpContext httpContext,
                                            AutoMoinitorRequest autoMoinitorRequest) throws ServiceException;
    /**
     * 查询指定id的监控日志
     * @param httpContext httpContext
     * @param monitorId 监控id
     * @return 监控日志
     */
    MonitorLog getMonitorLog(HttpContext httpContext, String monitorId) throws ServiceException;

    /**
     * 启动一键监控
     *
     * @param httpContext        httpContext
     * @param startMonitorRequest 启动告警监控请求参数
     * @return 告警监控日志
     */
    public MonitorLog startMonitor(HttpContext httpContext, StartMonitorRequest startMonitorRequest)
        throws ServiceException;

}
