package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * 获取指定显示的资源每个周期的性能数据最新时间服务抽象接口
 *
 */
public interface PerfOLAPLatestDataTimeServiceDelegate {
    /**
     * 获取指定显示的资源每个周期的性能数据最新时间服务
     *
     * @param requestContext
     *            请求上下文信息，用于提取请求中必须上下文信息
     * @param period  采集周期
     * @param resSpecTypeStr resSpecType列表，当列表中有多个资源时，以逗号分隔，如“resSpecType1,resSpecType2”
     * @param attrType  资源所属区域
     * @return  根据查询结果返回资源最新时间戳(绝对时间，单位 ms)，数据不存在则返回null
     * @throws ServiceException 入参表不合法等
     */
    public Long getLatestDataTime(HttpContext requestContext, int period, String resSpecTypeStr, String attrType)
            throws ServiceException;
}
