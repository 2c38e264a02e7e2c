package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQRequest;
import com.huawei.cloudsop.perfolapservice.model.HistoryDQResponse;

/**
 * 历史性能监控数据服务抽象接口
 *
 */
public interface PerfOLAPHistoryDataServiceDelegate {

    /**
     * 查询历史性能监控数据
     *
     * @param requestContext 请求上下文信息
     * @param request 历史性能监控数据查询的请求
     * @return 历史性能监控数据查询的结果
     * @throws ServiceException 入参表不合法等会抛出异常信息
     */
    public HistoryDQResponse getHistoryData(HttpContext requestContext, HistoryDQRequest request)
            throws ServiceException;

    /**
     * 功能说明：根据新的历史性能监控资源规格查询数据最后时间
     *
     * @param requestContext 请求上下文环境参数
     * @param resSpecType 历史性能监控资源规格类型
     * @return 资源在历史性能监控中的最后一条数据时间
     * @throws ServiceException 查询异常则抛出提示信息
     */
    public Long getNewModelLatestTime(HttpContext requestContext, String resSpecType) throws ServiceException;
}
