/*
 * Stores test templates in a map ordered by id, takes their ids from a counter, and lists them
 * through a name filter and a page offset. The two auto-monitor methods move the shared store's
 * test cases between UNDEPLOYED and RUNNING through setStatus. They therefore act on cases created
 * by the test case delegate, not on templates.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestTemplateServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplateCreateResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

/**
 * Test templates, kept in memory by id and listed in id order, a page (from 1) at a time, filtered by
 * a part of their name. The auto-monitor hooks act on the test cases of the part's store: the
 * period start deploys the undeployed ones, the daily reset takes the running ones back to
 * undeployed.
 */
@Component
public class TestTemplateServiceDelegateImpl implements TestTemplateServiceDelegate {
    @Autowired
    private LeasedlineStore store;

    private final Map<Integer, TestTemplate> templates = new ConcurrentSkipListMap<>();

    /**
     * Starts at 0, so the first template gets id 1; ids are never reused after deletion.
     */
    private final AtomicInteger ids = new AtomicInteger();

    @Override
    public TemplateResult getTestTemplates(HttpContext context, int pageNumber, int pageSize, String sortBy)
        throws ServiceException {
        // sortBy is a name substring filter; when it is given, templates without a name are left
        // out.
        List<TestTemplate> rows = templates.values().stream()
            .filter(t -> sortBy == null || t.getTemplateName() != null && t.getTemplateName().contains(sortBy))
            .collect(Collectors.toList());
        TemplateResult result = new TemplateResult();
        result.setCurPage(pageNumber);
        result.setCurPageSize(pageSize);
        result.setTotalNum(rows.size());
        // Pages count from 1: page 3 with size 20 starts at offset 40.
        result.setTemplateList(LeasedlineStore.page(rows, (pageNumber - 1) * pageSize, pageSize));
        return result;
    }

    @Override
    public void updateTestTemplate(HttpContext context, TestTemplate template) throws ServiceException {
        template.setIsModified(1);
        // replace only succeeds for an id already stored, and the request object then becomes the
        // stored template as a whole.
        if (templates.replace(template.getId(), template) == null) {
            throw LeasedlineStore.notFound("test template", template.getId());
        }
    }

    @Override
    public TestTemplateCreateResponse addTestTemplate(HttpContext context, TestTemplate template)
        throws ServiceException {
        // Any id sent in the request is overwritten by the counter.
        template.setId(ids.incrementAndGet());
        templates.put(template.getId(), template);
        TestTemplateCreateResponse rsp = new TestTemplateCreateResponse();
        rsp.setId(template.getId());
        return rsp;
    }

    @Override
    public void deleteTestTemplates(HttpContext context, String id) throws ServiceException {
        // Ids that are not stored are ignored, so deleting them raises no error.
        for (Long templateId : LeasedlineStore.ids(id)) {
            templates.remove(templateId.intValue());
        }
    }

    @Override
    public void resetAutoMonitorIPLeasedLine(HttpContext context) throws ServiceException {
        setStatus("RUNNING", "UNDEPLOYED");
    }

    @Override
    public void startAutoMonitorIPLeasedLine(HttpContext context) throws ServiceException {
        setStatus("UNDEPLOYED", "RUNNING");
    }

    private void setStatus(String from, String to) {
        // Only cases whose status equals from are changed, so a reset leaves STOPPED and
        // UNDEPLOYED cases alone.
        store.getTestCases().values().stream().filter(t -> from.equals(t.getTestStatus()))
            .forEach(t -> t.setTestStatus(to));
    }
}
