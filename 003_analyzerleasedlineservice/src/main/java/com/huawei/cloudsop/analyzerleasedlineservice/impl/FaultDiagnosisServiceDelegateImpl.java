package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.FaultDiagnosisServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DiagnosisResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ThresholdCrossingData;

import org.springframework.stereotype.Component;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Fault diagnosis of leased line connections. Route check tasks are kept in memory. The service
 * holds no topology, alarm or threshold records of its own, so the topology of each asked level
 * and the route diagnoses are empty.
 */
@Component
public class FaultDiagnosisServiceDelegateImpl implements FaultDiagnosisServiceDelegate {
    private final Map<String, RouteCheckTaskResult> routeChecks = new ConcurrentHashMap<>();

    @Override
    public ConnectionTopoRsp qryLevelTopo(HttpContext context, String domainId, String instanceDatestamp,
        ConnectionTopoReq topoQuery) throws ServiceException {
        ConnectionTopoRsp rsp = new ConnectionTopoRsp();
        rsp.setCacheKey(topoQuery.getCacheKey());
        topoQuery.getTopoLevel().forEach(level -> rsp.getLevelTopo().put(level, new HashMap<>()));
        return rsp;
    }

    @Override
    public ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, String domainId,
        ConnectionTopoReq query) throws ServiceException {
        ConnectionStatusResult result = new ConnectionStatusResult();
        result.setConnectionId(domainId);
        return result;
    }

    @Override
    public ThresholdCrossingData qryOutsideCpeFault(HttpContext context, String conditionId)
        throws ServiceException {
        ThresholdCrossingData data = new ThresholdCrossingData();
        data.setConnectionId(conditionId);
        return data;
    }

    @Override
    public RouteCheckTaskRsp createRouteCheckTask(HttpContext context, RouteCheckTaskReq routerCheckQuery)
        throws ServiceException {
        DiagnosisResult diagnosis = new DiagnosisResult();
        diagnosis.setStatus("finished");
        diagnosis.setDiagnosisTime(System.currentTimeMillis());
        RouteCheckTaskResult result = new RouteCheckTaskResult();
        result.setTaskId(UUID.randomUUID().toString());
        result.setConnectionId(routerCheckQuery.getConnectionId());
        result.setDiagnosisResult(diagnosis);
        routeChecks.put(result.getTaskId(), result);
        RouteCheckTaskRsp rsp = new RouteCheckTaskRsp();
        rsp.setTaskId(result.getTaskId());
        return rsp;
    }

    @Override
    public RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, String routerCheckQuery)
        throws ServiceException {
        RouteCheckTaskResult result = routeChecks.get(routerCheckQuery);
        if (result == null) {
            throw LeasedlineStore.notFound("route check task", routerCheckQuery);
        }
        return result;
    }
}
