/*
 * Queries states over REST in batches. Each batch's resource ids go as one comma-joined
 * res-id-list parameter on a GET to the topology states path, and the parsed results are merged.
 * The call is all or nothing: an unsuccessful HTTP status, an unparseable body or an exception
 * returns null and discards batches already merged. A warning is logged when the whole call takes
 * over two seconds.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.state;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.StatesQuery;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.jetty.http.HttpStatus;

/**
 * description: get states
 *
 */
public class StatesQueryRest implements StatesQuery {
    private static final TopoLog LOG = TopoLogFactory.getLog(StatesQueryRest.class);

    private static final String QUERY_STATES_OBJECTS = "/rest/topology/v3/states";

    /**
     * query status info
     *
     * @param resIds res ids
     * @return status info
     */
    @Override
    public Map<String, ObjectIntHashMap<String>> queryStates(String... resIds) {
        Map<String, ObjectIntHashMap<String>> statesMap = new UnifiedMap<>();
        long startTime = System.currentTimeMillis();
        int end = 0;
        int start = 0;
        while (start < resIds.length) {
            // Batches hold at most 100 ids: 250 ids make three requests of 100, 100 and 50. An
            // empty array makes none and returns an empty map.
            end = start + 100 <= resIds.length ? start + 100 : resIds.length;
            String[] part = Arrays.copyOfRange(resIds, start, end);
            try {
                RestfulParametes restParametes = new RestfulParametes();

                restParametes.put("res-id-list", StringUtils.join(part, ","));

                RestfulResponse rsp = RestfulTool.getRestful().get(QUERY_STATES_OBJECTS, restParametes);
                if (!HttpStatus.isSuccess(rsp.getStatus())) {
                    return null;
                }
                // Parsed without a LastStateCache, so query results are never filtered as
                // outdated.
                Map<String, ObjectIntHashMap<String>> tmp = StateUtils.parseStates(rsp.getResponseContent());
                if (tmp != null) {
                    statesMap.putAll(tmp);
                    // start advances only on success; every other path leaves the loop by
                    // returning.
                    start = end;
                    continue;
                }
                return null;
            } catch (Exception exception) {
                LOG.error("batchQueryStates failed", exception);
                return null;
            }
        }

        // Measured over all batches together, not per request.
        if ((System.currentTimeMillis() - startTime) > 2000) {
            LOG.warn("queryStates too slow.", "size", resIds.length, "cost", (System.currentTimeMillis() - startTime));
        }
        return statesMap;
    }
}
