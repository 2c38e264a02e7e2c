/*
 * Turns state data into maps from resource id to state type and value. In a JSON message, one
 * eventId is shared by all entries in objectStates. When a LastStateCache is given, each entry is
 * checked against it and dropped if outdated; otherwise the cache records the new id. Results from
 * the in-process query API are converted without any check.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.model.state.MultiObjectState;
import com.huawei.cloudsop.topo.model.state.OneObjectState;

import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;

/**
 * Parses state query results and state events into maps of resource id to state values.
 */
class StateUtils {
    private static final TopoLog LOG = TopoLogFactory.getLog(StateUtils.class);

    static Map<String, ObjectIntHashMap<String>> parseStates(String content) {
        // No cache is passed, so no entry is filtered or recorded.
        return parseStates(content, null);
    }

    static Map<String, ObjectIntHashMap<String>> parseStates(String content, LastStateCache lastStateTime) {
        JSONObject jsonContent = JSONObject.parseObject(content);
        return parseStates(jsonContent, lastStateTime);
    }

    static Map<String, ObjectIntHashMap<String>> parseStates(JSONObject jsonContent, LastStateCache lastStateTime) {
        Map<String, ObjectIntHashMap<String>> statesMap = new UnifiedMap<>();
        try {
            JSONArray array = jsonContent.getJSONArray("objectStates");
            String eventId = jsonContent.getString("eventId");
            for (Object obj : array) {
                JSONObject jsonObj = (JSONObject) obj;
                String resId = StrWrapper.get(jsonObj.getString("resId"));
                String stateType = StrWrapper.get(jsonObj.getString("stateType"));
                // getIntValue yields 0 when stateValue is absent or null.
                int value = jsonObj.getIntValue("stateValue");
                // A resource and state type repeated within one message is not dropped: the first
                // entry stored the same id, and equal ids pass.
                if (isStateExpire(lastStateTime, eventId, resId, stateType)) {
                    continue;
                }
                ObjectIntHashMap<String> states = statesMap.get(resId);
                if (states == null) {
                    states = new ObjectIntHashMap<>();
                    statesMap.put(resId, states);
                }
                // A later entry for the same pair overwrites the earlier value.
                states.put(stateType, value);
            }
            return statesMap;
        } catch (JSONException e) {
            LOG.error("parse states failed", "jsonContent", jsonContent, e);
            return null;
        }
    }

    private static boolean isStateExpire(LastStateCache lastStateTime, String eventId, String resId,
            String stateType) {
        if (lastStateTime == null) {
            return false;
        }

        // Example: the cache holds 500 for (r1, typeA). An eventId of 400 is dropped, while 600 is
        // kept and becomes the stored id.
        if (lastStateTime.isStateExpire(resId, stateType, eventId)) {
            LOG.warn("state expire", "eventId", eventId, "lastEventId",
                    lastStateTime.getStateLastTime(resId, stateType));
            return true;
        } else {
            lastStateTime.put(resId, stateType, eventId);
            return false;
        }
    }

    /**
     * Same result shape as the JSON path, with no expiry check and no exception handling.
     */
    static Map<String, ObjectIntHashMap<String>> parseStates(MultiObjectState multiObjStates) {
        Map<String, ObjectIntHashMap<String>> statesMap = new UnifiedMap<>();
        List<OneObjectState> list = multiObjStates.getObjectStates();
        for (OneObjectState state : list) {
            String resId = StrWrapper.get(state.getResId());
            ObjectIntHashMap<String> states = statesMap.get(resId);
            if (states == null) {
                states = new ObjectIntHashMap<>();
                statesMap.put(resId, states);
            }
            states.put(StrWrapper.get(state.getStateType()), state.getStateValue());
        }
        return statesMap;
    }
}
