/*
 * Resolves the states manager bean by class name at construction, then queries it in batches and
 * converts each result with StateUtils. A failed lookup surfaces as IllegalStateException, which
 * DefaultStateProvider.init catches to switch to REST.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.huawei.cloudsop.topo.data.IStateQuery;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.StatesQuery;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.model.state.MultiObjectState;

import java.util.Arrays;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;

/**
 * Queries states through the in-process states manager bean.
 */
public class StatesQueryApi implements StatesQuery {
    private static final TopoLog LOG = TopoLogFactory.getLog(StatesQueryApi.class);
    private IStateQuery statesManager;

    public StatesQueryApi() {
        try {
            // Any Throwable, such as the class being absent from the classpath or no matching
            // bean, is turned into IllegalStateException.
            statesManager =
                    (IStateQuery) SpringContextHolder.instance().getBean(
                            Class.forName("com.huawei.cloudsop.topo.dataservice.state.StatesManager"));
        } catch (Throwable e) {
            LOG.error("fail to init statesManager.", e);
            throw new IllegalStateException("get statesManager failed");
        }

    }

    @Override
    public Map<String, ObjectIntHashMap<String>> queryStates(String... resIds) {
        // Presized for one entry per requested id.
        Map<String, ObjectIntHashMap<String>> statesMap = new UnifiedMap<>(resIds.length);
        try {
            int end;
            for (int start = 0; start < resIds.length; start = end) {
                // Batches hold at most 1000 ids: 2500 ids give the ranges 0-1000, 1000-2000 and
                // 2000-2500. Zero ids make no call and return an empty map.
                end = start + 1000 <= resIds.length ? start + 1000 : resIds.length;
                MultiObjectState result =
                        statesManager.queryByObjects(Arrays.copyOfRange(resIds, start, end));
                statesMap.putAll(StateUtils.parseStates(result));
            }
            return statesMap;
        } catch (Exception e) {
            // A failure in any batch discards the earlier batches and returns null.
            LOG.error("get states failed.", e);
            return null;
        }
    }
}
