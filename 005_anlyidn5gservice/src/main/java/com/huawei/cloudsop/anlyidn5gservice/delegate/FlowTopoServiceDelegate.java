package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

/**
 * The topology comes back as a raw String. Performance data here uses a single long time point,
 * unlike the start and end range in the inner variant.
 */
public interface FlowTopoServiceDelegate {
    /**
     * 获取流拓扑图
     *
     * @param httpContext http上下文
     * @param source      源ip
     * @param time        时间点
     * @param direction   方向
     * @param flowId      流id
     * @return flag: false：历史拓扑       true：实时指标  (没有该字段，默认实时拓扑)
     */
    String getFlowTopo(HttpContext httpContext, String source, long time, String direction, String flowId)
            throws ServiceException;

    /**
     * 调用网络感知接口
     *
     * @param httpContext 上下文
     * @param topoInfo    拓扑信息
     * @param time        时间点
     * @param direction   方向
     * @return 实时/历史指标
     */
    TopoPerfData getPerfData(HttpContext httpContext, TopoInfo topoInfo, long time, String direction)
            throws ServiceException;
}
