/*
 * Declares two operations that each take the request's HttpContext and a list of AlarmRecord
 * objects, return nothing, and report failure through ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.AlarmRecord;

import java.util.List;

public interface AlarmCallbackServiceDelegate {
    void putAlarms(HttpContext httpContext, List<AlarmRecord> alarmRecordList) throws ServiceException;

    void putU2000Alarms(HttpContext httpContext, List<AlarmRecord> alarmRecordList) throws ServiceException;
}
