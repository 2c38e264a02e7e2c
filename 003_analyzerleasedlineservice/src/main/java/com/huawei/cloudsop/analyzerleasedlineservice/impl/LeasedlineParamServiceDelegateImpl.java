/*
 * Holds parameter configurations in a concurrent map keyed by function and name joined with a
 * slash. Updates write and queries read the same key, so a query's cycle must equal the update's
 * func and its keyWord must equal the update's name.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.LeasedlineParamServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.ParamConfig;
import com.huawei.cloudsop.analyzerleasedlineservice.model.UpdateParamResponse;

import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Parameter configuration, kept in memory by function and parameter name.
 */
@Component
public class LeasedlineParamServiceDelegateImpl implements LeasedlineParamServiceDelegate {
    private final Map<String, ParamConfig> configs = new ConcurrentHashMap<>();

    @Override
    public ParamConfig queryParamConfig(HttpContext context, String cycle, String keyWord) throws ServiceException {
        // A missing entry becomes a ServiceException with status 404 rather than a null answer.
        ParamConfig config = configs.get(key(cycle, keyWord));
        if (config == null) {
            throw LeasedlineStore.notFound("param config", key(cycle, keyWord));
        }
        return config;
    }

    @Override
    public UpdateParamResponse updateParamConfig(HttpContext context, ParamConfig paramConfig)
        throws ServiceException {
        // put replaces any earlier entry for the key and returns it, which supplies the reported
        // old value; the first write for a key reports null.
        ParamConfig old = configs.put(key(paramConfig.getFunc(), paramConfig.getName()), paramConfig);
        UpdateParamResponse rsp = new UpdateParamResponse();
        rsp.setFunc(paramConfig.getFunc());
        rsp.setName(paramConfig.getName());
        rsp.setOldValue(old == null ? null : old.getValue());
        return rsp;
    }

    private static String key(String func, String name) {
        // A null name maps to the empty text, so func f with a null name and func f with an empty
        // name share the key f/; a null func becomes the text null.
        return func + "/" + Objects.toString(name, "");
    }
}
