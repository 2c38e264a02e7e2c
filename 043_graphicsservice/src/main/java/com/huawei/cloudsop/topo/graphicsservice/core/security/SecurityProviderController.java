/*
 * Gates topology access through a pluggable security provider and watches it for role changes.
 * initialize fetches the provider from BeanHelper, wakes the polling thread waiting on this
 * object's monitor, calls the provider's own initialize, then submits run to a single-thread
 * executor. run loops until interrupted, blocking while no provider is set, and passes each
 * non-empty batch from getChanges to TopoMapModelMgrService.handleRoleChange. When no provider is
 * set, the permission checks grant every id. destroy tears down the provider, clears the running
 * flag and interrupts the executor, after which initialize can look up a provider and start
 * polling again.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.security;

import com.huawei.cloudsop.topo.graphicsservice.core.common.BeanHelper;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.DefaultSecurityProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.security.ISecurityProvider;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoMapModelMgrService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.annotation.Resource;

import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.list.mutable.primitive.IntArrayList;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 扩展接口的统一调用管理类
 */
@Component
public class SecurityProviderController implements Runnable {
    /**
     * LOG
     */
    private static final TopoLog LOG = TopoLogFactory.getLog(SecurityProviderController.class);
    @Resource
    private TopoMapModelMgrService topoMapMgr;
    @Resource
    private BeanHelper beanHelper;
    @Autowired
    private IdTreeService idTree;

    /**
     * Not final because startTask replaces it with a fresh executor of the same kind once destroy
     * has shut it down.
     */
    private ExecutorService exec = Executors.newSingleThreadExecutor(new TopoThreadFactory("securityControl"));
    private ISecurityProvider provider;

    /**
     * Set by startTask and cleared by destroy, so repeated initialize calls submit the polling
     * loop only once per start.
     */
    private volatile boolean isRunning = false;

    /**
     * True once the provider's initialize has returned true, or when no provider exists at all.
     */
    private volatile boolean isInitialized = false;

    /**
     * init method
     *
     * @return isInitialized
     */
    public boolean initialize() {
        // Lookup happens only while no provider is held; destroy nulls it, so the next call looks
        // it up again.
        if (provider == null) {
            this.provider = beanHelper.getSecurityProvider();
            if (provider == null) {
                // A missing provider counts as initialized, and this path returns before
                // startTask, so no polling thread starts.
                isInitialized = true;
                LOG.error("no provider");
                return true;
            } else {
                LOG.warn("provider is " + provider.getClass());
                // notifyAll needs the monitor; it releases run from its wait loop now that a
                // provider is set.
                synchronized (this) {
                    if (null != provider) {
                        // wake up run(), which waits for the provider
                        this.notifyAll();
                    }
                }
            }
        }
        // The provider's initialize is retried on every call until it returns true.
        if (!isInitialized && null != provider) {
            isInitialized = provider.initialize();
        }
        startTask();
        return isInitialized;
    }

    private void startTask() {
        if (isRunning) {
            return;
        }
        isRunning = true;
        // An executor shut down by destroy is replaced, so polling starts again.
        if (exec.isShutdown()) {
            exec = Executors.newSingleThreadExecutor(new TopoThreadFactory("securityControl"));
        }
        exec.submit(this);
    }

    /**
     * isUserManageable
     *
     * @param userId id
     * @param nodeId 节点id
     * @return true or false
     */
    public boolean[] isUserManageable(int userId, int... nodeId) {
        if (provider != null) {
            return provider.isUserManagable(userId, nodeId);
        }
        // Without a provider every id is granted; the array has the input's length, so index i
        // answers for nodeId[i].
        boolean[] hasRight = new boolean[nodeId.length];
        Arrays.fill(hasRight, true);
        return hasRight;
    }

    /**
     * isUserManageable map
     *
     * @param userId   id
     * @param idToNode idToNode
     * @return idToNode
     */
    public MutableIntObjectMap<ITreeNode> checkUserManageable(int userId, MutableIntObjectMap<ITreeNode> idToNode) {
        if (provider != null) {
            if (provider instanceof DefaultSecurityProvider) {
                return ((DefaultSecurityProvider) provider).checkUserManageable(userId, idToNode);
            } else {
                // Keys are copied to an array first, so denied entries are removed from the same
                // map in place and that map is returned.
                int[] ids = idToNode.keySet().toArray();
                boolean[] hasRightArr = isUserManageable(userId, ids);
                for (int i = 0; i < ids.length; i++) {
                    if (!hasRightArr[i]) {
                        idToNode.remove(ids[i]);
                    }
                }
                return idToNode;
            }
        }
        return idToNode;
    }

