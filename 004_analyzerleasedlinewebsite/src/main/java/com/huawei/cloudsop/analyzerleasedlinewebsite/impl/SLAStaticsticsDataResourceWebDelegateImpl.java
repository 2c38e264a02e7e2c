package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.SLAStaticsticsDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAStatisticsResp;

import org.springframework.stereotype.Component;

/**
 * SLA statistics. The website holds no SLA records of its own, so no leased line counts as normal
 * or over threshold.
 */
@Component
public class SLAStaticsticsDataResourceWebDelegateImpl implements SLAStaticsticsDataResourceWebDelegate {
    @Override
    public SLAStatisticsResp getSLAStatisticsInfo(HttpContext context, SLAReq slaSsReq, String startTime,
        String endTime) throws ServiceException {
        return new SLAStatisticsResp();
    }
}
