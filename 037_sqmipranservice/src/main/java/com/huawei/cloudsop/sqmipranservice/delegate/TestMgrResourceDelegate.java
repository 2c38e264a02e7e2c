/*
 * Declares the delegate contract for managing measurement tests: saving, updating, deleting,
 * starting and stopping them, listing and counting them, and linking them to threshold templates.
 * Each method takes the request's HttpContext and reports failure only through ServiceException.
 * Tests are identified in mixed forms: a long testId, a String testId, a long ifid, or an inSql
 * string for batch calls. saveTest reports through OperationResult, the update and single-delete
 * methods return nothing, and many others return a plain String rather than a model type.
 */
package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.ThresholdTestRel;
import com.huawei.cloudsop.sqmipranservice.model.VpnTest;

import java.util.List;
import java.util.Map;

public interface TestMgrResourceDelegate {
    /**
     * 测量实例添加（通用，ping，http，telnet，ifit等）
     * <p>
     * 测量实例添加（通用，ping，http，telnet，ifit等）
     *
     * @param httpContext HttpContext
     * @param testType  String path
     * @param testNo String
     * @param testVo TestVo
     * @return OperationResult
     * @throws ServiceException BSP框架定义的异常类
     */
    OperationResult saveTest(HttpContext httpContext, String testType, String testNo, TestVo testVo)
            throws ServiceException;

    /**
     * Removes one test by its long id; the plural variant below takes all of its ids packed into a
     * single String.
     */
    void deleteRTPTest(HttpContext httpContext, String type, long testId) throws ServiceException;

    void deleteRTPTests(HttpContext httpContext, String ipType, String testIds) throws ServiceException;

    /**
     * Looks a test up by testId together with a server ip, whereas getTestInfoFromMgr looks one up
     * by type and ifid.
     */
    Map<String, String> getTestInfoFromService(HttpContext httpContext, long testId, String serverip)
            throws ServiceException;

    Map<String, String> getTestInfoFromMgr(HttpContext httpContext, String type, long ifid) throws ServiceException;

    String getList(HttpContext httpContext, String testType, String source) throws ServiceException;

    Map<String, Integer> getCountGroupBySourceType(HttpContext httpContext, String testType)
            throws ServiceException;

    List<Long> getTestIds(HttpContext httpContext, String testType) throws ServiceException;

    /**
     * The batch delete variants all select tests through inSql; only batchDeleteTest adds a source
     * argument.
     */
    String batchDeleteQualifiedTest(HttpContext httpContext, String testType, String inSql) throws ServiceException;

    void batchUpdateTest(HttpContext httpContext, String testType, TestVo record) throws ServiceException;

    String batchDeleteTest(HttpContext httpContext, String testType, String inSql, String source)
            throws ServiceException;

    String batchDeleteCycleTest(HttpContext httpContext, String testType, String inSql) throws ServiceException;

    void updateTestNickname(HttpContext httpContext, String testType, String testId, String alias)
            throws ServiceException;

    /**
     * Takes a vnfUuid as a String, as probeOnLine below does with newVnfUuid.
     */
    void alive(HttpContext httpContext, String type, String vnfUuid) throws ServiceException;

    void updateTest(HttpContext httpContext, String testType, TestVo record) throws ServiceException;

    /**
     * Acts on the tests chosen by inSql, while startAll takes only the test type; batchStopTest
     * and stopAll below are paired the same way.
     */
    String batchStartTest(HttpContext httpContext, String testType, String inSql) throws ServiceException;

    String startAll(HttpContext httpContext, String testType) throws ServiceException;

    String batchStopTest(HttpContext httpContext, String testType, String inSql) throws ServiceException;

    String stopAll(HttpContext httpContext, String testType) throws ServiceException;

    /**
     * The ids arrive as a primitive long array, unlike the String-packed ids taken elsewhere in
     * this interface.
     */
    ThresholdTestRel batchQueryAppliedThresholds(HttpContext httpContext, String testType, long[] ids)
            throws ServiceException;

    String getTest(HttpContext httpContext, String type, long ifid) throws ServiceException;

    void updateTestThresholdTemplate(HttpContext httpContext, String thresholdId, String testId, String isApply)
            throws ServiceException;

    Map<String, List<Long>> getThresholdTestsMap(HttpContext httpContext, String testId) throws ServiceException;

    /**
     * Both ifid and if_index are taken as Strings here, although getTest and getTestInfoFromMgr
     * take ifid as a long.
     */
    String getTestList(HttpContext httpContext, String testType, String ifid, String if_index) throws ServiceException;

    String getThresholdTestMap(HttpContext httpContext, String thresholdId, String testId) throws ServiceException;

    Map<String, String> getTwampList(HttpContext context, String inSql, String testType) throws ServiceException;

    /**
     * Both thresholdId and pageNo are ints, and the rows are further chosen by inSql.
     */
    VpnTest getVpnList(HttpContext context, int thresholdId, int pageNo, String inSql) throws ServiceException;

    Map<String, Boolean> getClientSDLFlags(HttpContext httpContext, long testId) throws ServiceException;

    List<String> getNickNames(HttpContext httpContext, String nickName) throws ServiceException;

    /**
     * Takes the type, the long testId and a service String, and returns a String.
     */
    String createOndemandFromPeriodicTest(HttpContext httpContext, String type, long testId, String service)
            throws ServiceException;

    String probeOnLine(HttpContext httpContext, String type, String newVnfUuid) throws ServiceException;

    /**
     * 唤醒触发下发策略
     * 
     * @param httpContext
     * @param type
     * @return
     * @throws ServiceException
     */
    String onNeCollectorStart(HttpContext httpContext, int type) throws ServiceException;

    String getTelemetryInstanceCount(HttpContext httpContext) throws ServiceException;

    void synall(HttpContext httpContext) throws ServiceException;

}
