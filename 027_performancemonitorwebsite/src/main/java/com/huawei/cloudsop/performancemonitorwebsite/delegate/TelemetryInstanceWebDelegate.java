/*
 * Declares the telemetry monitoring calls. Indicators are looked up by resource type, network
 * type, role and data source, and instance operations are chosen by an operType string with an
 * OperInstanceParam body. The rest are inventory and template queries, period listing, and
 * progress lookup by task id.
 */
package com.huawei.cloudsop.performancemonitorwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorwebsite.model.IndicatorInfo;
import com.huawei.cloudsop.performancemonitorwebsite.model.OperInstanceParam;
import com.huawei.cloudsop.performancemonitorwebsite.model.QueryResConditionParam;

import java.util.List;

public interface TelemetryInstanceWebDelegate {
    List<IndicatorInfo> getIndicators(HttpContext context, String resType, String netType, String role, String dataSrc) throws ServiceException;
    String operateMonitorInstance(HttpContext context, String operType, OperInstanceParam json) throws ServiceException;
    String getInventoryResource(HttpContext context, String resType, QueryResConditionParam queryResConditionParam) throws ServiceException;
    /**
     * Periods come back as Long values, and the isDisplay flag is passed as a String.
     */
    List<Long> getPeriods(HttpContext context, String isDisplay) throws ServiceException;
    String getProgressByTaskId(HttpContext context, String taskId) throws ServiceException;
    String getResTypeTemplate(HttpContext context, String dataSrcId) throws ServiceException;
}
