package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TrendRequest;

/**
 * 专线相关数据查询业务接口
 *
 */
public interface LeasedlineDataResourceWebDelegate {
    /**
     * 查询专线相关数据
     * 
     * @param context 上下文
     * @param query 过滤条件
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return OriginalResp 查询结果
     * @throws ServiceException
     */
    public OriginalResp queryData(HttpContext context, DataQueryDto query, String beginTime, String endTime)
            throws ServiceException;

    /**
     * 查询最大值
     * 
     * @param context 上下文
     * @param maxValueRequest 最大值请求
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return OriginalResp 最大值
     * @throws ServiceException
     */
    public OriginalResp queryMaxValue(HttpContext context, MaxValueRequest maxValueRequest, String beginTime,
            String endTime) throws ServiceException;

    /**
     * 查询历史趋势
     * 
     * @param context 上下文
     * @param trendRequest 趋势请求
     * @param beginTime 开始时间
     * @param endTime 结束时间
     * @return TimeViewResp 历史趋势
     * @throws ServiceException
     */
    public TimeViewResp queryHistoryTrend(HttpContext context, TrendRequest trendRequest, String beginTime,
            String endTime) throws ServiceException;

    /**
     * 查询专线指标的基础域名
     * 
     * @param context 上下文
     * @return 域名
     * @throws ServiceException
     */
    public String getDomain(HttpContext context) throws ServiceException;
}
