/*
 * Queries nodes and links over REST. Lookups by id and the resource-id mapping post to the objects
 * endpoint in batches of 5000, with each request naming its query type and data type. A batch that
 * fails or gets a non-success status is skipped, so results can be partial. Full loads are handed
 * to a new NodeProvider or LinkProvider on each call.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.NodeLinkQuery;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.jetty.http.HttpStatus;

class NodeLinkQueryRest implements NodeLinkQuery {
    private static final TopoLog LOG  = TopoLogFactory.getLog(NodeLinkQueryRest.class);
    @Override
    public List<NodeInfo> getNodes(int... ids) {
       return getObjects(NodeInfo.class, "node", ids);
    }

    @Override
    public List<LinkInfo> getLinks(int... ids) {
        return getObjects(LinkInfo.class, "link", ids);
    }

    /**
     * Shared by getNodes and getLinks: dataType selects node or link records, and cls is the type
     * each objList entry is converted to. The same body and request parameters are reused, with
     * objId replaced for each batch, so 5001 ids cause two posts, one of 5000 ids and one of 1.
     */
    private <T> List<T> getObjects(Class<T> cls,final String dataType, int... ids){
        RestfulParametes requestParm = RestfulTool.newRequestParm();
        JSONObject json = new JSONObject();
        json.put("queryType", "queryObjById");
        json.put("dataType", dataType);
        LinkedList<T> objs = new LinkedList<>();
        
        // query in batches of at most 5000 ids
        for(int start = 0, end=0;start < ids.length;start=end) {
            end = Math.min(start+ 5000, ids.length);
            int[] tmpids = Arrays.copyOfRange(ids, start, end);
            try {
                json.put("objId", tmpids);
                requestParm.setRawData(json.toString());
                
                RestfulResponse response = RestfulTool.getRestful().post("/rest/topology/v2/objects", requestParm);
                if (HttpStatus.isSuccess(response.getStatus())) {
                    JSONObject jsonObj = (JSONObject)JSONObject.parse(response.getResponseContent());
                    JSONArray jsonArr = jsonObj.getJSONArray("objList");
                    for(Object obj : jsonArr){
                        // Entries that convert to null are dropped; a conversion exception ends
                        // this batch but keeps the objects added before it.
                        T javaObj = ((JSONObject)obj).toJavaObject(cls);
                        if(javaObj != null){
                            objs.add(javaObj);
                        }
                    }
                }
            } catch (Exception e) {
                // The failure is only logged, and the loop goes on with the next batch.
                LOG.error("", e);
            }
            
        }
        return objs;
    }

    @Override
    public List<NodeBaseInfo> getAllNodeBaseInfo() {
        // A fresh provider on each call keeps its list from holding records from an earlier load.
        NodeProvider nodeProvider = new NodeProvider();
        return nodeProvider.getAllNodeBaseInfo();
    }

    @Override
    public List<LinkBaseInfo> getAllLinkBaseInfo() {
        LinkProvider linkProvider = new LinkProvider();
        return linkProvider.getAllLinkBaseInfo();
    }

    @Override
    public Map<String, int[]> getLinkResIdToIds(String... resIds) {
        // Resource ids missing from resIdToId get no entry, and a resource id repeated in the
        // input is put once per occurrence, with the last write winning.
        Map<String, int[]> map = new UnifiedMap<>();
        RestfulParametes requestParm = RestfulTool.newRequestParm();
        // Only this query sets the JSON content type header explicitly.
        requestParm.putHttpContextHeader("Content-Type", "application/json");
        JSONObject json = new JSONObject();
        json.put("queryType", "queryId");
        json.put("dataType", "link");
        // query in batches of at most 5000 ids
        for(int start = 0, end=0;start < resIds.length;start=end) {
            end = Math.min(start+5000, resIds.length);
            String[] tmpids = Arrays.copyOfRange(resIds, start, end);
            try {
                json.put("resId", tmpids);
                requestParm.setRawData(json.toString());
                
                RestfulResponse response = RestfulTool.getRestful().post("/rest/topology/v2/objects", requestParm);
                if (HttpStatus.isSuccess(response.getStatus())) {
                    JSONObject jsonObj = (JSONObject)JSONObject.parse(response.getResponseContent());
                    JSONObject result = jsonObj.getJSONObject("resIdToId");
                    for(String resId : tmpids){
                        JSONArray arr = result.getJSONArray(resId);
                        if(arr != null){
                            // Each resource id can map to several object ids, which come back as
                            // an int array.
                            int[] objIds = arr.toJavaObject(int[].class);
                            map.put(resId, objIds);
                        }
                
                    }
                }
            } catch (Exception e) {
                LOG.error("", e);
            }
        }
        return map;
    }
 
}
