/*
 * Answers the website's statistics status call by delegating to the injected service-part
 * delegate. Twin turns the StatisticsRequest into the service part's model of the same name
 * through JSON and turns the result into a TimeViewResponse, skipping keys that the website model
 * lacks.
 */
package com.huawei.cloudsop.mbbtransperfanlywebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.mbbtransperfanlyservice.delegate.StatisticsResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.delegate.StatisticsWebResourceDelegate;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.StatisticsRequest;
import com.huawei.cloudsop.mbbtransperfanlywebsite.model.TimeViewResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Health statistics, from the service part
 */
@Component
public class StatisticsWebResourceDelegateImpl implements StatisticsWebResourceDelegate {
    @Autowired
    private StatisticsResourceDelegate service;

    @Override
    public TimeViewResponse status(HttpContext httpContext, StatisticsRequest statisticsRequest) throws ServiceException {
        // If no service-part class has the request's name with the package segment swapped,
        // Twin.toService throws IllegalStateException before the service is called.
        return Twin.toWeb(service.status(httpContext, Twin.toService(statisticsRequest)), TimeViewResponse.class);
    }
}
