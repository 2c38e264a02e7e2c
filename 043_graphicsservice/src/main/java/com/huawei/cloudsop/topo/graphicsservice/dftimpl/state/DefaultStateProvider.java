/*
 * Serves resource states through the IStateProvider contract. init chooses the query backend once:
 * the in-process StatesQueryApi, or StatesQueryRest if that constructor throws
 * IllegalStateException. Direct lookups go straight to that backend. Change polling hands the same
 * backend to StatusEventHandle, which collects changed ids from events and queries them.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.StatesQuery;
import com.huawei.cloudsop.topo.graphicsservice.external.state.IStateProvider;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Map;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.springframework.stereotype.Service;

/**
 * @descriptions state provider
 */
@Service(DefaultStateProvider.BEAN_ID)
class DefaultStateProvider implements IStateProvider {

    private static final TopoLog LOG = TopoLogFactory.getLog(DefaultStateProvider.class);

    public static final String BEAN_ID = "defaultStateProvider";

    @Resource(name = StatusEventHandle.BEAN_ID)
    private StatusEventHandle eventHandle;

    private StatesQuery statesQuery;

    /**
     * Runs after injection, so statesQuery is null until this completes, and getStates and
     * getChangedStates depend on it.
     */
    @PostConstruct
    public void init() {
        try {
            statesQuery = new StatesQueryApi();
        } catch (IllegalStateException e) {
            LOG.warn("query states api init failed, use rest.");
            statesQuery = new StatesQueryRest();
        }
    }

    @Override
    public boolean initialize() {
        eventHandle.initialize();
        // Success is read from the handler's running flag after start-up.
        return eventHandle.isRunning();
    }

    @Override
    public Map<String, ObjectIntHashMap<String>> getStates(String... resIds) {
        return statesQuery.queryStates(resIds);
    }

    @Override
    public Map<String, ObjectIntHashMap<String>> getChangedStates() {
        return eventHandle.getChangedStates(statesQuery);
    }

    @Override
    public void destroy() {
        // Stops the event handler, so no further state events are collected.
        this.stopRHMEvent();
    }

    private void stopRHMEvent() {
        eventHandle.stopHandle();
    }
}
