/*
 * Decides which node classes a topology view shows, based on whether plain network elements and
 * containers are switched on. to picks the filter from the two flags. accept tests either a node
 * class directly or a UI element type after mapping it through TRANS_MAP.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.filter;

import com.huawei.cloudsop.topo.graphicsservice.constants.TopoConsts;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.NodeInfo;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum NodeClassFilter {
    ALL, SUBNET, SUBNET_CONTAINER;

    private static final Map<TopoConsts.UIElementType, NodeInfo.NodeClassEnum> TRANS_MAP;

    static {
        Map<TopoConsts.UIElementType, NodeInfo.NodeClassEnum> tmp = new HashMap<>();
        tmp.put(TopoConsts.UIElementType.UIELEMENT_TYPE_NODE, NodeInfo.NodeClassEnum.ne);
        tmp.put(TopoConsts.UIElementType.UIELEMENT_TYPE_CONTAINER_NODE, NodeInfo.NodeClassEnum.container);
        tmp.put(TopoConsts.UIElementType.UIELEMENT_TYPE_SUBNET, NodeInfo.NodeClassEnum.subnet);
        TRANS_MAP = Collections.unmodifiableMap(tmp);
    }

    public static NodeClassFilter to(boolean isShowNE, boolean isShowContainer) {
        // Showing network elements takes precedence over the container flag: (true, false) and
        // (true, true) both give ALL, (false, true) gives SUBNET_CONTAINER, and (false, false)
        // gives SUBNET.
        return isShowNE ? ALL : isShowContainer ? SUBNET_CONTAINER : SUBNET;
    }

    public boolean accept(NodeInfo.NodeClassEnum nodeClass) {
        switch (this) {
            case ALL:
                return true;
            case SUBNET:
                return  NodeInfo.NodeClassEnum.subnet.equals(nodeClass);
            case SUBNET_CONTAINER:
                return  NodeInfo.NodeClassEnum.subnet.equals(nodeClass)
                        || NodeInfo.NodeClassEnum.container.equals(nodeClass);
            default:
                return false;
        }
    }

    public boolean accept(TopoConsts.UIElementType eleType) {
        // Element types missing from TRANS_MAP map to null, which ALL accepts and the other
        // filters reject.
        return accept(to(eleType));
    }

    private NodeInfo.NodeClassEnum to(TopoConsts.UIElementType eleType) {
        return TRANS_MAP.get(eleType);
    }
}
