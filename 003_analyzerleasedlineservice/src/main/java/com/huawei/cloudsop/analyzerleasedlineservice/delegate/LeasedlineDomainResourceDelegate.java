/*
 * Declares a single query that turns a DomainRequest into a TimeViewResp for the caller's HTTP
 * context, signalling failure through ServiceException.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.DomainRequest;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TimeViewResp;

public interface LeasedlineDomainResourceDelegate {
    TimeViewResp queryDomainData(HttpContext httpContext, DomainRequest query)
            throws ServiceException;
}
