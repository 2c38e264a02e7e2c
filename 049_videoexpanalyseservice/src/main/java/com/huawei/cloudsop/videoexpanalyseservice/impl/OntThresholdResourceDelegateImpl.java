/*
 * Answers an ONT's power thresholds from four configuration keys in VideoExpAnalyseStore. The
 * ontId is not consulted, so every ONT gets the same bounds.
 */
package com.huawei.cloudsop.videoexpanalyseservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.videoexpanalyseservice.delegate.OntThresholdResourceDelegate;
import com.huawei.cloudsop.videoexpanalyseservice.model.OntThreshold;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ONT阈值分层: the bounds configured in the store under rxPowerMax, rxPowerMin, txPowerMax and txPowerMin;
 * they apply to every ONT, and a bound that is not configured stays null
 */
@Component
public class OntThresholdResourceDelegateImpl implements OntThresholdResourceDelegate {
    @Autowired
    private VideoExpAnalyseStore store;

    @Override
    public OntThreshold getOntThreshold(HttpContext httpContext, String ontId) throws ServiceException {
        // A fresh object is built per request, so later configuration changes show up at once.
        OntThreshold threshold = new OntThreshold();
        threshold.setRxPowerMax(bound("rxPowerMax"));
        threshold.setRxPowerMin(bound("rxPowerMin"));
        threshold.setTxPowerMax(bound("txPowerMax"));
        threshold.setTxPowerMin(bound("txPowerMin"));
        return threshold;
    }

    /**
     * Trims and parses one configured bound, so "-27.5" becomes -27.5 with its scale kept, and an
     * unset key stays null. A configured value that is not a number is a server-side configuration
     * fault, hence 500 rather than 400.
     */
    private BigDecimal bound(String key) throws ServiceException {
        String value = store.get(key);
        try {
            return value == null ? null : new BigDecimal(value.trim());
        } catch (NumberFormatException e) {
            throw new ServiceException("configured " + key + " is not a number: " + value, 500);
        }
    }
}
