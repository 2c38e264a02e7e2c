package com.huawei.cloudsop.performancemonitorservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.model.CollectorInsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.InsStaticsResponse;
import com.huawei.cloudsop.performancemonitorservice.model.InstanceFilter;
import com.huawei.cloudsop.performancemonitorservice.model.InvResType;
import com.huawei.cloudsop.performancemonitorservice.model.QueryInstanceResponse;

/**
 * Website queries over managed inventory. getInvInfos, getCollectorInstances and queryInsStatics
 * take the same InstanceFilter. A filter built for the instance list can therefore also fetch the
 * statistics or the collector-side view of that selection. queryResType takes no filter and covers
 * the resource types within the managed scope, down to the second and third levels.
 */
public interface MonitorInvInfoWebsiteDelegate {
    /**
     * 获取网管接管范围内的资源类型（包括二级，三级）
     *
     * @param httpContext httpContext
     * @return array InvResType (JSONpath:$)
     * @throws ServiceException 异常
     */
    InvResType queryResType(HttpContext httpContext) throws ServiceException;

    /**
     * 查询实例的同步状态、实例总数、实例基本信息（可筛选同步状态、资源类型、资源名称）
     *
     * @param httpContext httpContext
     * @param instanceFilter instanceFilter
     * @return QueryInstanceResponse instance list (JSONpath:$)
     * @throws ServiceException 异常
     */
    QueryInstanceResponse getInvInfos(HttpContext httpContext, InstanceFilter instanceFilter) throws ServiceException;

    /**
     * 查询采集器中的实例的实例基本信息（可筛选同步状态、资源类型、资源名称）
     *
     * @param httpContext httpContext
     * @param instanceFilter instanceFilter
     * @return CollectorInsResponse instance list (JSONpath:$)
     * @throws ServiceException 异常
     */
    CollectorInsResponse getCollectorInstances(HttpContext httpContext, InstanceFilter instanceFilter)
        throws ServiceException;

    /**
     * 查询实例的总数,初始化完成总数,同步中的总数
     *
     * @param httpContext httpContext
     * @param instanceFilter instanceFilter
     * @return InsStaticsResponse instance statics (JSONpath:$)
     * @throws ServiceException 异常
     */
    InsStaticsResponse queryInsStatics(HttpContext httpContext, InstanceFilter instanceFilter)
        throws ServiceException;
}
