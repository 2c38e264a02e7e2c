/*
 * Wraps the IStateProvider obtained from BeanHelper. getStates serves resource states from
 * StateCache and asks the provider only for misses, and getAllNEStates bulk-loads every real NE in
 * parallel. After initialize, two background loops run. One takes changed states from the
 * provider, drops them from the cache and passes them to UserRoleService; the other drains
 * needRenewResIds, which tryToRetrieveStates fills, refetches those resources and passes them on
 * the same way. Both loops wait on this object's monitor, and initialize and tryToRetrieveStates
 * wake them with notifyAll.
 */
package com.huawei.cloudsop.topo.graphicsservice.core.state;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.graphicsservice.core.common.BeanHelper;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.ScheduledCacheEviction;
import com.huawei.cloudsop.topo.graphicsservice.external.state.IStateProvider;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoThreadFactory;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;
import com.huawei.cloudsop.topo.util.FortifyTool;

import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import javax.annotation.Resource;

import org.apache.commons.collections4.map.LRUMap;
import org.eclipse.collections.api.tuple.primitive.ObjectIntPair;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.map.mutable.primitive.ObjectIntHashMap;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;
import org.springframework.stereotype.Component;

/**
 * 状态实现的代理类，进行缓存更新等操作
 *
 */
@Component(StateProviderController.BEAN_ID)
public class StateProviderController {
    private static final TopoLog LOG = TopoLogFactory.getLog(StateProviderController.class);
    // bean id
    public static final String BEAN_ID = "stateProviderController";
    /**
     * Shared empty map meaning no state; the cache and getStates hand it out by reference, so it
     * must never be filled.
     */
    public static final ObjectIntHashMap<String> NO_STATE_MAP = new ObjectIntHashMap<>();

    private static final int INIT_THREAD_LIMIT = 5;

    /**
     * Two threads, one for each endless loop started by startPeriodTask, which leaves the pool no
     * spare thread.
     */
    private ExecutorService exec = Executors.newFixedThreadPool(2, new TopoThreadFactory("stateManager"));

    private IStateProvider provider;
    private volatile boolean isRunning = false;

    @Resource
    private UserRoleService userRoleMgr;

    @Resource
    private BeanHelper beanHelper;

    @Resource
    private IdTreeService idTree;

    /**
     * 需要重新获取资源状态的资源集合
     */
    private Set<String> needRenewResIds = Collections.synchronizedSet(new UnifiedSet<>(2, 0.9F));

    private StateCache LRUCache = new StateCache();

    /**
     * Up to INIT_THREAD_LIMIT workers share one id set, and each takes at most 1000 ids per round;
     * 2500 ids, for example, are taken as 1000, 1000 and 500, and workers exit once the set is
     * empty. Returns null if any batch fails or the wait is interrupted.
     */
    Map<String, ObjectIntHashMap<String>> getAllNEStates() {
        Map<String, ObjectIntHashMap<String>> states = Collections.synchronizedMap(new UnifiedMap<>());
        Set<String> allNEResIds4Init = Collections.synchronizedSet(new UnifiedSet<>(this.idTree.getAllRealNEResIds()));
        Runnable run = () -> {
            while (!allNEResIds4Init.isEmpty()) {
                List<String> resIds = new LinkedList<>();
                // Iterating a synchronized set while removing from it must hold the set's own
                // lock, which also keeps two workers from taking the same id.
                synchronized (allNEResIds4Init) {
                    Iterator<String> it = allNEResIds4Init.iterator();
                    while (it.hasNext() && resIds.size() < 1000) {
                        resIds.add(it.next());
                        it.remove();
                    }
                }
                Map<String, ObjectIntHashMap<String>> result = this.getStates(resIds.toArray(new String[0]));
                // Clearing the set stops the other workers after their current batch; the
                // exception reaches future.get as an ExecutionException.
                if (result == null) {
                    allNEResIds4Init.clear();
                    throw new RuntimeException("query states failed!");
                }
                states.putAll(result);
            }
        };
        ExecutorService executor = Executors.newFixedThreadPool(INIT_THREAD_LIMIT,
            new TopoThreadFactory("topo", "stateInit", false));
        List<Future<?>> list = new LinkedList<>();
        for (int i = 0; i < INIT_THREAD_LIMIT; i++) {
            list.add(executor.submit(run));
        }
        try {
            for (Future<?> future : list) {
                future.get();
            }
        } catch (ExecutionException | InterruptedException e) {
            LOG.error("initialize failed", new Object[] {e});
            return null;
        } finally {
            executor.shutdown();
        }
        return states;
    }

