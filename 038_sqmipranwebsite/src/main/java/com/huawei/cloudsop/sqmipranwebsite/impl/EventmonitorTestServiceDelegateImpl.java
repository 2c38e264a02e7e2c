/*
 * Each method forwards its arguments to the injected service-side delegate, the TestVo after
 * mapping, and adapts only the reply. Object replies become JSON text through
 * SqmIpranWebsiteStore.json, the detail list is converted into the website's model type, and saves
 * go through TestMgrServiceDelegateImpl in both directions. The void and map calls return what the
 * service gives. No state is kept here, and a ServiceException from the service reaches the caller
 * unchanged.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.EventmonitorTestResourceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.delegate.EventmonitorTestServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Map;

/**
 * Event-monitor views and tests of the website: handed to the SQM IP RAN service, its typed replies
 * written as JSON text
 */
@Component
public class EventmonitorTestServiceDelegateImpl implements EventmonitorTestServiceDelegate {
    /**
     * The only dependency; each method calls it exactly once.
     */
    @Autowired
    private EventmonitorTestResourceDelegate service;

    @Override
    public String getCustomizeInfo(HttpContext context, long testId) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getCustomizeInfo(context, testId));
    }

    @Override
    public OperationResult createImportTest(HttpContext context, String filesPath, TestVo testObject)
        throws ServiceException {
        // filesPath goes to the service's saveImportIem with the test; the website TestVo is
        // mapped by serviceTest before the call and the reply by result after it, the same pair
        // that createTest uses.
        return TestMgrServiceDelegateImpl.result(service.saveImportIem(context, filesPath,
            TestMgrServiceDelegateImpl.serviceTest(testObject)));
    }

    @Override
    public List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext context, long resId, String pageId)
        throws ServiceException {
        // The anonymous TypeReference subclass keeps the full type List<EventMonitorTestDetail>
        // past erasure, so convert is told the element type and not just List.
        return SqmIpranWebsiteStore.convert(service.getNodebAttachedTests(context, resId, pageId),
            new TypeReference<List<EventMonitorTestDetail>>() { });
    }

    @Override
    public Map<String, Boolean> queryImportIem(HttpContext context, String fileName) throws ServiceException {
        // The service's map is handed back as it is, with no JSON step.
        return service.queryImportIem(context, fileName);
    }

    @Override
    public void startView(HttpContext context, long viewId) throws ServiceException {
        // Start, stop and delete of a view return nothing; only a ServiceException signals
        // failure.
        service.startView(context, viewId);
    }

    @Override
    public void stopView(HttpContext context, long viewId) throws ServiceException {
        service.stopView(context, viewId);
    }

    @Override
    public String getTestIdsByView(HttpContext context, long viewId) throws ServiceException {
        // Like every String method here, the reply is serialized to JSON text rather than returned
        // as an object.
        return SqmIpranWebsiteStore.json(service.getTestIdsByView(context, viewId));
    }

    @Override
    public OperationResult createTest(HttpContext context, String testType, TestVo testObject) throws ServiceException {
        return TestMgrServiceDelegateImpl.result(service.saveEventmonitorTest(context, testType,
            TestMgrServiceDelegateImpl.serviceTest(testObject)));
    }

    @Override
    public String getThresholds(HttpContext context, long resId) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getThresholds(context, resId));
    }

    @Override
    public String getUuidsByName(HttpContext context, long resId) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getUuidsByName(context, resId));
    }

    @Override
    public String getEventMonitorByName(HttpContext context, String infoStr) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getEventMonitorByName(context, infoStr));
    }

    @Override
    public String getViewById(HttpContext context, long resId) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getViewById(context, resId));
    }

    @Override
    public void delView(HttpContext context, long viewId) throws ServiceException {
        service.delView(context, viewId);
    }

    @Override
    public String getViewIdByFlow(HttpContext context, long flowJobId) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getViewIdByFlow(context, flowJobId));
    }

    @Override
    public String getEventMonitors(HttpContext context) throws ServiceException {
        return SqmIpranWebsiteStore.json(service.getEventMonitors(context));
    }
}
