/*
 * Serves alarm thresholds for the website by handing each call to one of two other services'
 * delegates. Threshold reads, updates and resets go to the proactive maintenance delegate, and
 * crossing-amount counts go to the broadband assurance PON fault delegate. Threshold lists pass
 * between the two services' own ThresholdModel classes through convertAll, and string results are
 * returned unchanged.
 */
package com.huawei.cloudsop.wbassuranlywebsite.impl;

import static com.huawei.cloudsop.wbassuranlyservice.impl.WbAssurAnlyStore.convertAll;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.proactivemaintainservice.delegate.AlarmThreResourceDelegate;
import com.huawei.cloudsop.wbassuranlyservice.delegate.PonFaultServiceDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.delegate.AlarmThreResourceWebDelegate;
import com.huawei.cloudsop.wbassuranlywebsite.model.ThresholdModel;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;

/**
 * Alarm thresholds, kept by the proactive maintenance service; the crossing amount of a threshold is
 * counted by the broadband assurance service.
 */
@Component
public class AlarmThreResourceWebDelegateImpl implements AlarmThreResourceWebDelegate {
    @Autowired
    private AlarmThreResourceDelegate thresholds;

    @Autowired
    private PonFaultServiceDelegate pons;

    @Override
    public List<ThresholdModel> getThreshold(HttpContext context, String type) throws ServiceException {
        return convertAll(thresholds.getAlrmThreshold(context, type), ThresholdModel.class);
    }

    @Override
    public String updateThreshold(HttpContext context, List<ThresholdModel> module) throws ServiceException {
        // The conversion runs the other way from getThreshold: website models become the proactive
        // maintenance service's ThresholdModel, a different type with the same name.
        return thresholds.updateAlarThreshold(context,
            convertAll(module, com.huawei.cloudsop.proactivemaintainservice.model.ThresholdModel.class));
    }

    @Override
    public String queryCrossingAmountByThreshold(HttpContext context, String faultId, String threshold)
        throws ServiceException {
        // faultId and threshold are passed on as the strings received; any parsing or checking
        // happens in the PON fault service.
        return pons.queryCrossingAmountByThreshold(context, faultId, threshold);
    }

    @Override
    public String resetThresholdsToDefaultVal(HttpContext context, String type) throws ServiceException {
        return thresholds.resetThresholdsToDefaultVal(context, type);
    }
}
