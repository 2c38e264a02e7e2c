/*
 * Declares telemetry operations. A query turns an NETelemetryInstanceReq into an
 * NETelemetryInstanceResp. A void operate call takes an objectClass string with an
 * OperTelemetryInstanceReq. A threshold lookup returns an NEThresholdStatus.
 */
package com.huawei.cloudsop.mbbtransperfanlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NETelemetryInstanceResp;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.NEThresholdStatus;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.OperTelemetryInstanceReq;
import com.huawei.cloudsop.mbbtransperfanlyservice.model.ThresholdCondition;

public interface TelemetryInstanceServiceDelegate {
    NETelemetryInstanceResp queryTelemetryInstance(HttpContext httpContext, NETelemetryInstanceReq request) throws ServiceException;

    /**
     * Returns nothing, so success shows only as the absence of a ServiceException.
     */
    void operateTelemetryInstance(HttpContext httpContext, String objectClass, OperTelemetryInstanceReq request) throws ServiceException;
    /**
     * metricType is an int with no range given here. recentFlag and the ThresholdCondition are
     * passed together into the same lookup.
     */
    NEThresholdStatus getThresholdStatus(HttpContext httpContext, int metricType, boolean recentFlag,
                                                          ThresholdCondition condition) throws ServiceException;
}
