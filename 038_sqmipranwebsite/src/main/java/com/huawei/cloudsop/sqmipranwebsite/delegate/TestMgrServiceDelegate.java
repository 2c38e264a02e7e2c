/*
 * Declares test management. It creates on-demand tests from periodic ones, then saves, updates,
 * renames and batch-deletes tests. It starts and stops tests in batches or all at once per
 * resource. It also reads RTP results, threshold templates, TWAMP lists and VPN tests. Every call
 * takes the request's HttpContext and fails with ServiceException.
 */
package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.RealtimeTest;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;
import com.huawei.cloudsop.sqmipranwebsite.model.ThresholdTemplate;
import com.huawei.cloudsop.sqmipranwebsite.model.VpnTest;

import java.util.List;
import java.util.Map;

public interface TestMgrServiceDelegate {

    /**
     * The existing test id is passed as a String while the new test id is a long.
     */
    String createOndemandFromPeriodicTest(HttpContext context, String testId, long newTestId) throws ServiceException;

    List<RealtimeTest> getRtpResult(HttpContext context, String uuid, long systemCurrentTime) throws ServiceException;

    List<ThresholdTemplate> getThresholdTemplates(HttpContext context, String type) throws ServiceException;

    void batchDeleteQualifiedTest(HttpContext context, String url)throws ServiceException;

    String getList(HttpContext context, String infoStr) throws ServiceException;

    /**
     * The old name comes first and the replacement test second.
     */
    void updateTest(HttpContext context, String oldName,  TestVo newTest) throws ServiceException;

    OperationResult saveTest(HttpContext context, String uuid, TestVo testObject) throws ServiceException;

    void batchDeleteTest(HttpContext context, String filesPath, String resourceIds,  String status) throws ServiceException;

    void batchUpdateTest(HttpContext context, String filesPath, TestVo startTime, String resourceId) throws ServiceException;

    void updateTestNickname(HttpContext context, String resourceId, String nickname,String tagId) throws ServiceException;

    /**
     * batchStartTest and batchStopTest take a file path plus a second String, while startAll and
     * stopAll take only a resourceId; all four return a String.
     */
    String batchStartTest(HttpContext context, String filesPath, String corn) throws ServiceException;

    String startAll(HttpContext context, String resourceId) throws ServiceException;

    String batchStopTest(HttpContext context, String filesPath, String resourceId) throws ServiceException;

    String stopAll(HttpContext context, String resourceId) throws ServiceException;

    /**
     * The new template name comes before the resourceId and the old name comes last, the reverse
     * of updateTest, which puts the old name first.
     */
    void updateTestThresholdTemplate(HttpContext context, String newTemplateName, String resourceId,String oldTemplateName) throws ServiceException;

    String getTest(HttpContext context, String cornstring, long resourceId) throws ServiceException;

    Map<String, String> getTwampList(HttpContext context, String uuid) throws ServiceException;

    /**
     * Takes resource id and status as ints, unlike the String and long resource ids used elsewhere
     * in this interface.
     */
    VpnTest getVpnList(HttpContext context, int resourceId, int status) throws ServiceException;
}
