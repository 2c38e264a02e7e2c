/*
 * Turns auto monitoring on or off for chosen templates, and lists the stored templates one page at
 * a time. alterTemplateState changes the active flag on the template objects the store hands back.
 * The instance-creating scan reads that same flag on its next run.
 */
package com.huawei.cloudsop.performancemonitorservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.performancemonitorservice.delegate.AutoMonitorWebsiteDelegate;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveRequest;
import com.huawei.cloudsop.performancemonitorservice.model.ActiveResp;
import com.huawei.cloudsop.performancemonitorservice.model.PageParam;
import com.huawei.cloudsop.performancemonitorservice.model.PubResult;
import com.huawei.cloudsop.performancemonitorservice.model.TemplatePage;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Starts or stops the auto monitoring of published templates, and pages through them by id.
 */
@Component
public class AutoMonitorWebsiteDelegateImpl implements AutoMonitorWebsiteDelegate {
    @Autowired
    private PerformanceMonitorStore store;

    @Override
    public ActiveResp alterTemplateState(HttpContext httpContext, ActiveRequest active) throws ServiceException {
        // Every id is looked up before any flag changes. An unknown id makes store.template throw
        // 404 and leaves all templates as they were.
        List<PubResult> templates = new ArrayList<>();
        for (Long id : active.getTemplateIds()) {
            templates.add(store.template(id));
        }
        // A null active value counts as false and stops monitoring. The answer echoes the
        // requested ids and that same boolean.
        templates.forEach(t -> t.setActive(Boolean.TRUE.equals(active.getActive())));
        ActiveResp resp = new ActiveResp();
        resp.setTemplateIds(active.getTemplateIds());
        resp.setActive(Boolean.TRUE.equals(active.getActive()));
        return resp;
    }

    @Override
    public TemplatePage queryTemplate(HttpContext httpContext, PageParam pageParam) {
        // A null resTypeId keeps every template. The total is counted after filtering but before
        // paging; for example, curPage 2 with numPerPage 10 returns templates 11 to 20 by
        // ascending id.
        List<PubResult> rows = store.templates().stream()
            .filter(t -> pageParam.getResTypeId() == null || pageParam.getResTypeId().equals(t.getResTypeId()))
            .collect(Collectors.toList());
        TemplatePage page = new TemplatePage();
        page.setTotal((long) rows.size());
        page.setTemplates(PerformanceMonitorStore.page(rows, "templateId", "asc", pageParam.getCurPage(),
            pageParam.getNumPerPage()));
        return page;
    }
}
