/*
 * Loads every node over REST with nine selected attributes. DataFetcher calls process once per
 * JSON record, which parses the record and appends it to the shared list. On success that list is
 * returned; on failure it is cleared and null is returned.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.DataFetcher;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

class NodeProvider implements RespContentProcessor{
    private static final TopoLog LOG  = TopoLogFactory.getLog(NodeProvider.class);
    /**
     * Filled by process and returned as is, so reusing one provider would append to the records of
     * an earlier load.
     */
    private List<NodeBaseInfo> nodes = Collections.synchronizedList(new LinkedList<>());
    
    public List<NodeBaseInfo> getAllNodeBaseInfo(){
        HashMap<String, String> cond = new HashMap<>();
        cond.put("attr-selector", JSONArray.toJSONString(Arrays.asList(new String[]{"objId", "resId", "typeId", 
                "parentId", "nodeClass", "origin", "label", "topoId", "tenantId"})));
        DataFetcher nodeFecther = new DataFetcher("/rest/topology/v2/nodes", 2);
        if(nodeFecther.fetchData(cond, this)){
            LOG.warn("load nodes", "count", nodes.size());
            return nodes;
        }else{
            // Clearing drops the records read before the failure.
            nodes.clear();
        }
        return null;
    }
    
    @Override
    public void process(JSONObject json) {
        nodes.add(DataParser.toNodeInfo(json));
    }
}
