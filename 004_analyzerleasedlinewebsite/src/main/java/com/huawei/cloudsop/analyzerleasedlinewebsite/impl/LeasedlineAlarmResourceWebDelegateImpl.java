package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineAlarmResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmEventResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmInfoVO;

import org.springframework.stereotype.Component;

/**
 * SLA alarm events. The website holds no alarm records of its own, so a query finds no events.
 */
@Component
public class LeasedlineAlarmResourceWebDelegateImpl implements LeasedlineAlarmResourceWebDelegate {
    @Override
    public AlarmEventResp getAlarmEvent(HttpContext context, AlarmInfoVO alarmInfo) throws ServiceException {
        return new AlarmEventResp();
    }
}
