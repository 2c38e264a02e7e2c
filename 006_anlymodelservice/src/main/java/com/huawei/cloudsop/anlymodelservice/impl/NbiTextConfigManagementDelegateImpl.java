package com.huawei.cloudsop.anlymodelservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.anlymodelservice.delegate.NbiTextConfigManagementDelegate;
import com.huawei.cloudsop.anlymodelservice.model.NbiTextConfigRsp;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.Map;

/**
 * The NBI text config of an id, as the northbound interface system hands it over (owner-data kind
 * "nbitextconfigs": records of "id" and "content"; the one handed over last counts); an unknown id is a 404.
 */
@Component
public class NbiTextConfigManagementDelegateImpl implements NbiTextConfigManagementDelegate {
    @Autowired
    private AnlyModelStore store;

    @Override
    public NbiTextConfigRsp getNbiTextConfigResultById(HttpContext context, String id) throws ServiceException {
        NbiTextConfigRsp config = null;
        for (Map<String, Object> record : store.ownerData("nbitextconfigs")) {
            if (id.equals(record.get("id"))) {
                config = AnlyModelStore.bean(record, NbiTextConfigRsp.class);
            }
        }
        if (config == null) {
            throw new ServiceException("nbi text config not found: " + id, 404);
        }
        return config;
    }
}
