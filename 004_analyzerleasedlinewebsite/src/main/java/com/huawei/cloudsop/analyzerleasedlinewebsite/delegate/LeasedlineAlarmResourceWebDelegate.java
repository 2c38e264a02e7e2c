package com.huawei.cloudsop.analyzerleasedlinewebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmEventResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.AlarmInfoVO;

/**
 * 专线告警业务接口
 *
 */
public interface LeasedlineAlarmResourceWebDelegate {
    /**
     * 获取SLA详细事件告警信息
     * 
     * @param context 上下文
     * @param alarmInfo 告警参数
     * @return 列表值
     * @throws ServiceException
     */
    public AlarmEventResp getAlarmEvent(HttpContext context, AlarmInfoVO alarmInfo) throws ServiceException;
}
