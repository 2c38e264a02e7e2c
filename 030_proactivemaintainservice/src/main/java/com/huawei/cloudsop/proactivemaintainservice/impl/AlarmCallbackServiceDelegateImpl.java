/*
 * Both callback entry points hand every alarm record, in list order, to the shared store's
 * putAlarm; neither uses the HTTP context.
 */
package com.huawei.cloudsop.proactivemaintainservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmCallbackServiceDelegate;
import com.huawei.cloudsop.proactivemaintainservice.model.AlarmRecord;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Subscribed alarms, of the network and of U2000 alike: each one is kept as a fault.
 */
@Component
public class AlarmCallbackServiceDelegateImpl implements AlarmCallbackServiceDelegate {
    @Autowired
    private ProactiveMaintainStore store;

    @Override
    public void putAlarms(HttpContext httpContext, List<AlarmRecord> alarmRecordList) {
        // If putAlarm throws, the loop stops, and the records before it have already been passed
        // on.
        alarmRecordList.forEach(store::putAlarm);
    }

    @Override
    public void putU2000Alarms(HttpContext httpContext, List<AlarmRecord> alarmRecordList) {
        alarmRecordList.forEach(store::putAlarm);
    }
}
