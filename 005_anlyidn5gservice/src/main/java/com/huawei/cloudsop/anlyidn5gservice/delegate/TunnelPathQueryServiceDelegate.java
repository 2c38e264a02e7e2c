package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.TunnelPathInfo;

/**
 * The detail flag chooses whether specific path information is returned. The time is a single long
 * point.
 */
public interface TunnelPathQueryServiceDelegate {
    /**
     * 查询隧道路径
     *
     * @param httpContext httpContext
     * @param tunnelId    隧道id
     * @param time        时间点
     * @param detail      是否返回具体信息
     * @return 隧道路径信息
     */
    TunnelPathInfo queryTunnelPath(HttpContext httpContext, String tunnelId, long time, boolean detail)
            throws ServiceException;

}
