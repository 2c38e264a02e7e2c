/*
 * Declares two graph queries, one for ONT attenuation up/down difference and one for Rx distance,
 * each taking only a long startTime.
 */
package com.huawei.cloudsop.wbassuranlywebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRxDistanceGraphRetModel;

public interface OntPerfGraphResourceWebDelegate
{
    /**
     * The signature carries no end time, only startTime.
     */
    OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext context, long startTime)
        throws ServiceException;
    
    OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext context, long startTime)
        throws ServiceException;
}
