/*
 * Fetches an ONT's threshold by ontUuid from the video experience analysis service's threshold
 * delegate and converts it into the website's OntThreshold.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convert;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.OntThresholdResourceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.OntThreshold;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ONT power thresholds, configured in the video experience analysis service.
 */
@Component
public class OntThresholdResourceDelegateImpl implements OntThresholdResourceDelegate {
    /**
     * Written with its fully qualified name because the website interface implemented here has the
     * same simple name.
     */
    @Autowired
    private com.huawei.cloudsop.videoexpanalyseservice.delegate.OntThresholdResourceDelegate thresholds;

    @Override
    public OntThreshold getOntThreshold(HttpContext context, String ontUuid) throws ServiceException {
        // The threshold of the ONT ontUuid, returned in the website model.
        return convert(thresholds.getOntThreshold(context, ontUuid), OntThreshold.class);
    }
}
