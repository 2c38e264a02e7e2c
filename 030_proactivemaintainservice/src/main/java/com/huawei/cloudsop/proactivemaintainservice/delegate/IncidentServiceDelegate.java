/*
 * Declares a single lookup that takes the HttpContext and an incidentId String, returns an
 * IncidentResult, and fails with ServiceException.
 */
package com.huawei.cloudsop.proactivemaintainservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.model.IncidentResult;

public interface IncidentServiceDelegate {
    IncidentResult getIncident(HttpContext httpContext, String incidentId) throws ServiceException;
}
