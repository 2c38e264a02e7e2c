/*
 * Declares one lookup returning the OntThreshold for an ontId, given an HttpContext; it may throw
 * ServiceException.
 */
package com.huawei.cloudsop.videoexpanalyseservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.model.OntThreshold;

public interface OntThresholdResourceDelegate {
    OntThreshold getOntThreshold(HttpContext httpContext, String ontId)
            throws ServiceException;
}
