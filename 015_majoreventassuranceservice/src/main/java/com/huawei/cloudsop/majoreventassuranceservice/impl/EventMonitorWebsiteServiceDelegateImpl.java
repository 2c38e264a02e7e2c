package com.huawei.cloudsop.majoreventassuranceservice.impl;

import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.common.HttpContext;
import com.huawei.cloudsop.majoreventassuranceservice.delegate.EventMonitorWebsiteServiceDelegate;
import com.huawei.cloudsop.majoreventassuranceservice.model.ResourceResponse;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * Event monitor views kept in the store: a view is created from its JSON configuration (viewName, endTime in
 * ms, ...) and named by {"viewId":n} afterwards. Alarms, KPIs, rings, NEs and city nodes belong to the fault,
 * performance and inventory systems, which give this service none, so those queries answer an empty list
 * once their input is checked.
 */
@Component
public class EventMonitorWebsiteServiceDelegateImpl implements EventMonitorWebsiteServiceDelegate {
    private static final String NONE = "[]";

    @Autowired
    private EventViewStore store;

    @Override
    public String createView(HttpContext context, String viewConfig) throws ServiceException {
        return basicInfo(store.create(parse(viewConfig)));
    }

    @Override
    public String suspendView(HttpContext context, String idMap) throws ServiceException {
        return setStatus(idMap, "suspended");
    }

    @Override
    public String resumeView(HttpContext context, String idMap) throws ServiceException {
        return setStatus(idMap, EventViewStore.RUNNING);
    }

    @Override
    public String deleteView(HttpContext context, String idMap) throws ServiceException {
        return basicInfo(store.remove(viewId(idMap)));
    }

    @Override
    public String getEventViewBasicInfo(HttpContext context, String idMap) throws ServiceException {
        return basicInfo(store.get(viewId(idMap)));
    }

    @Override
    public String getEventViewConfigInfo(HttpContext context, String idMap) throws ServiceException {
        return store.get(viewId(idMap)).toJSONString();
    }

    @Override
    public String getEventViewConfigInfoByName(HttpContext context, String viewname) throws ServiceException {
        return store.byName(viewname).toJSONString();
    }

    @Override
    public void cleanarchiveview(HttpContext context) throws ServiceException {
        store.removeEndedBefore(System.currentTimeMillis());
    }

    @Override
    public String saveCustomizeInfo(HttpContext context, String configListMap) throws ServiceException {
        JSONObject info = parse(configListMap);
        store.putCustomizeInfo(info.getString("userid"), info.getLongValue("viewid"), info);
        return info.toJSONString();
    }

    @Override
    public String getCustomizeInfo(HttpContext context, String userid, long viewId) throws ServiceException {
        return store.getCustomizeInfo(userid, viewId).toJSONString();
    }

    @Override
    public String saveLocation(HttpContext context, String strParam) throws ServiceException {
        JSONObject location = parse(strParam);
        JSONObject view = store.get(viewId(location));
        view.put("location", location);
        return view.toJSONString();
    }

    @Override
    public String getResourceInfoById(HttpContext context, String resourceReq) throws ServiceException {
        return JSON.toJSONString(new ResourceResponse());
    }

    @Override
    public String queryAlarms(HttpContext context, String filter) throws ServiceException {
        return NONE;
    }

    @Override
    public String queryTopoAlarmInfo(HttpContext context, String strParam) throws ServiceException {
        return NONE;
    }

    @Override
    public String getCityNodes(HttpContext context, String filter) throws ServiceException {
        return NONE;
    }

    @Override
    public String dyeAlarmColor(HttpContext context, long viewId) throws ServiceException {
        store.get(viewId);
        return NONE;
    }

    @Override
    public String getNeList(HttpContext context, String map) throws ServiceException {
        return NONE;
    }

    @Override
    public String divideTime(HttpContext context, long viewId, long startTime, long endTime) throws ServiceException {
        store.get(viewId);
        checkRange(startTime, endTime);
        return NONE;
    }

    @Override
    public String queryTopoKPI(HttpContext context, long viewId, String resSpecId, String resUuid, long startTime,
        long endTime) throws ServiceException {
        store.get(viewId);
        checkRange(startTime, endTime);
        return NONE;
    }

    @Override
    public String getAlarmTimeData(HttpContext context, int taskID, long startTime, long endTime)
        throws ServiceException {
        checkRange(startTime, endTime);
        return NONE;
    }

    @Override
    public String getAlarmFrequencyData(HttpContext context, int taskID, long startTime, long endTime)
        throws ServiceException {
        checkRange(startTime, endTime);
        return NONE;
    }

    @Override
    public String getNeInfoListByRingUniqueID(HttpContext context, String domainType, long ringUniqueID,
        String citynode) throws ServiceException {
        return NONE;
    }

    @Override
    public String getNeInfoListByRingUniqueIDList(HttpContext context, String domainType, String ringUniqueIDs,
        String citynode) throws ServiceException {
        return NONE;
    }

    @Override
    public String getRingAndNEInfo(HttpContext context, String domainType, String cityNodeId)
        throws ServiceException {
        return NONE;
    }

    @Override
    public String getTopNData(HttpContext context, String reqStr) throws ServiceException {
        return NONE;
    }

    @Override
    public String getRingInfoList(HttpContext context, String map) throws ServiceException {
        return NONE;
    }

    @Override
    public String queryTopoDetailEventInfo(HttpContext context, String strParam) throws ServiceException {
        return NONE;
    }

    @Override
    public String queryTopNIndicatorInfo(HttpContext context, String strParam) throws ServiceException {
        return NONE;
    }

    @Override
    public String indiStatistics(HttpContext context, long viewID, int resTypeId, int indicatorId, String startTime,
        String endTime, int topNum) throws ServiceException {
        store.get(viewID);
        try {
            checkRange(Long.parseLong(startTime), Long.parseLong(endTime));
        } catch (NumberFormatException e) {
            throw new ServiceException("startTime and endTime must be times in ms: " + startTime + ", " + endTime, 400);
        }
        return NONE;
    }

    private String setStatus(String idMap, String status) throws ServiceException {
        JSONObject view = store.get(viewId(idMap));
        view.put("status", status);
        return basicInfo(view);
    }

    private static String basicInfo(JSONObject view) {
        JSONObject info = new JSONObject(true);
        info.put("viewId", view.get("viewId"));
        info.put("viewName", view.get("viewName"));
        info.put("status", view.get("status"));
        return info.toJSONString();
    }

    private static long viewId(String idMap) throws ServiceException {
        return viewId(parse(idMap));
    }

    private static long viewId(JSONObject json) throws ServiceException {
        Long viewId = json.getLong("viewId");
        if (viewId == null) {
            throw new ServiceException("no viewId in " + json.toJSONString(), 400);
        }
        return viewId;
    }

    private static JSONObject parse(String body) throws ServiceException {
        try {
            JSONObject json = JSON.parseObject(body);
            if (json != null) {
                return json;
            }
        } catch (RuntimeException e) {
            // reported below as a wrong body
        }
        throw new ServiceException("body is not a JSON object: " + body, 400);
    }

    private static void checkRange(long startTime, long endTime) throws ServiceException {
        if (startTime > endTime) {
            throw new ServiceException("startTime " + startTime + " is after endTime " + endTime, 400);
        }
    }
}
