/*
 * Declares the callback contract for running an operation against a topology map model.
 */
package com.huawei.cloudsop.topo.graphicsservice.service.api;

import com.huawei.cloudsop.topo.graphicsservice.business.TopoMapModel;

public interface TopoMapModelExecutor {
    void exec(TopoMapModel topoMapModel);
}
