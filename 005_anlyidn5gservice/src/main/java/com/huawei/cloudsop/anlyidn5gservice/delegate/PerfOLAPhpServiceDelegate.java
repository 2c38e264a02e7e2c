package com.huawei.cloudsop.anlyidn5gservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlyidn5gservice.model.GetDatasByOlapResponse;
import com.huawei.cloudsop.anlyidn5gservice.model.OlapRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.PortRequest;
import com.huawei.cloudsop.anlyidn5gservice.model.TimeQuato;

import java.util.List;
import java.util.Map;

/**
 * The batch query returns one GetDatasByOlapResponse per String key. getPortData has the same
 * signature and nested map shape as PerfOLAPInnerServiceDelegate.
 */
public interface PerfOLAPhpServiceDelegate {

    /**
     * 批量获取多个拓扑实体的多个指标的历史数据
     *
     * @param httpContext httpContext
     * @param req 请求参数
     * @return 批量拓扑历史指标数据
     * @throws ServiceException 服务异常
     */
    Map<String, GetDatasByOlapResponse> doGetDatasByOlap(HttpContext httpContext,
        List<OlapRequest> req) throws ServiceException;

    /**
     * 查询光模块数据
     *
     * @param httpContext httpContext
     * @param portRequest 查询参数
     * @return 光模块数据
     * @throws ServiceException 服务异常
     */
    Map<String, Map<String, List<TimeQuato>>> getPortData(
        HttpContext httpContext, List<PortRequest> portRequest)
        throws ServiceException;
}
