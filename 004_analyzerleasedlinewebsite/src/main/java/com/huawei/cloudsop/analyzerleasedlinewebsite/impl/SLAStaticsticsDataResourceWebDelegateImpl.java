package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.impl.LeasedlineStore;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.SLAStaticsticsDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAReq;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.SLAStatisticsResp;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * SLA statistics, from the history samples and thresholds read through the service part's store: of the
 * leased lines (resId) with samples of the resource type and period in the time range, those with a value
 * of a statistic column (any indicator when none is named) above its threshold are over threshold, the
 * others normal.
 */
@Component
public class SLAStaticsticsDataResourceWebDelegateImpl implements SLAStaticsticsDataResourceWebDelegate {
    @Autowired
    private LeasedlineStore store;

    @Override
    public SLAStatisticsResp getSLAStatisticsInfo(HttpContext context, SLAReq slaSsReq, String startTime,
        String endTime) throws ServiceException {
        List<JSONObject> samples = store.samples(slaSsReq.getResTypeId(), null, slaSsReq.getPeriod(),
            slaSsReq.getDateFrom(), slaSsReq.getDateTo());
        Set<String> lines = samples.stream().map(sample -> sample.getString("resId")).collect(Collectors.toSet());
        Set<String> over = store.crossings(samples, Objects.requireNonNullElse(slaSsReq.getStatisticColumn(),
            List.of())).stream().map(crossing -> crossing.getString("resId")).collect(Collectors.toSet());
        SLAStatisticsResp rsp = new SLAStatisticsResp();
        rsp.setOverThreshold(over.size());
        rsp.setNormal(lines.size() - over.size());
        return rsp;
    }
}
