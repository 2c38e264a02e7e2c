// Stand-in for the platform's resource (inventory) service: subnets, network elements, NE relations, product
// names and resource groups of the data folder (DataFolder: subnets, networkelements, nerelations, productnames,
// groups.json), paged by marker and limit and filtered as callers ask.
package com.huawei.bsp.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.remoteservice.exception.ServiceException;
import com.huawei.bsp.roa.annotation.GET;
import com.huawei.bsp.roa.annotation.POST;
import com.huawei.bsp.roa.annotation.Path;
import com.huawei.bsp.roa.annotation.PathParam;
import com.huawei.bsp.roa.annotation.QueryParam;

import org.springframework.stereotype.Component;

import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

@Component
@Path("/resource")
public class TopoResourceService {
    /** One page of the subnets or network elements from marker (a record index): {isTruncated, marker, objList}. */
    @GET
    @Path("v1/{kind}/instances")
    public String instances(@PathParam("kind") String kind, @QueryParam("marker") String marker,
        @QueryParam("limit") String limit, @QueryParam("content-selector") String selector) throws ServiceException {
        if (!List.of("subnets", "networkelements").contains(kind)) {
            throw new ServiceException("unknown resources " + kind, 404);
        }
        return page(DataFolder.read(kind), marker, limit, selector, "objList").toJSONString();
    }

    /** One page of the NE relations that match the simple conditions (field equal value): {isTruncated, marker, neRelations}. */
    @GET
    @Path("v2/nes/relations")
    public String relations(@QueryParam("marker") String marker, @QueryParam("limit") String limit,
        @QueryParam("conditions") String conditions) throws ServiceException {
        List<JSONObject> relations = DataFolder.read("nerelations");
        if (conditions != null) {
            for (Object condition : JSON.parseArray(conditions)) {
                JSONObject simple = ((JSONObject) condition).getJSONObject("simple");
                relations = DataFolder.where(relations, simple.getString("name"), Set.of(simple.getString("value")));
            }
        }
        return page(relations, marker, limit, null, "neRelations").toJSONString();
    }

    /** The network elements of the given native ids, with the fields of the contentSelector. */
    @POST
    @Path("v2/nes/action/query-by-native-ids")
    public String byNativeIds(String body) throws ServiceException {
        JSONObject query = JSON.parseObject(body);
        Set<String> nativeIds = query.getJSONArray("nativeIds").stream()
            .map(n -> ((JSONObject) n).getString("nativeId")).collect(Collectors.toSet());
        List<JSONObject> nes = DataFolder.where(DataFolder.read("networkelements"), "nativeId", nativeIds);
        String selector = JSON.toJSONString(query.getJSONArray("contentSelector"));
        return JSON.toJSONString(DataFolder.page(nes, 0, nes.size(), selector, "objList", "isTruncated").get("objList"));
    }

    /** One page of the product names (types), of the comma-separated typeIds and of className when given. */
    @GET
    @Path("v3/productnameInfos")
    public String productNames(@QueryParam("marker") String marker, @QueryParam("className") String className,
        @QueryParam("typeIds") String typeIds) throws ServiceException {
        List<JSONObject> types = DataFolder.read("productnames");
        if (className != null) {
            types = DataFolder.where(types, "className", Set.of(className));
        }
        if (typeIds != null) {
            types = DataFolder.where(types, "typeId", DataFolder.values(typeIds));
        }
        return page(types, marker, null, null, "productNames").toJSONString();
    }

    /** The resource groups of the group-ids JSON array. */
    @GET
    @Path("v1/groups")
    public String groups(@QueryParam("group-ids") String groupIds) throws ServiceException {
        return JSON.toJSONString(DataFolder.where(DataFolder.read("groups"), "groupId", DataFolder.values(groupIds)));
    }

    private static JSONObject page(List<JSONObject> records, String marker, String limit, String selector,
        String items) {
        int start = marker == null || marker.isEmpty() ? 0 : Integer.parseInt(marker);
        int size = limit == null ? 1000 : Integer.parseInt(limit);
        JSONObject page = DataFolder.page(records, start, size, selector, items, "isTruncated");
        page.put("marker", String.valueOf(start + size));
        return page;
    }
}
