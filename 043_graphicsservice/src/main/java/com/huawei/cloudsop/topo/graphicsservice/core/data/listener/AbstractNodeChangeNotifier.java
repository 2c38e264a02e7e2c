/*
 * Gives each INodeChangeNotifier callback a default body that only writes a debug log line. A
 * subclass can override just the add, delete or update events it reacts to and get no-ops for the
 * rest.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.data.listener;

import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.List;
import java.util.Map;

/**
 * 节点事件通知类。当出现节点变更时，通知这些类来完成一些后续操作。
 */
public abstract class AbstractNodeChangeNotifier implements INodeChangeNotifier {
    private static final TopoLog LOG = TopoLogFactory.getLog(AbstractNodeChangeNotifier.class);

    @Override
    public void nodeAdded(List<NodeWrapper> jsonObjects) {
        LOG.debug("nodeAdded");
    }

    @Override
    public void nodeDeleted(List<BasicElement> ids) {
        LOG.debug("nodeDeleted");
    }

    @Override
    public void nodeUpdated(List<Map> changes) {
        LOG.debug("nodeUpdated");
    }
}
