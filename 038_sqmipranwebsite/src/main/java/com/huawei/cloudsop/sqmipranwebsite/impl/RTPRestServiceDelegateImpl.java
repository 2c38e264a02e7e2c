package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventMonitorResultResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.delegate.RTPRestServiceDelegate;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * A test result received by the website, handed to the SQM IP RAN service that keeps the results
 */
@Component
public class RTPRestServiceDelegateImpl implements RTPRestServiceDelegate {
    @Autowired
    private EventMonitorResultResourceDelegate service;

    @Override
    public void receive(HttpContext context, String subject) throws ServiceException {
        service.receive(context, subject);
    }
}
