package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.Idn5gFlowTopoResp;
import com.huawei.cloudsop.anlyidn5gservice.model.MultiFlowPathReq;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoInfo;
import com.huawei.cloudsop.anlyidn5gservice.model.TopoPerfData;

/**
 * Both calls add a region_code String. Performance data covers a start and end range, rather than
 * the single time point used by FlowTopoServiceDelegate.
 */
public interface InnerFlowTopoServiceDelegate {

    /**
     * 调用网络感知提供的实时拓扑接口
     *
     * @param httpContext       http上下文
     * @param multiFlowPathReq  接口参数
     * @param region_code       区域ID
     * @return                  实时拓扑
     */
    Idn5gFlowTopoResp innerGetTopo(HttpContext httpContext, MultiFlowPathReq multiFlowPathReq, String region_code)
        throws ServiceException;

    /**
     * 调用网络感知接口
     *
     * @param httpContext 上下文
     * @param topoInfo    拓扑信息
     * @param start       开始时间
     * @param end         结束时间
     * @param region_code 区域ID
     * @return 实时/历史指标
     */
    TopoPerfData innerGetPerfData(HttpContext httpContext, TopoInfo topoInfo, long start, long end, String region_code)
        throws ServiceException;
}
