package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.DashboardOverviewInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.RestResponse;

/**
 * The overview takes its start and end times as Strings, while most other delegates pass times as
 * long values. Region listing needs only the HTTP context.
 */
public interface AiOpsDashboardServiceDelegate {

    /**
     * 获取概览信息
     *
     * @param httpContext http上下文
     * @param regionId    区域id
     * @param start       开始时间
     * @param end         结束时间
     * @return 总览信息
     */
    DashboardOverviewInfo getOverviewInfo(HttpContext httpContext, long regionId, String start, String end)
            throws ServiceException;

    /**
     * 获取所有区域
     * 
     * @param httpContext http上下文
     * @return 所有区域
     */
    RestResponse getAllRegions(HttpContext httpContext) throws ServiceException;
}
