/*
 * Declares two graph queries that each take the request's HttpContext and a single long key,
 * return their own graph result model, and throw ServiceException on failure.
 */
package com.huawei.cloudsop.wbassuranlyservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlyservice.model.OntRxDistanceGraphRetModel;

public interface OntPerfGraphServiceDelegate {
    OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext httpContext, long onutype) throws ServiceException;

    OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext httpContext, long id) throws ServiceException;
}
