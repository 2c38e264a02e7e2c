/*
 * Declares a write and a read of FaultCorrelationRule lists: the update takes the whole list and
 * returns a String, and the read takes only the HttpContext.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.FaultCorrelationRule;

import java.util.List;

public interface FaultCorrelationServiceDelegate {
    String updateFaultCorrelationRules(HttpContext httpContext, List<FaultCorrelationRule> faultTypeRules)
            throws ServiceException;

    List<FaultCorrelationRule> getFaultCorrelationRules(HttpContext httpContext) throws ServiceException;
}
