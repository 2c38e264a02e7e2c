/*
 * Enumerates seven model kinds; the enum has no fields or behaviour.
 */
package com.huawei.cloudsop.topo.graphicsservice.common;

public enum ModelClass {
    treeModle, mapModle, filterModel, legendModel, customViewModel, selectionModel, parentPathSelModel
}
