package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.MajorEventAssuranceServiceDelegate;
import com.huawei.cloudsop.majoreventassuranceservice.model.StatusResp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 资源池状态: the pool is in service while the view store works; runningNum counts the views that use it
 */
@Component
public class MajorEventAssuranceServiceDelegateImpl implements MajorEventAssuranceServiceDelegate {
    @Autowired
    private EventViewStore store;

    @Override
    public StatusResp resourcePoolStatus(HttpContext context) throws ServiceException {
        StatusResp resp = new StatusResp();
        resp.setStatus("normal");
        resp.setRunningNum(store.countRunning());
        return resp;
    }
}
