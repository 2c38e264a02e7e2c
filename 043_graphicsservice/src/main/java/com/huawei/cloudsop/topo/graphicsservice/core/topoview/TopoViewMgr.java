/*
 * Keeps an in-memory index of topology views: one map from view object id to view, and one from
 * topo class id to tenant id to the set of view ids. Every public lookup or change reaches the
 * maps through the two getters, which run initialize() on first use. So any call can be the first
 * one, and initialize() fills both maps through processAdd while holding initLock. Adds write both
 * indexes, and deletes clear the id map and then that class's tenant sets. Class lookups pick the
 * view for the calling thread's tenant, and updates change the cached view objects in place.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.topoview;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.data.DataProviderController;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

import javax.annotation.Resource;

import org.eclipse.collections.api.iterator.IntIterator;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.map.mutable.primitive.SynchronizedIntObjectMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Component;

/**
 * 获取视图接口
 *
 */
@Component(TopoViewMgr.BEAN_ID)
public class TopoViewMgr {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoViewMgr.class);

    public static final String BEAN_ID = "viewMgr";

    /**
     * Used only inside initialize(), first to load the data and then to supply the initial view
     * list.
     */
    @Resource
    private DataProviderController dataController;

    // key :视图的对象id  value:拓扑视图类(topoView)
    private SynchronizedIntObjectMap<TopoView> idToView = new SynchronizedIntObjectMap<>(new IntObjectHashMap<>());

    // key:topoClass的typeid value:租户id到视图id集合的映射
    private SynchronizedIntObjectMap<HashMap<String, IntHashSet>> topoClassId2TenantId2View = new SynchronizedIntObjectMap<>(
            new IntObjectHashMap<>());

    /**
     * Stays false when initializeViews() returns null, so the next getter call runs the whole load
     * again, including dataController.initialize().
     */
    private volatile boolean isInitialized = false;

    private final ReentrantLock initLock = new ReentrantLock();

    /**
     * 初始化
     *
     * @return 初始化是否成功
     */
    public boolean initialize() {
        // Double-checked start: the volatile flag is read without the lock for the common path,
        // then read again under initLock so only one thread loads the caches.
        if (isInitialized) {
            return isInitialized;
        }
        try {
            initLock.lock();
            if (isInitialized) {
                return isInitialized;
            }

            // 初始化数据
            dataController.initialize();

            // 初始化视图
            List<TopoView> views = dataController.initializeViews();
            // Returning here leaves isInitialized false and the method returns false.
            if (views == null) {
                LOG.error("initialize view failed");
                return isInitialized;
            }

            // 填充缓存
            for (TopoView view : views) {
                // process() drops null entries from the provider list before indexing.
                process(view);
            }

            // The flag is set only after every view is indexed, so a reader passing the unlocked
            // check never sees half-filled caches.
            isInitialized = true;
        } finally {
            initLock.unlock();
        }
        return isInitialized;
    }

    /**
     * 添加视图对象
     *
     * @param topoViews 需要添加的视图对象
     */
    public void addTopoView(TopoView... topoViews) {
        if (topoViews == null || topoViews.length == 0) {
            return;
        }
        for (TopoView topoView : topoViews) {
            processAdd(topoView);
        }
    }

    /**
     * 移除指定id的视图对象
     *
     * @param viewIds 需要移除的视图对象id列表
     */
    public void deleteTopoView(int... viewIds) {
        // The class index is cleaned only for ids that were in the id map, using the removed
        // view's class id. The id is taken out of every tenant's set for that class, and sets
        // emptied this way stay in place.
        for (int viewId : viewIds) {
            TopoView view = getIdToView().remove(viewId);
            if (view != null) {
                // The inner HashMap and IntHashSet are not thread-safe, so this compound update
                // locks the same map object that processAdd and getViewByTopoClassId lock.
                synchronized (getClassId2TenantId2View()) {
                    HashMap<String, IntHashSet> tenantId2View = topoClassId2TenantId2View.get(view.getTopoClassId());
                    if (tenantId2View != null) {
                        for (IntHashSet viewSet : tenantId2View.values()) {
                            viewSet.remove(viewId);
                        }
                    }
                }
            }
        }
    }

    /**
     * 更新视图对象
     *
     * @param updateViews 更新的视图对象
     */
    public void updateTopoView(List<Map<String, String>> updateViews) {
        for (Map<String, String> updateView : updateViews) {
            // Integer.parseInt throws NumberFormatException on a missing or non-numeric objId,
            // which stops the remaining entries.
            int viewId = Integer.parseInt(updateView.get("objId"));
            TopoView view = getView(viewId);
            // Unknown ids are skipped, and only the keys present in the entry are changed, on the
            // cached object itself.
            if (view != null) {
                if (updateView.containsKey("label")) {
                    view.setLabel(StrWrapper.get(updateView.get("label")));
                }
                if (updateView.containsKey("remark")) {
                    view.setRemark(StrWrapper.get(updateView.get("remark")));
                }
                if (updateView.containsKey("lockFlag")) {
                    view.setLockFlag(Integer.parseInt(updateView.get("lockFlag")));
                }
            }
        }


    }


    /**
     * 通过视图topoClassTypeId获取rootId
     *
     * @param topoClassId 视图类型id
     * @return rootId
     */

    public String getRootSubnetIdByTopoClassId(String topoClassId) {
        // Integer.valueOf throws NumberFormatException for a non-numeric or null class id.
        TopoView view = getViewByTopoClassId(Integer.valueOf(topoClassId));
        return view != null && view.getRootSubnetId() != null ? view.getRootSubnetId().toString() : null;
    }

    /**
     * 通过视图id获取视图根子网id
     *
     * @param topoId 视图id
     * @return 视图根子网id
     */
    public String getRootSubnetIdById(int topoId) {
        int rootId = getRootId(topoId);
        // A -1 from getRootId means the view or its root is missing and becomes null here, e.g.
        // view 7 with root 300 gives "300".
        return rootId == -1 ? null : Integer.toString(rootId);
    }


    /**
     * 通过视图id获取视图根子网id
     *
     * @param topoId 视图id
     * @return 视图根子网id
     */
    public int getRootId(int topoId) {
        TopoView view = getView(topoId);
        return view != null && view.getRootSubnetId() != null ? view.getRootSubnetId() : -1;
    }

    /**
     * 获取当前视图列表
     *
     * @return 视图列表
     */
    public Map<String, TopoView> getAllTopoViews() {
        Map<String, TopoView> views = new UnifiedMap<>();
        // The values are copied into a list first, and each view is keyed by its object id as a
        // string, e.g. view 1001 under "1001".
        ArrayList<TopoView> list = new ArrayList<>(getIdToView().values());
        for (TopoView topoView : list) {
            views.put(String.valueOf(topoView.getObjId()), topoView);
        }
        return views;
    }

    /**
     * 根据视图id获取视图
     *
     * @param id 视图id
     * @return 视图
     */
    public TopoView getView(int id) {
        return getIdToView().get(id);
    }

    /**
     * 根据拓扑视图类id获取视图对象
     *
     * @param topoClassId 视图类型id
     * @return 视图
     */
    public TopoView getViewByTopoClassId(Integer topoClassId) {
        if (topoClassId == null) {
            return null;
        }
        int topoViewId;
        synchronized (getClassId2TenantId2View()) {
            HashMap<String, IntHashSet> tenantId2View = topoClassId2TenantId2View.get(topoClassId);
            if (tenantId2View == null || tenantId2View.isEmpty()) {
                return null;
            }
            // 从租户id和视图id列表获取到视图
            IntHashSet viewIds = tenantId2View.get(ThreadContext.getTenantId());
            // An empty set left behind by deleteTopoView also ends here with null.
            if (viewIds == null || viewIds.isEmpty()) {
                return null;
            }
            // When one class and tenant hold several views, the first element of the set's array
            // is used, and IntHashSet order follows hashing, not insertion.
            topoViewId = viewIds.toArray()[0];
        }
        // The id lookup runs outside the lock, so a view deleted in between yields null.
        return getIdToView().get(topoViewId);
    }

    /**
     * 根据根拓扑标识获取视图信息
     *
     * @param rootId 视图根拓扑标识
     * @return 视图
     */
    public TopoView getViewByRoot(int rootId) {
        // A linear scan that returns the first view, in key iteration order, whose root id
        // matches.
        IntIterator it = getIdToView().keysView().intIterator();
        while (it.hasNext()) {
            // The id can be removed between reading the key and this get, hence the null check.
            TopoView view = getIdToView().get(it.next());
            // Comparing the boxed root id with an int unboxes it, so the test is numeric.
            if (view != null && view.getRootSubnetId() != null && view.getRootSubnetId() == rootId) {
                return view;
            }
        }
        return null;
    }

    /**
     * 把视图添加入各个缓存
     *
     * @param topoView 视图对象
     */
    private void process(TopoView topoView) {
        if (topoView == null) {
            return;
        }
        processAdd(topoView);
    }

    private void processAdd(TopoView topoView) {
        // A view with an objId that is already stored replaces the earlier entry in the id map.
        getIdToView().put(topoView.getObjId(), topoView);

        synchronized (getClassId2TenantId2View()) {
            HashMap<String, IntHashSet> tenantId2View = topoClassId2TenantId2View.get(topoView.getTopoClassId());
            // The first view of a class creates the tenant map and its set together. Later views
            // reuse them and create a tenant set only when that tenant has none.
            if (tenantId2View == null) {
                tenantId2View = new HashMap<>();
                IntHashSet viewObjIds = new IntHashSet();
                viewObjIds.add(topoView.getObjId());
                tenantId2View.put(topoView.getTenantId(), viewObjIds);
                topoClassId2TenantId2View.put(topoView.getTopoClassId(), tenantId2View);
            } else {
                if (tenantId2View.get(topoView.getTenantId()) == null) {
                    tenantId2View.put(topoView.getTenantId(), new IntHashSet());
                }
                tenantId2View.get(topoView.getTenantId()).add(topoView.getObjId());
            }
        }
    }

    /**
     * processAdd runs inside initialize() with initLock held, and the isHeldByCurrentThread check
     * stops it from calling initialize() again recursively.
     */
    public SynchronizedIntObjectMap<TopoView> getIdToView() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return idToView;
    }

    private SynchronizedIntObjectMap<HashMap<String, IntHashSet>> getClassId2TenantId2View() {
        if (!isInitialized && !initLock.isHeldByCurrentThread()) {
            initialize();
        }
        return topoClassId2TenantId2View;
    }

}
