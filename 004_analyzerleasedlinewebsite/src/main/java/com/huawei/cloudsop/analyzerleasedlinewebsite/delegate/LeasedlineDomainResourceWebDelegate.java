package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DomainTrendRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.IPInterfaceTrendReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;

/**
 * 专线指标相关数据查询接口
 *
 */
public interface LeasedlineDomainResourceWebDelegate {
    /**
     * 专线历史指标数据
     * 
     * @param context 上下文
     * @param request 请求参数
     * @return 返回结果
     * @throws ServiceException
     */
    public TimeViewResp queryHistoryTrend(HttpContext context, DomainTrendRequest request) throws ServiceException;

    /**
     * 查询指定专线的流量、时延、丢包曲线
     * 
     * @param context 上下文
     * @param ipInterfaceTrendReq 趋势请求
     * @return TimeViewResp 趋势曲线
     * @throws ServiceException
     */
    public TimeViewResp queryIPInterfaceTrend(HttpContext context, IPInterfaceTrendReq ipInterfaceTrendReq)
            throws ServiceException;
}
