/*
 * Serves leased-line history queries by converting each web request to its same-shaped service
 * model and calling the matching service delegate method with the same context and time bounds. It
 * then converts the reply back to the web model. TwinModels does both conversions and returns null
 * for null, so a null request or reply passes through as null. getDomain answers from a configured
 * setting without calling the service.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineDataResourceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineDataResourceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.DataQueryDto;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.MaxValueRequest;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.OriginalResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TimeViewResp;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TrendRequest;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * History data of leased lines, queried from the service part's delegate; the domain of the
 * indicators comes from the settings.
 */
@Component
public class LeasedlineDataResourceWebDelegateImpl implements LeasedlineDataResourceWebDelegate {
    @Autowired
    private LeasedlineDataResourceDelegate service;

    /**
     * Read from the analyzerleasedlinewebsite.domain setting; the placeholder gives no default
     * value.
     */
    @Value("${analyzerleasedlinewebsite.domain}")
    private String domain;

    @Override
    public OriginalResp queryData(HttpContext context, DataQueryDto query, String beginTime, String endTime)
        throws ServiceException {
        // The web and service models share the simple name DataQueryDto, so the service one is
        // written in full. The mapper ignores unknown properties, so fields one side lacks are
        // dropped instead of failing the call.
        return TwinModels.convert(service.queryData(context, TwinModels.convert(query,
            com.huawei.cloudsop.analyzerleasedlineservice.model.DataQueryDto.class), beginTime, endTime), OriginalResp.class);
    }

    @Override
    public OriginalResp queryMaxValue(HttpContext context, MaxValueRequest maxValueRequest, String beginTime,
        String endTime) throws ServiceException {
        // Same round trip as queryData, with the service's MaxValueRequest as the outbound form
        // and OriginalResp as the reply.
        return TwinModels.convert(service.queryMaxValue(context, TwinModels.convert(maxValueRequest,
            com.huawei.cloudsop.analyzerleasedlineservice.model.MaxValueRequest.class), beginTime, endTime), OriginalResp.class);
    }

    @Override
    public TimeViewResp queryHistoryTrend(HttpContext context, TrendRequest trendRequest, String beginTime,
        String endTime) throws ServiceException {
        // Same round trip again; the trend reply maps into TimeViewResp instead of OriginalResp.
        return TwinModels.convert(service.queryHistoryTrend(context, TwinModels.convert(trendRequest,
            com.huawei.cloudsop.analyzerleasedlineservice.model.TrendRequest.class), beginTime, endTime), TimeViewResp.class);
    }

    @Override
    public String getDomain(HttpContext context) throws ServiceException {
        // Builds a one-key object, so a domain d is returned as {"domain":"d"}; fastjson leaves
        // out null values by default, so an unset domain gives {}.
        JSONObject result = new JSONObject();
        result.put("domain", domain);
        return result.toJSONString();
    }
}
