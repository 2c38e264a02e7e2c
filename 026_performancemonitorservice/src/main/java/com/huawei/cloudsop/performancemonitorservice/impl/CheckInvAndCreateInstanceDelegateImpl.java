/*
 * A timer entry that visits each active stored template and creates instances on the resources of
 * the template's type that have none from that template yet. All creations are then recorded as
 * one task whose action is timerContext. Resources come only from the type's existing instances,
 * so a type with no instance gets nothing.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.CheckInvAndCreateInstanceDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.MonitorInstanceVo;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;
import com.huawei.cloudsop.performancemonitorservice.model.ResResult;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Scans the inventory (the resources the part's instances monitor) and, for every active template,
 * creates an instance on each resource of the template's type that the template does not monitor yet.
 */
@Component
public class CheckInvAndCreateInstanceDelegateImpl implements CheckInvAndCreateInstanceDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public void scanInvAndCreateInstance(HttpContext httpContext, String timerContext) {
        List<ResResult> results = new ArrayList<>();
        for (PubResult template : store.templates()) {
            if (template.getActive()) {
                create(template, results);
            }
        }
        // One task is written even when nothing was created; its summary then reads "0 resources".
        store.task(timerContext, null, results);
    }

    private void create(PubResult template, List<ResResult> results) {
        String templateId = String.valueOf(template.getTemplateId());
        // Keyed by resource id, keeping the first instance seen per resource as the source of its
        // type, NE id and name.
        Map<String, MonitorInstanceVo> resources = new LinkedHashMap<>();
        List<MonitorInstanceVo> instances = store.instances(template.getResTypeId());
        instances.forEach(i -> resources.putIfAbsent(i.getResId(), i));
        // Instance template ids are text, so the template's Long id is compared as a string. For
        // template 5, instances on r1 (template 5) and r2 (template 7) leave only r2 to be
        // created.
        instances.stream().filter(i -> templateId.equals(i.getTemplateId()))
            .forEach(i -> resources.remove(i.getResId()));
        for (MonitorInstanceVo resource : resources.values()) {
            MonitorInstanceVo instance = new MonitorInstanceVo();
            instance.setResTypeId(resource.getResTypeId());
            instance.setNeId(resource.getNeId());
            instance.setResId(resource.getResId());
            instance.setResName(resource.getResName());
            instance.setPeriod(template.getPeriod());
            // The template's indicator list is copied per instance, and its period is taken as it
            // is now.
            instance.setIndicators(new ArrayList<>(template.getIndicators()));
            instance.setTemplateId(templateId);
            results.add(store.add(null, instance));
        }
    }
}
