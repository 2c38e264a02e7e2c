package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ThresholdCrossingData;

/**
 * 故障诊断业务接口
 *
 */
public interface FaultDiagnosisWebServiceDelegate {
    /**
     * 查询越级拓扑
     * 
     * @param context 上下文
     * @param aId aId查询
     * @param zId zId查询
     * @param connectionTopoReq 越级拓扑请求数据
     * @return ConnectionTopoRsp 越级拓扑响应数据
     * @throws ServiceException
     */
    public ConnectionTopoRsp qryLevelTopo(HttpContext context, String aId, String zId,
            ConnectionTopoReq connectionTopoReq) throws ServiceException;

    /**
     * 查询局外故障链接
     * 
     * @param context 上下文
     * @param siteId siteId查询
     * @return ThresholdCrossingData 告警阈值数据
     * @throws ServiceException
     */
    public ThresholdCrossingData qryOutsideCpeFault(HttpContext context, String siteId) throws ServiceException;

    /**
     * 查询越级告警的告警状态
     * 
     * @param context 上下文
     * @param aSiteId 局点
     * @param connectionTopoReq 越级告警状态请求数据
     * @return ConnectionStatusResult 越级告警状态数据
     * @throws ServiceException
     */
    public ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, String aSiteId,
            ConnectionTopoReq connectionTopoReq) throws ServiceException;

    /**
     * 创建一段式故障拨测
     * 
     * @param context 上下文
     * @param pe 故障拨测创建请求
     * @return RouteCheckTaskRsp 故障拨测执行创建返回的数据
     * @throws ServiceException
     */
    public RouteCheckTaskRsp createRouteCheckTask(HttpContext context, RouteCheckTaskReq pe) throws ServiceException;

    /**
     * 查询一段式故障拨测结果
     * 
     * @param context 上下文
     * @param taskId taskId查询
     * @return RouteCheckTaskResult 故障拨测查询数据
     * @throws ServiceException
     */
    public RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, String taskId) throws ServiceException;
}
