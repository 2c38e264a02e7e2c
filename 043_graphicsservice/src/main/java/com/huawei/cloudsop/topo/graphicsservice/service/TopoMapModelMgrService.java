/*
 * Caches topology map models per user, session and root subnet, and keeps an index from role id to
 * the model ids created under that role. Models are built on first lookup and dropped when a
 * session is invalidated (this bean registers itself as a session listener at startup) or when a
 * role's tree cannot be rebuilt. Role changes and node deletions come in from outside:
 * UserRoleService updates the role trees, UIEventService receives the resulting UI events per
 * role, and each affected model reports which expanded nodes must close, which are pushed as one
 * ExpandStatusEvent keyed by session. Both maps are concurrent and are read and changed from any
 * of these entry points.
 */
package com.huawei.cloudsop.topo.graphicsservice.service;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.business.RoleTreeChgs;
import com.huawei.cloudsop.topo.graphicsservice.business.TopoExpandAllMapModel;
import com.huawei.cloudsop.topo.graphicsservice.business.TopoMapModel;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.topoview.TopoViewMgr;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.model.topo.TopoView;
import com.huawei.cloudsop.topo.graphicsservice.model.event.ExpandStatusEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.event.TopoFlushEvent;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.TopoStrategyEnum;
import com.huawei.cloudsop.topo.graphicsservice.session.ISessionInvalidListener;
import com.huawei.cloudsop.topo.graphicsservice.session.TopoGraphicsEventHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoGraphicException;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.PostConstruct;
import javax.annotation.Resource;

import org.apache.commons.collections4.MapUtils;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.eclipse.collections.impl.map.mutable.UnifiedMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;
import org.springframework.stereotype.Service;

/**
 * 拓扑持有模型的管理服务
 */
@Service
public class TopoMapModelMgrService implements ISessionInvalidListener {
    private static final TopoLog LOG = TopoLogFactory.getLog(TopoMapModelMgrService.class);
    @Resource(name = "topoDataService")
    private TopoDataService topoDataService;
    @Resource
    private UserRoleService userRoleService;
    @Resource
    private UIEventService uiEventService;
    @Resource(type = TopoViewMgr.class)
    private TopoViewMgr topoMgr;
    @Resource(type = LinkRelationMgr.class)
    private LinkRelationMgr linkMgr;

    /**
     * Model cache keyed by the id built by TopoUtil.getTopoMapModelId from user, session and root;
     * entries leave it only through sessionInvalid and removeTopoMapModel.
     */
    private Map<String, TopoMapModel> topoMapModelCache = new ConcurrentHashMap<>();
    /**
     * Index from role id (as given by UserRoleTree.getRoleId) to the ids of cached models of that
     * role, so role-level changes can reach every open model of the role.
     */
    private Map<String, Set<String>> roleIdToModelId = new ConcurrentHashMap<>();

    @PostConstruct
    public void postContruct() {
        // Registers with TopoGraphicsEventHolder as an ISessionInvalidListener so that
        // sessionInvalid is the path by which models of ended sessions leave the cache.
        TopoGraphicsEventHolder.registerListener(this);
    }

    /**
     * Stores the new model under modelId and adds that id to the role of the user's role tree for
     * this root. If a model is already stored under modelId, that model is returned instead. Views
     * with the expandAll strategy get a TopoExpandAllMapModel.
     */
    private TopoMapModel createTopoMapModel(String modelId, String bspSession, int userId, int rootSubnetId) {
        // The role tree is fetched before the cache insert because its role id is needed for the
        // index; it is fetched even when another thread's model ends up being used.
        UserRoleTree userRoleTree = userRoleService.getUserRoleTree(userId, rootSubnetId);
        TopoMapModel topoMapModel = this.isExpandAllTopo(rootSubnetId) ?
            new TopoExpandAllMapModel(userId, rootSubnetId, bspSession) :
            new TopoMapModel(userId, rootSubnetId, bspSession);
        topoMapModel.setTopoDataService(this.topoDataService);
        topoMapModel.setRoleMgr(this.userRoleService);
        topoMapModel.setLinkMgr(linkMgr);
        // putIfAbsent settles concurrent creation for the same id: only the first stored model is
        // kept, and only that caller adds the id to the role index, so a model id is indexed once.
        TopoMapModel existModel = this.topoMapModelCache.putIfAbsent(modelId, topoMapModel);
        if (existModel != null) {
            return existModel;
        }
        TopoUtil.getSyncSetFromMap(this.roleIdToModelId, userRoleTree.getRoleId()).add(modelId);

        LOG.info("Create TopoModel", "userId", userRoleTree.getUserId(), "rootId", userRoleTree.getRootId());
        return topoMapModel;
    }

