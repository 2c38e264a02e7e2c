// Stand-in for the platform's topology service: views, nodes, links, their change events, resource states and icons
// of the data folder (DataFolder: topoviews, nodes, links, events, states, icons.json), paged and queried as callers ask.
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.stream.Collectors;

@Component
@Path("/topology")
public class TopologyService {
    /** One page (page-no from 1, page-size records) of topoviews, nodes or links: {hasNext, nextPage, objList}. */
    @GET
    @Path("v2/{kind}")
    public String list(@PathParam("kind") String kind, @QueryParam("page-no") String pageNo,
        @QueryParam("page-size") String pageSize, @QueryParam("attr-selector") String selector)
        throws ServiceException {
        if (!List.of("topoviews", "nodes", "links").contains(kind)) {
            throw new ServiceException("unknown objects " + kind, 404);
        }
        int no = pageNo == null || pageNo.isEmpty() ? 1 : Integer.parseInt(pageNo);
        int size = pageSize == null ? 1000 : Integer.parseInt(pageSize);
        JSONObject page = DataFolder.page(DataFolder.read(kind), (no - 1) * size, size, selector, "objList", "hasNext");
        page.put("nextPage", String.valueOf(no + 1));
        return page.toJSONString();
    }

    /** The nodes or links by object id, the link ids by resource id, native ids by object id or resource ids by native id. */
    @POST
    @Path("v2/objects")
    public String query(String body) throws ServiceException {
        JSONObject query = JSON.parseObject(body);
        List<JSONObject> objects = DataFolder.read("link".equals(query.getString("dataType")) ? "links" : "nodes");
        JSONObject result = new JSONObject();
        switch (String.valueOf(query.getString("queryType"))) {
            case "queryObjById":
                result.put("objList", DataFolder.where(objects, "objId", query.getJSONArray("objId")));
                break;
            case "queryId":
                result.put("resIdToId", group(objects, query.getJSONArray("resId"), "resId", "objId"));
                break;
            case "queryNativeIdByObjId":
                JSONObject nativeIds = new JSONObject();
                DataFolder.where(objects, "objId", query.getJSONArray("objId"))
                    .forEach(o -> nativeIds.put(o.getString("objId"), o.getString("nativeId")));
                result.put("objIdToNativeId", nativeIds);
                break;
            case "queryResIdByNativeId":
                result.put("nativeIdToResId", group(objects, query.getJSONArray("nativeId"), "nativeId", "resId"));
                break;
            default:
                throw new ServiceException("unknown queryType " + query.getString("queryType"), 400);
        }
        return result.toJSONString();
    }

    private static JSONObject group(List<JSONObject> objects, JSONArray keys, String keyField, String valueField) {
        JSONObject result = new JSONObject();
        for (JSONObject object : DataFolder.where(objects, keyField, keys)) {
            JSONArray values = (JSONArray) result.computeIfAbsent(object.getString(keyField), k -> new JSONArray());
            values.add(object.get(valueField));
        }
        return result;
    }

    /** Without seqId: {retCode, maxSeqId}; with seqId and size: {retCode, body} of the events after seqId. */
    @GET
    @Path("v2/events")
    public String events(@QueryParam("seqId") String seqId, @QueryParam("size") String size)
        throws ServiceException {
        List<JSONObject> events = DataFolder.read("events");
        JSONObject result = new JSONObject(true);
        result.put("retCode", 0);
        if (seqId == null) {
            result.put("maxSeqId", events.stream().mapToLong(e -> e.getLongValue("seqId")).max().orElse(0));
        } else {
            long from = Long.parseLong(seqId);
            long to = from + Long.parseLong(size);
            result.put("body", events.stream()
                .filter(e -> e.getLongValue("seqId") > from && e.getLongValue("seqId") <= to)
                .collect(Collectors.toList()));
        }
        return result.toJSONString();
    }

    /** The states of the resources of the comma-separated res-id-list: {objectStates: [{resId, stateType, stateValue}]}. */
    @GET
    @Path("v3/states")
    public String states(@QueryParam("res-id-list") String resIds) throws ServiceException {
        JSONObject result = new JSONObject();
        result.put("objectStates", DataFolder.where(DataFolder.read("states"), "resId", DataFolder.values(resIds)));
        return result.toJSONString();
    }

    /** The icons whose ids the type-ids JSON array lists. */
    @GET
    @Path("v3/icons")
    public String icons(@QueryParam("type-ids") String ids) throws ServiceException {
        return JSON.toJSONString(DataFolder.where(DataFolder.read("icons"), "id", DataFolder.values(ids)));
    }
}
