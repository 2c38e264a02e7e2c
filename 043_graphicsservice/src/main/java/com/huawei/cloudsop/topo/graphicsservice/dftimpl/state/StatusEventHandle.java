/*
 * Receives messages from the Inventory_States topic through the AbstractEventHandler hooks and
 * turns each into a set of changed resource ids. When polled, it re-queries the current states of
 * those ids. transfer parses each message against this handler's LastStateCache, so outdated
 * entries are ignored. processStateEvents drains the queued sets, merges them and fetches fresh
 * values, filling ids that return no states with NO_STATE_MAP so every changed id appears in the
 * result.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.core.state.StateProviderController;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.AbstractEventHandler;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.StatesQuery;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Map;
import java.util.Queue;
import java.util.Set;

import javax.annotation.Resource;

import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Service;

/**
 * @descriptions use state events to refresh status
 */
@Service(StatusEventHandle.BEAN_ID)
class StatusEventHandle extends AbstractEventHandler {
    private static final TopoLog LOG = TopoLogFactory.getLog(StatusEventHandle.class);

    public static final String BEAN_ID = "stateEventHandler";

    @Resource
    private StateProviderController controller;

    /**
     * Created with the handler, so its eviction task starts when this bean is constructed.
     */
    private LastStateCache lastStateTime = new LastStateCache();

    /**
     * get Changed States
     *
     * @param statesQuery StatesQuery
     * @return changed states, or null on failure
     */
    public Map<String, ObjectIntHashMap<String>> getChangedStates(StatesQuery statesQuery) {
        // Catching Throwable means any error, including query or parsing failures, is logged and
        // reported as null.
        try {
            return processStateEvents(statesQuery);
        } catch (Throwable e) {
            LOG.error("Fail to handle StatusEvent", e);
            return null;
        }
    }

    private Map<String, ObjectIntHashMap<String>> processStateEvents(StatesQuery statesQuery) {

        Queue<Object> eventtmp = getEvents();

        Set<String> stateChangedSet = new UnifiedSet<>();
        while (!eventtmp.isEmpty()) {
            Object event = eventtmp.poll();
            // Only Set events are merged; anything else polled from the queue is discarded.
            if (event instanceof Set) {
                stateChangedSet.addAll((Set) event);
            }
        }

        String[] resIds = stateChangedSet.toArray(new String[0]);
        // Called even when no events arrived, with an empty array.
        Map<String, ObjectIntHashMap<String>> curStates = statesQuery.queryStates(resIds);
        if (curStates == null) {
            // On query failure the changed ids go to the controller, and null is returned.
            controller.tryToRetrieveStates(stateChangedSet);
            return curStates;
        }

        for (String resId : resIds) {
            // Example: r1 and r2 changed but only r1 has states, so r2 is added with NO_STATE_MAP.
            if (!curStates.containsKey(resId)) {
                curStates.put(resId, StateProviderController.NO_STATE_MAP);
            }
        }
        return curStates;
    }

    @Override
    protected String getTopic() {
        return "Inventory_States";
    }

    @Override
    protected Object transfer(String message) {
        try {
            JSONObject jsonContent = JSONObject.parseObject(message);
            // Entries older than the cached event id are dropped here, and the cache is updated
            // for the rest.
            Map<String, ObjectIntHashMap<String>> stateMap = StateUtils.parseStates(jsonContent, lastStateTime);
            if (stateMap == null) {
                LOG.warn("status", "msg", message);
                return null;
            }
            LOG.warn("status", "eventId", jsonContent.getString("eventId"));
            // The returned key set holds only resources with at least one entry that was not
            // outdated.
            return stateMap.keySet();
        } catch (JSONException e) {
            LOG.error("parse states failed", "message", message, e);
            return null;
        }
    }
}
