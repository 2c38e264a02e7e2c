package com.huawei.cloudsop.perfolapservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasInput;
import com.huawei.cloudsop.perfolapservice.model.QueryHistoryPmDatasOutput;

/**
 * 历史数据dump服务抽象接口
 *
 */
public interface HistoricalDataDumpServiceDelegate {

    /**
     * 获取历史数据dump
     *
     * @param requestContext 请求上下文信息
     * @param input 查询历史采集数据输入
     * @return 查询历史采集数据输出结果
     * @throws ServiceException 获取历史数据dump失败会抛出异常信息
     */
    public QueryHistoryPmDatasOutput getHistoricalData(HttpContext requestContext, QueryHistoryPmDatasInput input)
            throws ServiceException;
}
