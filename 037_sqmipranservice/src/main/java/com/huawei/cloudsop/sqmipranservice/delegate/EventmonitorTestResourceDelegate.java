package com.huawei.cloudsop.sqmipranservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitor;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorCustomize;
import com.huawei.cloudsop.sqmipranservice.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranservice.model.EventmonitorTest;
import com.huawei.cloudsop.sqmipranservice.model.OperationResult;
import com.huawei.cloudsop.sqmipranservice.model.TestVo;
import com.huawei.cloudsop.sqmipranservice.model.TestVoList;

import java.util.List;
import java.util.Map;

/**
 * Delegate for event monitor measurements. Identifiers come in mixed forms: most methods take a
 * long id, but saveEventmonitorTest takes the test type (the test's testExt names its view).
 * getUuidsByName and getAlarmByName take a numeric id, not a name. getViewIdByFlow returns a
 * boxed Long, so unlike the primitive-returning methods its result can be null. getEventMonitorByName and queryImportIem return a map of Boolean
 * flags rather than a single boolean. startView, stopView and delView return nothing, so the
 * return value cannot show partial success and failure is signalled only by ServiceException. The
 * save methods instead report through OperationResult. The template and import variants take
 * templateId as a String, and saveIemTemplate takes a whole TestVoList where the others take a
 * single TestVo.
 */
public interface EventmonitorTestResourceDelegate {

    /**
     * 查询测量配置信息
     * 
     * @param context
     * @param id
     * @return
     * @throws ServiceException
     */
    List<EventMonitorCustomize> getCustomizeInfo(HttpContext context, long id) throws ServiceException;

    /**
     * 启动测量
     * 
     * @param context
     * @param id
     * @throws ServiceException
     */
    void startView(HttpContext context, long id) throws ServiceException;

    /**
     * 停止测量
     * 
     * @param context
     * @param id
     * @throws ServiceException
     */
    void stopView(HttpContext context, long id) throws ServiceException;

    /**
     * 删除测量
     * 
     * @param context
     * @param id
     * @throws ServiceException
     */
    void delView(HttpContext context, long id) throws ServiceException;

    /**
     * 获取测量配置list
     * 
     * @param context
     * @return
     * @throws ServiceException
     */
    List<EventMonitor> getEventMonitors(HttpContext context) throws ServiceException;

    /**
     * 查询测量绑定错包阈值健康状态指标
     * 
     * @param context
     * @param periodoption
     * @param id
     * @return
     * @throws ServiceException
     */
    List<EventmonitorTest> getEventmonitorTest(HttpContext context, String periodoption, long id)
            throws ServiceException;

    /**
     * 查询Top
     * 
     * @param context
     * @param id
     * @param iid
     * @param direction
     * @param value
     * @return
     * @throws ServiceException
     */
    Map<String, List<Map<String, String>>> queryQualityTopNIndicatorInfo(HttpContext context, long id, String iid,
            String direction, String value) throws ServiceException;

    /**
     * saveImportIem
     * 
     * @param context
     * @param templateId
     * @param testVo
     * @return
     * @throws ServiceException
     */
    OperationResult saveImportIem(HttpContext context, String templateId, TestVo testVo)
            throws ServiceException;

    /**
     * 分波恢复模板应用监测
     * 
     * @param context
     * @param templateId
     * @param testVoList
     * @return
     * @throws ServiceException
     */
    OperationResult saveIemTemplate(HttpContext context, String templateId, TestVoList testVoList)
            throws ServiceException;

    /**
     * saveEventmonitorTest
     * 
     * @param context
     * @param testType
     * @param testVo
     * @return
     * @throws ServiceException
     */
    OperationResult saveEventmonitorTest(HttpContext context, String testType, TestVo testVo) throws ServiceException;

    /**
     * queryImportIem
     * 
     * @param context
     * @param templateId
     * @return
     * @throws ServiceException
     */
    Map<String, Boolean> queryImportIem(HttpContext context, String templateId) throws ServiceException;

    /**
     * get 网络测试指标
     * 
     * @param context
     * @param testid
     * @param name
     * @return
     * @throws ServiceException
     */
    List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext context, long testid, String name)
            throws ServiceException;

    /**
     * getUuidsByName
     * 
     * @param context
     * @param id
     * @return
     * @throws ServiceException
     */
    List<String> getUuidsByName(HttpContext context, long id) throws ServiceException;

    /**
     * getThresholds
     * 
     * @param context
     * @param viewId
     * @return
     * @throws ServiceException
     */
    Map<String, Double> getThresholds(HttpContext context, long viewId) throws ServiceException;

    /**
     * getEventMonitorByName
     * 
     * @param context
     * @param name
     * @return
     * @throws ServiceException
     */
    Map<String, Boolean> getEventMonitorByName(HttpContext context, String name) throws ServiceException;

    /**
     * get alarm
     * 
     * @param context
     * @param id
     * @return
     * @throws ServiceException
     */
    List<Long> getAlarmByName(HttpContext context, long id) throws ServiceException;

    /**
     * getTestIdsByView
     * 
     * @param context
     * @param viewid
     * @return
     * @throws ServiceException
     */
    Map<String, List<Long>> getTestIdsByView(HttpContext context, long viewid) throws ServiceException;

    /**
     * 通过测量ID查测量对象
     * 
     * @param context
     * @param id
     * @return
     * @throws ServiceException
     */
    EventMonitor getViewById(HttpContext context, long id) throws ServiceException;

    /**
     * 通过流量业务ID查测量ID
     * 
     * @param context
     * @param buisnessId
     * @return
     * @throws ServiceException
     */
    Long getViewIdByFlow(HttpContext context, long buisnessId) throws ServiceException;

}
