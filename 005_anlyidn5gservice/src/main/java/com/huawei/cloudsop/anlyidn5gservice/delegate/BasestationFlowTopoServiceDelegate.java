package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.BasestationTopo;

/**
 * The topology is taken at a single long time point. Direction is passed as a free-form String.
 */
public interface BasestationFlowTopoServiceDelegate {
    /**
     * 获取基站流拓扑图
     *
     * @param httpContext http上下文
     * @param baseStationId 基站ID
     * @param time          时间点
     * @param direction     方向
     * @return 流拓扑图
     */
    BasestationTopo getFlowTopo(HttpContext httpContext, String baseStationId, long time, String direction)
        throws ServiceException;
}
