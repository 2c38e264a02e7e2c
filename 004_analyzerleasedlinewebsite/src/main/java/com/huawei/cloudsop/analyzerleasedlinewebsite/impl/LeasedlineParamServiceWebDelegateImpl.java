/*
 * Reads and updates parameter configuration through the service delegate. Each value is converted
 * between the web and service models by their shared JSON form, in both directions.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineParamServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.LeasedlineParamServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.UpdateParamResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Parameter configuration, kept by the service part's delegate.
 */
@Component
public class LeasedlineParamServiceWebDelegateImpl implements LeasedlineParamServiceWebDelegate {
    @Autowired
    private LeasedlineParamServiceDelegate service;

    @Override
    public ParamConfig queryParamConfig(HttpContext context, String jobName, String indicator) throws ServiceException {
        // jobName and indicator go to the service unchanged; only the reply is converted.
        return TwinModels.convert(service.queryParamConfig(context, jobName, indicator), ParamConfig.class);
    }

    @Override
    public UpdateParamResponse updateParamConfig(HttpContext context, ParamConfig paramConfig)
        throws ServiceException {
        // The ParamConfig is converted to the service model on the way out, and the service's
        // update result comes back as an UpdateParamResponse.
        return TwinModels.convert(service.updateParamConfig(context, TwinModels.convert(paramConfig,
            com.huawei.cloudsop.analyzerleasedlineservice.model.ParamConfig.class)), UpdateParamResponse.class);
    }
}
