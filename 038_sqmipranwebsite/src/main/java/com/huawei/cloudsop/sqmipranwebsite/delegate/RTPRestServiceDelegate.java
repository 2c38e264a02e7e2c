package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

/**
 * Declares a single call that passes a subject string to the implementation and returns nothing.
 */
public interface RTPRestServiceDelegate {

    void receive(HttpContext context, String subject) throws ServiceException;
}