    /**
     * isUserManageable string res id
     *
     * @param userId id
     * @param resId  res id
     * @return true or false
     */
    public boolean[] isUserManageable(int userId, String... resId) {
        if (provider != null) {
            return provider.isUserManagable(userId, resId);
        }
        boolean[] hasRight = new boolean[resId.length];
        Arrays.fill(hasRight, true);
        return hasRight;
    }

    /**
     * filterUserInvisible
     *
     * @param userId id
     * @param nodeIds ids
     * @return ids
     */
    public int[] filterUserInvisible(int userId, int... nodeIds) {
        // Visible ids are the directly granted ones plus denied non-NE nodes with a granted
        // descendant: if node 5 is denied and its granted child 9 has 5 on its leaf-to-root path,
        // 5 is returned.
        boolean[] hasRights = isUserManageable(userId, nodeIds);
        IntHashSet visibleIds = new IntHashSet();
        IntArrayList notManageableIds = new IntArrayList();
        for (int i = 0; i < hasRights.length; i++) {
            if (hasRights[i]) {
                visibleIds.add(nodeIds[i]);
            } else {
                notManageableIds.add(nodeIds[i]);
            }
        }
        // When every id is granted, the tree lookups are skipped.
        if (notManageableIds.isEmpty()) {
            return visibleIds.toArray();
        }
        IntArrayList notManageableSNCons = new IntArrayList(notManageableIds.size());
        int[] notManageableIdArr = notManageableIds.toArray();
        // Denied ids that isNes reports as NEs stay hidden; only the other nodes can be revealed
        // through their children.
        boolean[] isNes = idTree.isNes(notManageableIdArr);
        for (int i = 0; i < isNes.length; i++) {
            if (!isNes[i]) {
                notManageableSNCons.add(notManageableIdArr[i]);
            }
        }
        if (!notManageableSNCons.isEmpty()) {
            int[] notManageableSNConArr = notManageableSNCons.toArray();
            int[] childArr = idTree.getAllChildren(notManageableSNConArr).toArray();
            boolean[] hasRightChildren = isUserManageable(userId, childArr);
            IntHashSet visibleParIds = new IntHashSet();
            for (int i = 0; i < hasRightChildren.length; i++) {
                if (hasRightChildren[i]) {
                    int[] parIds = idTree.getPathLeafToRoot(childArr[i], true);
                    if (parIds != null) {
                        visibleParIds.addAll(parIds);
                    }
                }
            }
            // The intersection keeps only ancestors that were denied non-NE inputs, so other nodes
            // on the paths are not added.
            visibleIds.addAll(TopoUtil.getIntersection(visibleParIds, notManageableSNConArr));
        }
        return visibleIds.toArray();
    }

    @Override
    public void run() {
        while (!Thread.currentThread().isInterrupted()) {
            try {
                synchronized (this) {
                    // Waiting in a loop guards against spurious wakeups; initialize's notifyAll
                    // ends the wait.
                    while (provider == null) {
                        this.wait();
                    }
                }
                // 获取角色变更。
                MutableIntObjectMap<List<CUDData<? extends Set<String>>>> chgs = provider.getChanges();
                // An empty or null batch makes the loop poll again at once.
                if (chgs == null || chgs.isEmpty()) {
                    continue;
                }
                this.topoMapMgr.handleRoleChange(chgs);
            } catch (RuntimeException | InterruptedException ex) {
                if (ex instanceof InterruptedException) {
                    // Restoring the flag ends the outer loop on its next check, while a
                    // RuntimeException is only logged and polling goes on.
                    Thread.currentThread().interrupt();
                }
                LOG.error("", ex);
            }
        }
    }

    /**
     * destroy method
     */
    public void destroy() {
        if (provider != null) {
            LOG.warn("destroy provider:" + provider.getClass());
            provider.destroy();
        }
        provider = null;
        isRunning = false;
        // shutdownNow interrupts the running loop, which then exits.
        exec.shutdownNow();
    }

}
