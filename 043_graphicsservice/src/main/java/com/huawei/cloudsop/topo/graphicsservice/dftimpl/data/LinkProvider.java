/*
 * Loads every link over REST as records carrying only the object id, both endpoint ids and the
 * type id. DataFetcher drives the read and calls process once per JSON record, which parses the
 * record and appends it to the shared list. On success that list is returned; on failure it is
 * cleared and null is returned.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.DataFetcher;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

class LinkProvider implements RespContentProcessor{
    private static final TopoLog LOG  = TopoLogFactory.getLog(LinkProvider.class);
    /**
     * Filled by process and returned as is. Calling getAllLinkBaseInfo twice on one instance would
     * append to the earlier records, so each load should use a new provider, as NodeLinkQueryRest
     * does.
     */
    private List<LinkBaseInfo> links = Collections.synchronizedList(new LinkedList<>());

    public List<LinkBaseInfo> getAllLinkBaseInfo(){
        HashMap<String, String> cond = new HashMap<>();
        cond.put("attr-selector", JSONArray.toJSONString(Arrays.asList(new String[]{"objId", "leftId", "rightId","typeId"})));
        DataFetcher linkFecther = new DataFetcher("/rest/topology/v2/links", 2);
        if(linkFecther.fetchData(cond, this)){
            LOG.warn("load links", "count", links.size());
            return links;
        }else{
            // Clearing drops the records that arrived before the failure.
            links.clear();
        }
        return null;
    }
    
    @Override
    public void process(JSONObject json) {
        links.add(DataParser.toLinkInfo(json));
    }
}
