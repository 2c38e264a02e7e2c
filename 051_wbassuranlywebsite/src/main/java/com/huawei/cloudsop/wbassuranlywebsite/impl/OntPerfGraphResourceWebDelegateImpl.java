/*
 * Answers the two ONT performance graph requests by passing startTime to the broadband assurance
 * service's graph delegate. Its answer is converted into the website's graph models.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntPerfGraphServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntPerfGraphResourceWebDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntRxDistanceGraphRetModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ONT performance graphs, answered by the broadband assurance service.
 */
@Component
public class OntPerfGraphResourceWebDelegateImpl implements OntPerfGraphResourceWebDelegate {
    /**
     * Injected graph delegate, used by both methods.
     */
    @Autowired
    private OntPerfGraphServiceDelegate graphs;

    @Override
    public OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext context, long startTime)
        throws ServiceException {
        // Graph data from startTime, converted to OntAttenuUpDnDiffGraphRetModel.
        return convert(graphs.getOntAttenuUpDnDiffGraphInfo(context, startTime), OntAttenuUpDnDiffGraphRetModel.class);
    }

    @Override
    public OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext context, long startTime)
        throws ServiceException {
        // Graph data from startTime for the second graph, converted to OntRxDistanceGraphRetModel.
        return convert(graphs.getRxDistanceGraphInfo(context, startTime), OntRxDistanceGraphRetModel.class);
    }
}