    /**
     * Fetches the provider on the first call; with none, it logs and returns true without starting
     * the loops. Otherwise it wakes any threads waiting on this object, starts the loops once and
     * returns the provider's own initialize result.
     */
    public boolean initialize() {
        if (this.provider == null) {
            this.provider = this.beanHelper.getStateProvider();
            if (this.provider == null) {
                LOG.error("no state provider");
                return true;
            }

            LOG.error("state provider is " + this.provider.getClass());
            synchronized (this) {
                if (null != this.provider) {
                    this.notifyAll();
                }
            }
        }
        this.startPeriodTask();
        return this.provider.initialize();
    }

    /**
     * The loops then block again at the start of their next iteration until a provider is set.
     */
    public void destroy() {
        if (this.provider != null) {
            LOG.warn("destroy provider:" + this.provider.getClass());
            this.provider.destroy();
        }
        this.provider = null;
    }

    private void startPeriodTask() {
        if (this.isRunning) {
            return;
        }
        this.exec.execute(this::stateChanges);
        this.exec.execute(this::processNewAddObjs);

        this.isRunning = true;
    }

    /**
     * Dropping the changed ids from the cache makes later getStates calls fetch fresh values. Any
     * Throwable is logged and the loop continues, so the thread does not end.
     */
    private void stateChanges() {
        Map<String, ObjectIntHashMap<String>> chgedStates;
        while (true) {
            try {
                synchronized (this) {
                    while (this.provider == null) {
                        this.wait();
                    }
                }
                chgedStates = this.provider.getChangedStates();
                if (chgedStates != null && !chgedStates.isEmpty()) {
                    this.abandonCache(chgedStates.keySet().toArray(new String[0]));
                    this.userRoleMgr.handleStateChanges(chgedStates);
                }
            } catch (Throwable e) {
                LOG.error("stateChanges error", new Object[] {e});
            }
        }
    }

    /**
     * Waits until a provider exists and ids are queued. On a failed fetch, the ids are queued
     * again and the thread sleeps three seconds; otherwise ids missing from the result get
     * NO_STATE_MAP, so consumers also learn that those resources have no state.
     */
    private void processNewAddObjs() {
        Map<String, ObjectIntHashMap<String>> states;
        String[] resIds;
        while (true) {
            try {
                synchronized (this) {
                    while (this.provider == null || this.needRenewResIds.isEmpty()) {
                        this.wait();
                    }
                }

                // Copying and clearing under the set's lock keeps ids added meanwhile for the next
                // round instead of losing them.
                synchronized (this.needRenewResIds) {
                    resIds = this.needRenewResIds.toArray(new String[0]);
                    this.needRenewResIds.clear();
                }
                states = this.getStates(resIds);
                if (states == null) {
                    this.needRenewResIds.addAll(Arrays.asList(resIds));
                    FortifyTool.sleep(3000L);
                } else {
                    for (String resId : resIds) {
                        if (!states.containsKey(resId)) {
                            states.put(resId, NO_STATE_MAP);
                        }
                    }

                    if (!states.isEmpty()) {
                        this.userRoleMgr.handleStateChanges(states);
                    }
                }
            } catch (Throwable e) {
                LOG.error("processNewAddObjs error", new Object[] {e});
            }
        }
    }

    /**
     * Returns null when there is no provider or the provider call fails, and any cache hits are
     * then discarded. Ids the provider omits are cached as having no state, so they are not
     * requested again until evicted or abandoned.
     */
    public Map<String, ObjectIntHashMap<String>> getStates(String... resIds) {
        if (this.provider != null) {
            Map<String, ObjectIntHashMap<String>> states = new UnifiedMap<>(resIds.length);
            ObjectIntHashMap<String> state;
            List<String> list = new LinkedList<>();
            for (String resId : resIds) {
                state = this.LRUCache.get(resId);
                if (state != null) {
                    states.put(resId, state);
                } else {
                    list.add(resId);
                }
            }

            if (!list.isEmpty()) {
                String[] leftResIds = list.toArray(new String[0]);
                Map<String, ObjectIntHashMap<String>> tmp = this.provider.getStates(leftResIds);
                if (tmp == null) {
                    return null;
                }
                for (String leftResId : leftResIds) {
                    state = tmp.get(leftResId);
                    state = state == null ? NO_STATE_MAP : state;
                    this.LRUCache.put(leftResId, state);
                    states.put(leftResId, state);
                }
            }

            return states;
        }
        return null;
    }

    private void abandonCache(String... resIds) {
        for (String resId : resIds) {
            this.LRUCache.remove(resId);
        }
    }

