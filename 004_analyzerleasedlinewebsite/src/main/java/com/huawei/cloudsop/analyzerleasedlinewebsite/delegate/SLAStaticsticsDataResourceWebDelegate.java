package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAStatisticsResp;

/**
 * SLA统计业务接口
 *
 */
public interface SLAStaticsticsDataResourceWebDelegate {
    /**
     * 获取SLA统计数据
     * 
     * @param context 上下文
     * @param slaSsReq SLA统计数据查询
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return SLAStatisticsResp 统计数据
     * @throws ServiceException
     */
    public SLAStatisticsResp getSLAStatisticsInfo(HttpContext context, SLAReq slaSsReq, String startTime,
            String endTime) throws ServiceException;

}
