/*
 * Static helpers that build link and node base records from topology event JSON by reading fields
 * by key; fastjson's getIntValue yields 0 for a missing number and getString yields null.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.data;

import com.alibaba.fastjson.JSONObject;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkInfoWithType;
import com.huawei.cloudsop.topo.graphicsservice.external.data.LinkBaseInfo;
import com.huawei.cloudsop.topo.graphicsservice.external.data.NodeBaseInfo;

/**
 * 数据解析器
 *
 */
class DataParser {

    DataParser() {}

    /**
     * parse to Link
     * @param json json
     * @return Link BaseInfo
     */
    public static LinkBaseInfo toLinkInfo(JSONObject json) {
        int id = json.getIntValue("objId");
        int leftId = json.getIntValue("leftId");
        int rightId = json.getIntValue("rightId");
        String typeId = json.getString("typeId");

        // typeId is kept by building a LinkInfoWithType, whose declared return type is
        // LinkBaseInfo.
        return new LinkInfoWithType(id, leftId, rightId, typeId);
    }

    /**
     * parser to Node
     * @param json json
     * @return node base info
     */
    public static NodeBaseInfo toNodeInfo(JSONObject json) {
        int id = json.getIntValue("objId");
        int parId = json.getIntValue("parentId");
        // resId, typeId and label go through StrWrapper.get, while nodeClass and tenantId are used
        // as read.
        String resId = StrWrapper.get(json.getString("resId"));
        String nodeClass = json.getString("nodeClass");
        int origin = json.getIntValue("origin");
        String typeId = StrWrapper.get(json.getString("typeId"));

        NodeBaseInfo node = new NodeBaseInfo(id, resId, parId, nodeClass, typeId, origin);
        node.setLabel(StrWrapper.get(json.getString("label")));
        node.setTopoId(json.getIntValue("topoId"));
        node.setTenantId(json.getString("tenantId"));
        return node;
    }
}
