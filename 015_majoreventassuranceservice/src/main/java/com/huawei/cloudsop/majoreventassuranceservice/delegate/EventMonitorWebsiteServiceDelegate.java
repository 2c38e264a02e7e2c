/*
 * Declares the operations that EventMonitorWebsiteService forwards its REST calls to, one per
 * endpoint, receiving the same arguments that service gets. Each method takes the request's
 * HttpContext, and most other parameters are raw JSON strings or query values passed through
 * unparsed, so the implementation must parse and check their content. Results go back as strings
 * that the REST layer returns as JSON bodies, and failures are reported by throwing
 * ServiceException.
 */
package com.huawei.cloudsop.majoreventassuranceservice.delegate;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;

public interface EventMonitorWebsiteServiceDelegate
{
    /**
     * idMap arrives as the unparsed JSON body of a POST. The same parameter name is also used by
     * getEventViewBasicInfo, getEventViewConfigInfo, deleteView and resumeView.
     */
    public String suspendView(HttpContext context, String idMap) throws ServiceException ;
    
    public String getEventViewBasicInfo(HttpContext context, String idMap) throws ServiceException;
    
    public String getEventViewConfigInfo(HttpContext context, String idMap) throws ServiceException;
    
    public String getEventViewConfigInfoByName(HttpContext context, String viewname) throws ServiceException;
    
    public String deleteView(HttpContext context, String idMap) throws ServiceException;
    
    public String getResourceInfoById(HttpContext context, String resourceReq) throws ServiceException;
    
    public String queryAlarms(HttpContext context, String filter) throws ServiceException ;
    
    public String queryTopoAlarmInfo(HttpContext context, String strParam) throws ServiceException ;
    
    public String getCityNodes(HttpContext context, String cityNode) throws ServiceException ;
    
    /**
     * The caller's constraints have already limited viewId to non-negative values.
     */
    public String dyeAlarmColor(HttpContext context, long viewId) throws ServiceException ;
    
    public String getNeList(HttpContext context, String map) throws ServiceException ;
    
    public String divideTime(HttpContext context, long viewId, long startTime, long endTime) throws ServiceException ;
    
    public String queryTopoKPI(HttpContext context, long viewId, String resSpecId, String resUuid, long startTime, long endTime) throws ServiceException ;
    
    public String createView(HttpContext context, String viewConfig) throws ServiceException ;
    
    public String saveCustomizeInfo(HttpContext context, String configListMap) throws ServiceException ;
    
    public String getCustomizeInfo(HttpContext context, String userid, long viewId) throws ServiceException ;
    
    /**
     * This is the only operation with no return value; the caller responds without a body, so a
     * failure has to be signalled through ServiceException.
     */
    public void cleanarchiveview(HttpContext context) throws ServiceException ;
    
    public String getAlarmTimeData(HttpContext context, int taskID, long startTime, long endTime) throws ServiceException ;
    
    public String getAlarmFrequencyData(HttpContext context, int taskID, long startTime, long endTime) throws ServiceException ;
    
    public String getNeInfoListByRingUniqueID(HttpContext context, String domainType, long ringUniqueID, String citynode) throws ServiceException ;
    
    public String getNeInfoListByRingUniqueIDList(HttpContext context, String domainType, String ringUniqueIDs, String citynode) throws ServiceException ;
    
    public String resumeView(HttpContext context, String idMap) throws ServiceException ;
    
    public String getRingAndNEInfo(HttpContext context, String domainType, String cityNodeId) throws ServiceException ;
    
    public String getTopNData(HttpContext context, String reqStr) throws ServiceException ;
    
    public String getRingInfoList(HttpContext context, String map) throws ServiceException ;
    
    public String queryTopoDetailEventInfo(HttpContext context, String strParam) throws ServiceException ;
    
    public String queryTopNIndicatorInfo(HttpContext context, String strParam) throws ServiceException ;
    
    public String saveLocation(HttpContext context, String strParam) throws ServiceException ;
    
    /**
     * startTime and endTime come as digit-only strings rather than the longs used by divideTime,
     * getAlarmTimeData and getAlarmFrequencyData, so the implementation must convert them.
     */
    public String indiStatistics(HttpContext context, long viewID, int resTypeId, int indicatorId, String startTime, String endTime, int topNum) throws ServiceException ;
}
