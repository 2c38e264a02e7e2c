package com.huawei.cloudsop.mbbtransperfanlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdCondition;

public interface TelemetryInstanceWebDelegate {
    NETelemetryInstanceResp queryTelemetryInstance(HttpContext httpContext, NETelemetryInstanceReq neTelemetryInstanceReq)
            throws ServiceException;

    /**
     * Returns nothing, so failures surface only as ServiceException. action is passed as a plain
     * String.
     */
    void operateTelemetryInstance(HttpContext httpContext, String action,
                                  OperTelemetryInstanceReq param) throws ServiceException;

    /**
     * type, the needError flag and the ThresholdCondition are all passed together to produce
     * one NEThresholdStatus.
     */
    NEThresholdStatus getThresholdStatus(HttpContext httpContext, int type, boolean needError, ThresholdCondition condition) throws ServiceException;
}
