/*
 * Manages test templates through the service delegate. Listing and adding convert the replies back
 * to the web models. Updating and adding first turn the web TestTemplate into the service one
 * through template(). Deleting only forwards the template name.
 */
package com.huawei.cloudsop.analyzerleasedlinewebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.delegate.TestTemplateServiceDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.delegate.TestTemplateServiceWebDelegate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlinewebsite.model.TestTemplateCreateResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Test templates, kept by the service part's delegate.
 */
@Component
public class TestTemplateServiceWebDelegateImpl implements TestTemplateServiceWebDelegate {
    @Autowired
    private TestTemplateServiceDelegate service;

    @Override
    public TemplateResult getTestTemplates(HttpContext context, int pageNumber, int pageSize, String testTemplate)
        throws ServiceException {
        return TwinModels.convert(service.getTestTemplates(context, pageNumber, pageSize, testTemplate),
            TemplateResult.class);
    }

    @Override
    public void updateTestTemplate(HttpContext context, TestTemplate templateVo) throws ServiceException {
        // The service returns nothing for an update, so nothing is converted back.
        service.updateTestTemplate(context, template(templateVo));
    }

    @Override
    public TestTemplateCreateResponse addTestTemplate(HttpContext context, TestTemplate templateVo)
        throws ServiceException {
        return TwinModels.convert(service.addTestTemplate(context, template(templateVo)),
            TestTemplateCreateResponse.class);
    }

    @Override
    public void deleteTestTemplates(HttpContext context, String templateName) throws ServiceException {
        // The name is forwarded as given; what matches it is up to the service.
        service.deleteTestTemplates(context, templateName);
    }

    /**
     * Shared by update and add so both send the same service form; a null template gives null.
     */
    private static com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplate template(TestTemplate template) {
        return TwinModels.convert(template, com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplate.class);
    }
}
