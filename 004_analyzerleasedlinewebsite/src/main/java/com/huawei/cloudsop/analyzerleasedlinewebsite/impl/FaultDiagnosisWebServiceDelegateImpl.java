/*
 * Hands fault diagnosis calls to the service part's delegate, with TwinModels.convert turning
 * models between the two parts. Request bodies go into the service part's classes of the same
 * name, and ids and the context pass through as they are. Each answer comes back as the website
 * class the method declares. The two topology queries share topoReq, so a change to how
 * ConnectionTopoReq is converted covers both.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.FaultDiagnosisServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.FaultDiagnosisWebServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionStatusResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ConnectionTopoRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.RouteCheckTaskRsp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ThresholdCrossingData;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Fault diagnosis, done by the service part's delegate.
 */
@Component
public class FaultDiagnosisWebServiceDelegateImpl implements FaultDiagnosisWebServiceDelegate {
    @Autowired
    private FaultDiagnosisServiceDelegate service;

    @Override
    public ConnectionTopoRsp qryLevelTopo(HttpContext context, String aId, String zId,
        ConnectionTopoReq connectionTopoReq) throws ServiceException {
        // The A and Z ids go to the delegate as given; only the body is converted, and the result
        // then becomes a ConnectionTopoRsp.
        return TwinModels.convert(service.qryLevelTopo(context, aId, zId, topoReq(connectionTopoReq)),
            ConnectionTopoRsp.class);
    }

    @Override
    public ThresholdCrossingData qryOutsideCpeFault(HttpContext context, String siteId) throws ServiceException {
        return TwinModels.convert(service.qryOutsideCpeFault(context, siteId), ThresholdCrossingData.class);
    }

    @Override
    public ConnectionStatusResult qryConnectionAlarmStatus(HttpContext context, String aSiteId,
        ConnectionTopoReq connectionTopoReq) throws ServiceException {
        // Takes the same ConnectionTopoReq conversion as qryLevelTopo, but with a single A site
        // id.
        return TwinModels.convert(service.qryConnectionAlarmStatus(context, aSiteId, topoReq(connectionTopoReq)),
            ConnectionStatusResult.class);
    }

    @Override
    public RouteCheckTaskRsp createRouteCheckTask(HttpContext context, RouteCheckTaskReq pe) throws ServiceException {
        // The request is converted inward before the call and the answer outward after it, because
        // the delegate both takes and gives the service part's classes.
        return TwinModels.convert(service.createRouteCheckTask(context,
            TwinModels.convert(pe, com.huawei.cloudsop.analyzerleasedlineservice.model.RouteCheckTaskReq.class)), RouteCheckTaskRsp.class);
    }

    @Override
    public RouteCheckTaskResult qryRouteCheckTaskResult(HttpContext context, String taskId) throws ServiceException {
        return TwinModels.convert(service.qryRouteCheckTaskResult(context, taskId), RouteCheckTaskResult.class);
    }

    /**
     * The service class is written fully qualified because the website's ConnectionTopoReq, with
     * the same simple name, is the one imported here.
     */
    private static com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq topoReq(ConnectionTopoReq req) {
        return TwinModels.convert(req, com.huawei.cloudsop.analyzerleasedlineservice.model.ConnectionTopoReq.class);
    }
}
