/*
 * Forwards OTN subhealth threshold queries and updates to the service-side
 * OTNSubhealthThresholdConfigServiceDelegate. ThresholdVO inputs are converted with
 * Twin.toService, or with Twin.toServiceList for the update list. Answers are mapped back with
 * Twin.toWeb using a TypeReference, since their map and list types carry generic parameters a
 * plain Class cannot express.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.OTNSubhealthThresholdConfigServiceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.OTNSubhealthThresholdWebDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.ThresholdVO;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * OTN subhealth thresholds, from the service part
 */
@Component
public class OTNSubhealthThresholdWebDelegateImpl implements OTNSubhealthThresholdWebDelegate {
    @Autowired
    private OTNSubhealthThresholdConfigServiceDelegate service;

    @Override
    public Map<String, ThresholdVO> query(HttpContext httpContext, String resType, String thresholdId, String useType)
        throws ServiceException {
        // The three strings pass through unchanged; only the returned string-keyed map is rebuilt
        // with web ThresholdVO values.
        return Twin.toWeb(service.query(httpContext, resType, thresholdId, useType),
            new TypeReference<Map<String, ThresholdVO>>() { });
    }

    @Override
    public void update(HttpContext httpContext, List<ThresholdVO> thresholdVOS) throws ServiceException {
        // update returns nothing, so a ServiceException from the service side is the only outcome
        // the caller sees.
        service.update(httpContext, Twin.toServiceList(thresholdVOS));
    }

    @Override
    public Map<String, List<ThresholdVO>> queryHistory(HttpContext httpContext, ThresholdVO thresholdParam,
        boolean isOnlyLatest) throws ServiceException {
        // isOnlyLatest is passed through as is; each list inside the returned map is rebuilt as
        // web ThresholdVO objects.
        return Twin.toWeb(service.queryHistory(httpContext, Twin.toService(thresholdParam), isOnlyLatest),
            new TypeReference<Map<String, List<ThresholdVO>>>() { });
    }
}
