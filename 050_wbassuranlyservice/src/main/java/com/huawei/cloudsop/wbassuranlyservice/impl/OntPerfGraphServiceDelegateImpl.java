package com.huawei.cloudsop.wbassuranlyservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlyservice.delegate.OntPerfGraphServiceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.model.OntAttenuUpDnDiffGraphRetModel;
import com.huawei.cloudsop.wbassuranlyservice.model.OntRxDistanceGraphRetModel;

import org.springframework.stereotype.Component;

/**
 * ONT性能图表服务: the service is given no ONT optical data, so both graphs are empty.
 */
@Component
public class OntPerfGraphServiceDelegateImpl implements OntPerfGraphServiceDelegate {
    @Override
    public OntRxDistanceGraphRetModel getRxDistanceGraphInfo(HttpContext httpContext, long onutype) {
        return new OntRxDistanceGraphRetModel();
    }

    @Override
    public OntAttenuUpDnDiffGraphRetModel getOntAttenuUpDnDiffGraphInfo(HttpContext httpContext, long id) {
        return new OntAttenuUpDnDiffGraphRetModel();
    }
}
