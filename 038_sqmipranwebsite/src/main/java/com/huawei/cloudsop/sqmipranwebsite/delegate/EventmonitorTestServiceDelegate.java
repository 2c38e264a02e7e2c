/*
 * Declares the event-monitor test operations. It reads customization, thresholds, UUIDs and
 * monitors for tests or resources, and creates tests either by type or from imported files. It
 * also starts, stops, looks up and deletes views by id. Every method takes the request's
 * HttpContext first and reports failure only through ServiceException. Several results are raw
 * Strings whose format is left to the implementation.
 */
package com.huawei.cloudsop.sqmipranwebsite.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.sqmipranwebsite.model.EventMonitorTestDetail;
import com.huawei.cloudsop.sqmipranwebsite.model.OperationResult;
import com.huawei.cloudsop.sqmipranwebsite.model.TestVo;

import java.util.List;
import java.util.Map;

public interface EventmonitorTestServiceDelegate {

    String getCustomizeInfo(HttpContext context, long testId) throws ServiceException;

    OperationResult createImportTest(HttpContext context, String filesPath, TestVo testObject) throws ServiceException;

    /**
     * Takes the page id as a String next to a numeric resource id, and returns a plain list of
     * test details rather than a Page.
     */
    List<EventMonitorTestDetail> getNodebAttachedTests(HttpContext context, long resId, String pageId) throws ServiceException;

    Map<String, Boolean> queryImportIem(HttpContext context, String fileName) throws ServiceException;

    /**
     * startView and stopView return nothing, so a caller learns of failure only from a thrown
     * ServiceException.
     */
    void startView(HttpContext context, long viewId) throws ServiceException;

    void stopView(HttpContext context, long viewId) throws ServiceException;

    String getTestIdsByView(HttpContext context, long viewId) throws ServiceException;

    /**
     * Takes the test type as a String, while the resource and view lookups in this interface take
     * a long id.
     */
    OperationResult createTest(HttpContext context, String testType, TestVo testObject) throws ServiceException;

    String getThresholds(HttpContext context, long resId) throws ServiceException;

    String getUuidsByName(HttpContext context, long resId) throws ServiceException;

    String getEventMonitorByName(HttpContext context, String infoStr) throws ServiceException;

    String getViewById(HttpContext context, long resId) throws ServiceException;

    void delView(HttpContext context, long viewId)throws ServiceException;

    String getViewIdByFlow(HttpContext context, long flowJobId) throws ServiceException;

    String getEventMonitors(HttpContext context) throws ServiceException;
}