    private boolean isExpandAllTopo(int rootSubnetId) {
        // A negative root or a root without a view yields an empty strategy, so the plain
        // TopoMapModel is chosen.
        TopoView topoView = rootSubnetId < 0 ? null : this.topoMgr.getViewByRoot(rootSubnetId);
        String topoStrategy = topoView == null ? "" : topoView.getTopoStrategy();
        return TopoStrategyEnum.expandAll.name().equals(topoStrategy);
    }

    /**
     * A cache hit returns the stored model; a miss goes to createTopoMapModel, which may still
     * return a model stored by another thread in between.
     */
    public TopoMapModel getTopoMapModel(String bspSession, int userId, int rootSubnetId) {
        String modelId = TopoUtil.getTopoMapModelId(userId, bspSession, rootSubnetId);
        TopoMapModel topoModel = this.topoMapModelCache.get(modelId);
        if (topoModel == null) {
            topoModel = this.createTopoMapModel(modelId, bspSession, userId, rootSubnetId);
        }
        return topoModel;
    }

    public TopoMapModel getTopoMapModel(int rootId) {
        // Session and user id are taken from the calling thread's ThreadContext.
        return this.getTopoMapModel(ThreadContext.getSession(), ThreadContext.getIntUserId(), rootId);
    }

    /**
     * Never creates a model; an id not in the cache gives null.
     */
    public TopoMapModel getExistTopoMapModel(String modelId) {
        return this.topoMapModelCache.get(modelId);
    }

    @Override
    public void sessionInvalid(String bspSession) {
        // Keys are copied so index entries can be removed while looping.
        Set<String> userRoleIds = new HashSet<>(this.roleIdToModelId.keySet());

        for (String userRoleId : userRoleIds) {
            Set<String> modelIds = this.roleIdToModelId.get(userRoleId);
            if (modelIds == null) {
                continue;
            }
            String[] modelIdArr = modelIds.toArray(new String[0]);
            for (String modelId : modelIdArr) {
                // Matching is by substring: every model id that contains the session string is
                // dropped from both the role set and the cache.
                if (modelId.contains(bspSession)) {
                    modelIds.remove(modelId);
                    this.topoMapModelCache.remove(modelId);
                }
            }
            // A role whose last model was removed loses its index entry, so the index keeps no
            // empty sets.
            if (modelIds.isEmpty()) {
                this.roleIdToModelId.remove(userRoleId);
                LOG.warn("remove topoMap", "roleId", userRoleId);
            }
        }
    }

    /**
     * Returns a new map of the role's cached models; ids whose model is no longer cached are
     * skipped, and an unknown role gives an empty map.
     */
    private Map<String, TopoMapModel> getTopoMapModelByRoleId(String roleId) {
        Map<String, TopoMapModel> topoMapModels = new UnifiedMap<>();
        Set<String> modelIds = this.roleIdToModelId.get(roleId);
        if (modelIds == null) {
            return topoMapModels;
        }
        String[] modelIdArr = modelIds.toArray(new String[0]);
        for (String modelId : modelIdArr) {
            TopoMapModel model = this.topoMapModelCache.get(modelId);
            if (model == null) {
                continue;
            }
            topoMapModels.put(modelId, model);
        }
        return topoMapModels;
    }

    public void handleRoleChange(MutableIntObjectMap<List<CUDData<? extends Set<String>>>> chgs) {
        // UserRoleService applies the changes, calling consumeRoleTreeChgs for each role tree
        // change set, and returns the role ids whose trees are to be renewed.
        List<String> renewRoleIds = this.userRoleService.handleRoleChange(chgs, this::consumeRoleTreeChgs);
        for (String renewRoleId : renewRoleIds) {
            Map<String, TopoMapModel> modelIdToMapModel = this.getTopoMapModelByRoleId(renewRoleId);
            // Roles with no open model are skipped, so no tree is rebuilt for them.
            if (modelIdToMapModel.isEmpty()) {
                continue;
            }
            UserRoleTree roleTree;
            try {
                // If the tree cannot be rebuilt, all of the role's models are dropped so the next
                // lookup creates fresh ones; otherwise a TopoFlushEvent is queued for the role.
                roleTree = this.getUserRoleTree(renewRoleId);
            } catch (TopoGraphicException e) {
                LOG.error("renew roleTree failed", "roleId", renewRoleId);
                this.removeTopoMapModel(renewRoleId);
                continue;
            }
            this.uiEventService.pushEvent(roleTree.getRoleId(), new TopoFlushEvent());
            LOG.error("user role renewed, push flush event", "roleId", roleTree.getRoleId());
        }
    }