    /**
     * The cache is cleared before the ids are queued so that processNewAddObjs goes to the
     * provider; nothing happens without a provider or ids.
     */
    public void tryToRetrieveStates(Set<String> resIds) {
        if (this.provider != null && resIds != null && !resIds.isEmpty()) {
            this.abandonCache(resIds.toArray(new String[0]));
            this.needRenewResIds.addAll(resIds);

            synchronized (this) {
                if (null != this.provider) {
                    this.notifyAll();
                }
            }
        }
    }

    /**
     * hasStates holds resources with states as arrays of interned StateValue pairs shared between
     * resources. noStates, five times larger, marks resources known to have none. recentAddKeys
     * records ids put since the last evict, which ScheduledCacheEviction calls through the
     * registration in the constructor.
     */
    static class StateCache implements ScheduledCacheEviction.CacheEvictor {

        private final int CACHE_SIZE = TopoUtil.getCacheSize();

        private final Object NO_STATE = new Object();

        private Map<String, StateValue[]> hasStates = Collections.synchronizedMap(new LRUMap<>(CACHE_SIZE));

        private Map<String, Object> noStates = Collections.synchronizedMap(new LRUMap<>(CACHE_SIZE * 5));

        private ConcurrentHashMap<StateValue, StateValue> stateHolder = new ConcurrentHashMap<>();

        private Map<String, Object> recentAddKeys = Collections.synchronizedMap(new LRUMap<>(CACHE_SIZE));

        public StateCache() {
            ScheduledCacheEviction.register(this);
            LOG.error("cache size:" + this.CACHE_SIZE);
        }

        public void remove(String resId) {
            this.hasStates.remove(resId);
            this.noStates.remove(resId);
            this.recentAddKeys.remove(resId);
        }

        /**
         * Null or empty maps go only to noStates and others only to hasStates, so a resource is
         * never in both.
         */
        public void put(String resId, ObjectIntHashMap<String> states) {
            if (states == null || states.isEmpty()) {
                this.noStates.put(resId, NO_STATE);
                this.hasStates.remove(resId);
            } else {
                this.hasStates.put(resId, this.toStateArr(states));
                this.noStates.remove(resId);
            }

            this.recentAddKeys.put(resId, NO_STATE);
        }

        /**
         * A hit in hasStates builds a new map each time, and null tells the caller to fetch; reads
         * do not touch recentAddKeys, so reads alone do not keep an entry through eviction.
         */
        public ObjectIntHashMap<String> get(String resId) {
            if (this.noStates.containsKey(resId)) {
                return StateProviderController.NO_STATE_MAP;
            }
            StateValue[] values = this.hasStates.get(resId);
            if (values != null) {
                ObjectIntHashMap<String> map = new ObjectIntHashMap<>(values.length);
                for (StateValue value : values) {
                    value.toMap(map);
                }
                return map;
            }
            return null;
        }

        private StateValue[] toStateArr(ObjectIntHashMap<String> stateMap) {
            StateValue[] states = new StateValue[stateMap.size()];
            int index = 0;
            for (ObjectIntPair<String> pair : stateMap.keyValuesView()) {
                states[index++] = this.get(new StateValue(pair.getOne(), pair.getTwo()));
            }
            return states;
        }

        /**
         * putIfAbsent followed by get returns the instance first stored for an equal pair, so
         * equal pairs share one object.
         */
        private StateValue get(StateValue stateValue) {
            this.stateHolder.putIfAbsent(stateValue, stateValue);
            return this.stateHolder.get(stateValue);
        }

        /**
         * Keeps only entries put since the previous run, then starts a new round; an entry not put
         * again before the next run is removed.
         */
        @Override
        public void evict() {
            Set<String> availableKeys = recentAddKeys.keySet();
            removeIfNotContainsKey(noStates, availableKeys);
            removeIfNotContainsKey(hasStates, availableKeys);
            recentAddKeys.clear();
        }

        private void removeIfNotContainsKey(Map<String, ?> cache, Set<String> availableKeys) {
            // Keys are copied first so that removing entries does not disturb the iteration.
            String[] keys = cache.keySet().toArray(new String[0]);
            for (String key : keys) {
                if (!availableKeys.contains(key)) {
                    cache.remove(key);
                }
            }
        }
    }

    final static class StateValue {
        private final String type;

        private final int value;

        private final int hash;

        StateValue(String type, int value) {
            this.type = StrWrapper.get(type);
            this.value = value;
            // For example, type "A" (hashCode 65) with value 3 gives 65 ^ 3 = 66.
            this.hash = value ^ type.hashCode();
        }

        @Override
        public int hashCode() {
            return this.hash;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj instanceof StateValue) {
                return Objects.equals(this.type, ((StateValue)obj).type)
                    && this.value == ((StateValue)obj).value;
            }
            return false;
        }

        void toMap(ObjectIntHashMap<String> map) {
            map.put(this.type, this.value);
        }
    }
}
