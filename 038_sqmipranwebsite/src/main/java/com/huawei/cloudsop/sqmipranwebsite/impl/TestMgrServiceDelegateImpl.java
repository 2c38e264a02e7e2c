/*
 * Passes the website's test operations to the service's test manager, converting between the
 * website's models and the service's through the store's Jackson mapper. Website objects going in
 * are turned into service TestVo objects by serviceTest, and service results coming back are
 * turned into website types. Only properties with matching names cross; the rest are dropped. Id
 * lists stay as the strings the website sent, except in batchUpdateTest, which parses them itself.
 * Arguments the website has no value for are passed as null.
 */
package com.huawei.cloudsop.sqmipranwebsite.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.delegate.TestMgrResourceDelegate;
import com.huawei.cloudsop.sqmipranservice.impl.SqmIpranStore;
import com.huawei.cloudsop.sqmipranwebsite.delegate.TestMgrServiceDelegate;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.RealtimeTest;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;
import com.huawei.cloudsop.sqmipranwebsite.model.ThresholdTemplate;
import com.huawei.cloudsop.sqmipranwebsite.model.VpnTest;

import com.fasterxml.jackson.core.type.TypeReference;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Tests of the website: handed to the SQM IP RAN service, which keeps them. The website asks for
 * no owner, no paging and no URLs; its qualified delete removes the stopped tests of a type.
 */
@Component
public class TestMgrServiceDelegateImpl implements TestMgrServiceDelegate {
    @Autowired
    private TestMgrResourceDelegate service;

    /**
     * Converts through JSON, so a fresh service object is built from the website test's
     * properties; unknown ones are dropped, not rejected.
     */
    static com.huawei.cloudsop.sqmipranservice.model.TestVo serviceTest(TestVo test) {
        return SqmIpranWebsiteStore.convert(test, new TypeReference<com.huawei.cloudsop.sqmipranservice.model.TestVo>() { });
    }

    /**
     * Maps the service's save result onto the website's id, msg and args shape by property name.
     */
    static OperationResult result(com.huawei.cloudsop.sqmipranservice.model.OperationResult result) {
        return SqmIpranWebsiteStore.convert(result, new TypeReference<OperationResult>() { });
    }

    @Override
    public String createOndemandFromPeriodicTest(HttpContext context, String testType, long testId)
        throws ServiceException {
        // The trailing null fills the service argument the website has no value for.
        return service.createOndemandFromPeriodicTest(context, testType, testId, null);
    }

    @Override
    public List<RealtimeTest> getRtpResult(HttpContext context, String testType, long testId) throws ServiceException {
        // The service's test info is converted into a RealtimeTest, then its testId is set from
        // the request, overriding whatever the conversion carried.
        RealtimeTest test = SqmIpranWebsiteStore.convert(service.getTestInfoFromMgr(context, testType, testId),
            new TypeReference<RealtimeTest>() { });
        test.setTestId(testId);
        // Wrapped as a single-element, unmodifiable list.
        return List.of(test);
    }

    @Override
    public List<ThresholdTemplate> getThresholdTemplates(HttpContext context, String testType) throws ServiceException {
        List<ThresholdTemplate> templates = new ArrayList<>();
        // Each entry of the service's map becomes one template: the key is the template id and the
        // value is the ids of the tests using it; order follows the returned map.
        for (Map.Entry<String, List<Long>> applied : service.getThresholdTestsMap(context, testType).entrySet()) {
            ThresholdTemplate template = new ThresholdTemplate();
            template.setThresholdTemplateId(applied.getKey());
            template.setTestType(testType);
            template.setTestIds(applied.getValue());
            templates.add(template);
        }
        return templates;
    }

    @Override
    public void batchDeleteQualifiedTest(HttpContext context, String testType) throws ServiceException {
        // The fixed condition limits the delete to tests whose status is stopped.
        service.batchDeleteQualifiedTest(context, testType, "{\"status\":\"stopped\"}");
    }

    @Override
    public String getList(HttpContext context, String testType) throws ServiceException {
        return service.getList(context, testType, null);
    }

    @Override
    public void updateTest(HttpContext context, String testType, TestVo newTest) throws ServiceException {
        service.updateTest(context, testType, serviceTest(newTest));
    }

    @Override
    public OperationResult saveTest(HttpContext context, String testType, TestVo testObject) throws ServiceException {
        return result(service.saveTest(context, testType, null, serviceTest(testObject)));
    }

    @Override
    public void batchDeleteTest(HttpContext context, String testType, String ids, String isForceDelete)
        throws ServiceException {
        service.batchDeleteTest(context, testType, ids, isForceDelete);
    }

    @Override
    public void batchUpdateTest(HttpContext context, String testType, TestVo test, String idArray)
        throws ServiceException {
        // Converted before the id array is applied, so the parsed ids set below replace any
        // idArray the converted test held.
        com.huawei.cloudsop.sqmipranservice.model.TestVo changes = serviceTest(test);
        // With idArray null, the changes keep whatever id array came over from the website test.
        if (idArray != null) {
            changes.setIdArray(SqmIpranStore.ids(idArray));
        }
        service.batchUpdateTest(context, testType, changes);
    }

    @Override
    public void updateTestNickname(HttpContext context, String testType, String idArray, String nickname)
        throws ServiceException {
        service.updateTestNickname(context, testType, idArray, nickname);
    }

    @Override
    public String batchStartTest(HttpContext context, String testType, String ids) throws ServiceException {
        return service.batchStartTest(context, testType, ids);
    }

    @Override
    public String startAll(HttpContext context, String testType) throws ServiceException {
        return service.startAll(context, testType);
    }

    @Override
    public String batchStopTest(HttpContext context, String testType, String ids) throws ServiceException {
        return service.batchStopTest(context, testType, ids);
    }

    @Override
    public String stopAll(HttpContext context, String testType) throws ServiceException {
        return service.stopAll(context, testType);
    }

    @Override
    public void updateTestThresholdTemplate(HttpContext context, String testType, String idArray,
        String thresholdTemplateId) throws ServiceException {
        service.updateTestThresholdTemplate(context, testType, idArray, thresholdTemplateId);
    }

    @Override
    public String getTest(HttpContext context, String testType, long testId) throws ServiceException {
        return service.getTest(context, testType, testId);
    }

    @Override
    public Map<String, String> getTwampList(HttpContext context, String testType) throws ServiceException {
        return service.getTwampList(context, testType, null);
    }

    @Override
    public VpnTest getVpnList(HttpContext context, int curPageIndex, int recNumPerPage) throws ServiceException {
        // The website's paging arguments pass straight through; the service's page is reshaped
        // into a VpnTest by property name.
        return SqmIpranWebsiteStore.convert(service.getVpnList(context, curPageIndex, recNumPerPage, null),
            new TypeReference<VpnTest>() { });
    }
}