    private void consumeRoleTreeChgs(UserRoleTree roleTree, RoleTreeChgs roleTreeEvents) {
        // The tree's own UI events are queued before the expand-state handling, so clients see
        // them in that order.
        this.uiEventService.pushEvent(roleTree.getRoleId(), roleTreeEvents.getEvents(roleTree));
        // 处理状态的变更
        int[] deleteNodeIds = roleTreeEvents.getDeleteNodeIds();
        // The deleted ids and the parent ids looked up from the id tree are passed as sets to
        // every model of the role.
        this.handleExpandStatusChgs(
            roleTree.getRoleId(), new IntHashSet(deleteNodeIds), this.getParentIdSet(deleteNodeIds)
        );
    }

    private void handleExpandStatusChgs(String roleId, IntHashSet delNodeIdSet, IntHashSet parentIds) {
        // Nothing deleted, or no open model for the role, means no event.
        if (delNodeIdSet.isEmpty()) {
            return;
        }
        Map<String, TopoMapModel> mapModels = this.getTopoMapModelByRoleId(roleId);
        if (MapUtils.isEmpty(mapModels)) {
            return;
        }
        // 展开状态集合通知
        Map<String, int[]> sessionToCloseNodes = new HashMap<>();
        // Each model returns the node ids it needs closed, collected by session id. Example:
        // session A returns [5, 7] and session B returns an empty array, giving the event {A: [5,
        // 7]}. Two models sharing a session id keep only the later result.
        for (TopoMapModel model : mapModels.values()) {
            int[] needCloseNodeIds = model.handleExpandChgs(delNodeIdSet, parentIds);
            if (needCloseNodeIds.length != 0) {
                sessionToCloseNodes.put(model.getSessionId(), needCloseNodeIds);
            }
        }
        if (!sessionToCloseNodes.isEmpty()) {
            this.uiEventService.pushEvent(roleId, new ExpandStatusEvent(sessionToCloseNodes));
        }
    }

    private UserRoleTree getUserRoleTree(String renewRoleId) throws TopoGraphicException {
        try {
            // The role id carries both user id and root id, which TopoUtil extracts; the root's
            // tenant id comes from the id tree. Any exception is wrapped, so the caller handles
            // every failure in one catch.
            int rootId = TopoUtil.getRootId(renewRoleId);
            UserRoleTree roleTree = this.userRoleService.getUserRoleTree(
                TopoUtil.getUserId(renewRoleId), rootId, this.topoDataService.getIdTree().getTenantId(rootId)
            );
            return roleTree;
        } catch (Exception e) {
            throw new TopoGraphicException(e);
        }
    }

    private void removeTopoMapModel(String roleId) {
        // The index entry is removed first, then each of its models is removed from the cache.
        Set<String> modelIds = this.roleIdToModelId.remove(roleId);
        if (modelIds == null) {
            return;
        }
        for (String modelId : modelIds) {
            this.topoMapModelCache.remove(modelId);
        }
    }

    public void sendParChgRoleChgEvts(Map<String, List<RoleTreeChgs>> roleIdToRoleChgs) {
        // Role events are sent through UserRoleService first; then the deleted ids of all change
        // sets of a role are merged so expand-state handling runs once per role.
        this.userRoleService.sendParChgRoleChgEvts(roleIdToRoleChgs);
        for (Map.Entry<String, List<RoleTreeChgs>> entry : roleIdToRoleChgs.entrySet()) {
            List<RoleTreeChgs> roleTreeChgList = entry.getValue();
            IntHashSet delNodeIds = new IntHashSet();
            for (RoleTreeChgs roleTreeChgs : roleTreeChgList) {
                delNodeIds.addAll(roleTreeChgs.getDeleteNodeIds());
            }
            this.handleExpandStatusChgs(
                entry.getKey(), delNodeIds, this.getParentIdSet(delNodeIds.toArray())
            );
        }
    }

    /**
     * The same deletion is applied to every role that has models, with the parent ids computed
     * once and shared. An empty argument list gives an empty set, so each role returns at once.
     */
    public void handleExpandStatusChgsForDelNode(int... allDelNodeIds) {
        IntHashSet allDelNodeIdSet = new IntHashSet(allDelNodeIds);
        IntHashSet parentIds = this.getParentIdSet(allDelNodeIds);
        for (String roleId : this.roleIdToModelId.keySet()) {
            this.handleExpandStatusChgs(roleId, allDelNodeIdSet, parentIds);
        }
    }

    private IntHashSet getParentIdSet(int[] nodeIds) {
        // Parent ids come from the id tree held by topoDataService.
        return new IntHashSet(this.topoDataService.getIdTree().getParentIds(nodeIds));
    }
}
