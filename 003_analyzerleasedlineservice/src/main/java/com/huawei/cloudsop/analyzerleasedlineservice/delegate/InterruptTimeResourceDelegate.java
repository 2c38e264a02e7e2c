package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.BatchUpdateDataResponse;
import com.huawei.cloudsop.analyzerleasedlineservice.model.InterruptTimeResponse;

import java.util.List;

/**
 * InterruptTimeResourceDelegate
 *
 */
public interface InterruptTimeResourceDelegate {
    /**
     * 批量录入中断时间
     *
     * @param httpContext Context
     * @param batchUpdateDataList batchUpdateDataList
     * @return BatchUpdateDataResponse
     * @throws ServiceException 服务异常
     */
    BatchUpdateDataResponse batchUpdateData(HttpContext httpContext,
        List<BatchUpdateDataRequest> batchUpdateDataList) throws ServiceException;

    /**
     * query year statistical data
     *
     * @param httpContext Context
     * @return List
     * @throws ServiceException 服务异常
     */
    List<InterruptTimeResponse> queryYearData(HttpContext httpContext) throws ServiceException;
}
