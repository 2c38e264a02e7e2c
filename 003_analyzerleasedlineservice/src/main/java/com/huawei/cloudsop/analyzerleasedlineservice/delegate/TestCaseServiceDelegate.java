package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteItem;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ComposedVPNDeleteReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.IdListVO;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategy;
import com.huawei.cloudsop.analyzerleasedlineservice.model.MonitorStrategyCreateRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.Page;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseOperationRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestCaseVO;

import java.util.List;

/**
 * TestCaseServiceDelegate
 *
 */
public interface TestCaseServiceDelegate {
    /**
     * getTestCaseList
     * @param httpContext httpContext
     * @param page page
     * @param pageSize pageSize
     * @param sortBy sortBy
     * @param keyWork keyWork
     * @return Page
     * @throws ServiceException 服务异常
     */
    Page getTestCaseList(HttpContext httpContext, int page, int pageSize, long sortBy, String keyWork)
            throws ServiceException;

    /**
     * batchAddTestCases
     * @param httpContext httpContext
     * @param testCaseRequest testCaseRequest
     * @return TestCaseOperationRsp
     * @throws ServiceException 服务异常
     */
    TestCaseOperationRsp batchAddTestCases(HttpContext httpContext, TestCaseVO testCaseRequest)
            throws ServiceException;

    /**
     * batchDeleteTestCases
     * @param httpContext httpContext
     * @param memoryTraffic memoryTraffic
     * @param idListVO idListVO
     * @return TestCaseOperationRsp
     * @throws ServiceException 服务异常
     */
    TestCaseOperationRsp deleteTestCases(HttpContext httpContext, String memoryTraffic, String idListVO)
            throws ServiceException;

    /**
     * batchOperationTestCases
     * @param httpContext httpContext
     * @param status status
     * @param action action
     * @param idListVO IDParam
     * @param createSceneID createSceneID
     * @return TestCaseOperationRsp
     * @throws ServiceException 服务异常
     */
    TestCaseOperationRsp operateTestCases(HttpContext httpContext, String status, String action,
                                   IdListVO idListVO, String createSceneID) throws ServiceException;

    /**
     * composedVPNDeleteTestCases
     * @param httpContext httpContext
     * @param composedVpnDeleteRequest composedVpnDeleteRequest
     * @return List
     * @throws ServiceException 服务异常
     */
    List<ComposedVPNDeleteItem> composedVPNDeleteTestCases(HttpContext httpContext,
                                                                  ComposedVPNDeleteReq composedVpnDeleteRequest)
            throws ServiceException;

    /**
     * 获取自动配置标识
     * @param httpContext httpContext
     * @return MonitorStrategy
     * @throws ServiceException 服务异常
     */
    MonitorStrategy getMonitorStrategy(HttpContext httpContext)
            throws ServiceException;

    /**
     * 设置自动配置标识
     * @param httpContext httpContext
     * @param strategyId strategyId
     * @param traceId traceId
     * @return MonitorStrategyCreateRsp
     * @throws ServiceException 服务异常
     */
    MonitorStrategyCreateRsp setMonitorStrategy(HttpContext httpContext, String strategyId,
                                                       String traceId)
            throws ServiceException;
}
