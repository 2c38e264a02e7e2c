/*
 * Keeps a Spring-managed, thread-safe list of INodeChangeNotifier instances. Each node add, delete
 * or update event goes to every registered listener, in registration order, on the caller's
 * thread.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.data.listener;

import com.huawei.cloudsop.topo.graphicsservice.model.topo.BasicElement;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Component;

/**
 * 节点变更通知管理器。
 */
@Component
public class NotifierMgr {
    private final List<INodeChangeNotifier> notifiers = Collections.synchronizedList(new ArrayList<>());

    /**
     * The same instance can be added twice and then gets each event twice; unregister removes one
     * occurrence only.
     */
    public void register(INodeChangeNotifier notifier) {
        notifiers.add(notifier);
    }

    public void unregister(INodeChangeNotifier notifier) {
        notifiers.remove(notifier);
    }

    public void notifyNodeAdded(List<NodeWrapper> jsonObjects) {
        // A synchronized list must be locked explicitly while iterating. The lock also holds back
        // register and unregister calls from other threads until every listener returns. A
        // listener must not register or unregister from inside this loop.
        synchronized (notifiers) {
            for (INodeChangeNotifier listener : notifiers) {
                listener.nodeAdded(jsonObjects);
            }
        }
    }

    public void notifyNodeDeleted(List<BasicElement> ids) {
        synchronized (notifiers) {
            for (INodeChangeNotifier listener : notifiers) {
                listener.nodeDeleted(ids);
            }
        }
    }

    public void notifyNodeUpdated(List<Map> changedIds) {
        synchronized (notifiers) {
            for (INodeChangeNotifier listener : notifiers) {
                listener.nodeUpdated(changedIds);
            }
        }
    }
}
