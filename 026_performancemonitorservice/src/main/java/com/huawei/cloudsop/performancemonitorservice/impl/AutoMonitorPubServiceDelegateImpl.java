/*
 * Handles the publish request for one auto-monitor template and answers with a JSON object whose
 * keys stay in the order templateId, result. A null body is rejected with 400. A pubFlag of false
 * deletes the stored template by its id. Anything else saves the template through the shared
 * store, which assigns an id when none is set.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AutoMonitorPubServiceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;

import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Publishes a performance template into the part's templates, or withdraws it when pubFlag is false.
 */
@Component
public class AutoMonitorPubServiceDelegateImpl implements AutoMonitorPubServiceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public String updateTemplate(HttpContext httpContext, PubResult pubFlag) throws ServiceException {
        if (pubFlag == null) {
            throw new ServiceException("no template to publish", 400);
        }
        // Only an explicit FALSE withdraws, so a null flag is published. removeTemplate fails with
        // 404 when the id is unknown.
        if (Boolean.FALSE.equals(pubFlag.getPubFlag())) {
            store.removeTemplate(pubFlag.getTemplateId());
            return new JSONObject(true).fluentPut("templateId", pubFlag.getTemplateId())
                .fluentPut("result", "withdrawn").toJSONString();
        }
        return new JSONObject(true).fluentPut("templateId", store.saveTemplate(pubFlag))
            .fluentPut("result", "published").toJSONString();
    }
}
