package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ThresholdCrossingData;

/**
 * FaultDiagnosisServiceDelegate
 *
 */
public interface FaultDiagnosisServiceDelegate {
    /**
     * qryLevelTopo
     *
     * @param context Context
     * @param domainId domainId
     * @param instanceDatestamp InstanceDatestamp
     * @param topoQuery topoQuery
     * @return ConnectionTopoRsp
     * @throws ServiceException 服务异常
     */
    ConnectionTopoRsp qryLevelTopo(HttpContext context, String domainId, String instanceDatestamp,
                                          ConnectionTopoReq topoQuery) throws ServiceException;

    /**
     * qryConnectionAlarmStatus
     *
     * @param context Context
     * @param domainId domainId
     * @param query query
     * @return ConnectionStatusResult
     * @throws ServiceException 服务异常
     */
    ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, String domainId,
                                                           ConnectionTopoReq query)
        throws ServiceException;

    /**
     * qryOutsideCpeFault
     *
     * @param context Context
     * @param conditionId conditionId
     * @return ThresholdCrossingData
     * @throws ServiceException 服务异常
     */
    ThresholdCrossingData qryOutsideCpeFault(HttpContext context, String conditionId)
        throws ServiceException;

    /**
     * 创建路由核查检测
     *
     * @param context Context
     * @param routerCheckQuery routerCheckQuery
     * @return RouteCheckTaskRsp
     * @throws ServiceException 服务异常
     */
    RouteCheckTaskRsp createRouteCheckTask(HttpContext context, RouteCheckTaskReq routerCheckQuery)
            throws ServiceException;

    /**
     * qryRouteCheckTaskResult
     *
     * @param context Context
     * @param routerCheckQuery routerCheckQuery
     * @return RouteCheckTaskResult
     * @throws ServiceException 服务异常
     */
    RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, String routerCheckQuery)
            throws ServiceException;

}
