/*
 * Declares three constants, expandAll, expand and normal, with no behavior.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.topo;

public enum TopoStrategyEnum {
    expandAll, expand, normal
}
