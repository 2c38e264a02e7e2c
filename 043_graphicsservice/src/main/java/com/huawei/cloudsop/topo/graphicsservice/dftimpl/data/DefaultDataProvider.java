/*
 * Supplies the graphics service with topology nodes, links, views and id translations. init picks
 * the query strategy once: the in-process query beans, or the REST interface when their lookup
 * throws IllegalStateException. Each initialize method first asks the event handler to initialize
 * and returns null if it reports failure, and getChanges and destroy also go through that handler.
 * Lookups by id become maps keyed by object id, and the two native-id methods post straight to the
 * objects endpoint in batches of 5000.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.as.util.Pair;
import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.bsp.roa.util.restclient.RestfulResponse;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.NodeLinkQuery;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.data.IDataProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.LinkInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.util.RestfulTool;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.jetty.http.HttpStatus;
import org.springframework.stereotype.Component;

@Component(DefaultDataProvider.BEAN_ID)
public class DefaultDataProvider implements IDataProvider {
    private static final TopoLog LOG  = TopoLogFactory.getLog(DefaultDataProvider.class);
    public static final String BEAN_ID= "defaultDataProvider";
    /**
     * Set only in init, so every query method depends on the post-construct step having run first.
     */
    private NodeLinkQuery nodeLinkQuery;
    
    @Resource
    private DataEventHandle evtHandler;
    
    /**
     * NodeLinkQueryApi's constructor wraps every bean lookup failure in IllegalStateException, so
     * this catch covers all of them and switches to the REST implementation.
     */
    @PostConstruct
    public void init() {
        try {
            nodeLinkQuery = new NodeLinkQueryApi();
        } catch(IllegalStateException e) {
            // query beans unavailable, fall back to the REST interface
            LOG.error("api init failed, use rest");
            nodeLinkQuery = new NodeLinkQueryRest();
        }
    }
    
    @Override
    public  List<NodeBaseInfo> initializeNodes(){
        // Each initialize method calls evtHandler.init() again. A false result gives null rather
        // than an empty list, and the query layer can also return null when a full load fails, so
        // callers must check for null separately from an empty result.
        if (!evtHandler.init()) {
            return null;
        }
        return nodeLinkQuery.getAllNodeBaseInfo();
    }
    
    @Override
    public  List<LinkBaseInfo> initializeLinks(){
        if (!evtHandler.init()) {
            return null;
        }
        return nodeLinkQuery.getAllLinkBaseInfo();
    }
            
    @Override
    public  List<TopoView> initializeViews(){
        if (!evtHandler.init()) {
            return null;
        }
        TopoViewProvider viewProvider = new TopoViewProvider();
        return viewProvider.getAllTopoViews();
    }
    
    @Override
    public List<CUDData<List<?>>> getChanges(){
        return evtHandler.getChanges();
    }
    
    @Override
    public IntObjectHashMap<NodeInfo> getNodes(int... ids){
        // Null or empty input returns an empty map without querying.
        if(ids == null || ids.length == 0){
            return new IntObjectHashMap<>();
        }
        // The capacity is only a hint: ids that match nothing add no entry, and a repeated object
        // id keeps the last NodeInfo returned.
        IntObjectHashMap<NodeInfo> map = new IntObjectHashMap<>(ids.length);
        List<NodeInfo> list = nodeLinkQuery.getNodes(ids);
        for(NodeInfo node : list){
            map.put(node.getObjId(), node);
        }
        return map;
    }

    @Override
    public IntObjectHashMap<LinkInfo> getLinks(int... ids){
        if(ids == null || ids.length == 0){
            return new IntObjectHashMap<>();
        }
        IntObjectHashMap<LinkInfo> map = new IntObjectHashMap<>(ids.length);
        List<LinkInfo> links = nodeLinkQuery.getLinks(ids);
        for(LinkInfo link : links){
            map.put(link.getObjId(), link);
        }
        return map;
    }
    
    @Override
    public Map<String, int[]> getLinkIds(String... resIds){
        // Passed through unchanged. The REST implementation batches the resource ids and leaves
        // out those with no match, while the API implementation hands the whole array to one call.
        return nodeLinkQuery.getLinkResIdToIds(resIds);
    }
    
    /**
     * Posts queryNativeIdByObjId requests, reusing one body with objId replaced for each batch.
     * Ids without a native id are left out, and a failed or non-success batch is skipped, so the
     * map can be partial with no signal to the caller.
     */
    public IntObjectHashMap<String> getNativeIdsByObjIds(String dataType, int... objIds) {
        IntObjectHashMap<String> objIdToNativeId = new IntObjectHashMap<>();
        RestfulParametes requestParam = RestfulTool.newRequestParm();
        JSONObject json = new JSONObject();
        json.put("queryType", "queryNativeIdByObjId");
        json.put("dataType", dataType);
        // query in batches of at most 5000 ids
        for(int start=0, end=0;start < objIds.length;start=end) {
            // For example, 12000 ids give the batches [0,5000), [5000,10000) and [10000,12000).
            end = start+5000 < objIds.length ? start+5000 : objIds.length;
            int[] tmpIds = Arrays.copyOfRange(objIds, start, end);
            try {
                json.put("objId", tmpIds);
                requestParam.setRawData(json.toString());
                
                RestfulResponse response = RestfulTool.getRestful().post("/rest/topology/v2/objects", requestParam);
                if (HttpStatus.isSuccess(response.getStatus())) {
                    JSONObject jsonObj = (JSONObject)JSONObject.parse(response.getResponseContent());
                    JSONObject result = jsonObj.getJSONObject("objIdToNativeId");
                    for(int objId : tmpIds) {
                        // A non-string value throws ClassCastException, and the catch below then
                        // drops the rest of this batch while keeping the entries already put.
                        String nativeId = String.class.cast(result.get(objId));
                        if(nativeId != null) {
                            objIdToNativeId.put(objId, nativeId);
                        }
                    }
                }
            } catch (Exception e) {
                LOG.error("query native id from data service got exception.", e);
            }
 
        }
        return objIdToNativeId;
    }
    
    /**
     * Hands each native id and its resource-id array to the consumer as soon as it is read,
     * instead of collecting a result. Native ids with a missing or empty array are skipped. The
     * first exception stops the remaining batches and returns false, yet pairs from earlier
     * batches have already reached the consumer.
     */
    public boolean getResIdByNativeId(Consumer<Pair<String, String[]>> consumer, String... nativeIds) {
        // query in batches of at most 5000 ids
        for(int start=0, end=0;start < nativeIds.length;start=end) {
            end = start+5000 < nativeIds.length ? start+5000 : nativeIds.length;
            try {
                JSONObject json = new JSONObject();
                json.put("queryType", "queryResIdByNativeId");
                String[] tmpNativeIds = Arrays.copyOfRange(nativeIds, start, end);
                json.put("nativeId", tmpNativeIds);
                
                RestfulParametes requestParm = RestfulTool.newRequestParm(json.toString());
                String response = RestfulTool.excutePost("/rest/topology/v2/objects", requestParm);
                
                // A response without nativeIdToResId leaves result null, so the first lookup below
                // throws and the method returns false.
                JSONObject result = JSON.parseObject(response).getJSONObject("nativeIdToResId");
    
                for(String nativeId : tmpNativeIds) {
                    JSONArray resIdArr = result.getJSONArray(nativeId);
                    if(resIdArr == null || resIdArr.isEmpty()) {
                        continue;
                    }
                    consumer.accept(new Pair<>(nativeId, resIdArr.toJavaObject(String[].class)));
                }
            } catch (Exception e) {
                LOG.error("", e);
                return false;
            }
        }
        return true;
    }
    
    @Override
    public void destroy() {
        // Stops the event handler that is shared with the initialize methods and getChanges.
        evtHandler.stopHandle();
    }
}
