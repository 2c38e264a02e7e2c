/*
 * Declares a lookup of a monitoring strategy keyed by a UUID, a scene and a type, returned as a
 * MonitoringStrategyResponse.
 */
package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.MonitoringStrategyResponse;

/**
 * The three string keys are passed in the order uuid, scene, type, after the HTTP context.
 */
public interface MonitoringStrategyDelegate {
    /**
     * 获取监控策略
     *
     * @param httpContext 上下文
     * @param scene 监控场景
     * @return 包含路径信息的响应对象
     */
    MonitoringStrategyResponse getMonitoringStrategy(HttpContext httpContext,String uuid,String scene,String type)
        throws ServiceException;
}
