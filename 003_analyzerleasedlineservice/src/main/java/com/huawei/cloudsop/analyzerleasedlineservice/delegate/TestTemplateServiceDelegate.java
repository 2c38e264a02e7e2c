/*
 * Declares test template management and IP leased-line auto-monitoring controls. Templates are
 * listed page by page with a sort key, then added, updated or deleted by ID; only adding returns a
 * response object, so the other writes report failure solely through ServiceException. Resetting
 * and starting IP leased-line auto-monitoring take only the context.
 */
package com.huawei.cloudsop.analyzerleasedlineservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TemplateResult;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplate;
import com.huawei.cloudsop.analyzerleasedlineservice.model.TestTemplateCreateResponse;

public interface TestTemplateServiceDelegate {
    public TemplateResult getTestTemplates(HttpContext context, int pageNumber, int pageSize, String sortBy)
            throws ServiceException;

    public void updateTestTemplate(HttpContext context, TestTemplate template) throws ServiceException;

    TestTemplateCreateResponse addTestTemplate(HttpContext context, TestTemplate template) throws ServiceException;

    public void deleteTestTemplates(HttpContext context, String id) throws ServiceException;

    public void resetAutoMonitorIPLeasedLine(HttpContext context) throws ServiceException;

    public void startAutoMonitorIPLeasedLine(HttpContext context) throws ServiceException;
}
