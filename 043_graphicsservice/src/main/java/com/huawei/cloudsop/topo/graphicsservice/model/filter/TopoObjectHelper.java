/*
 * Keeps per-thread topology query state and acts as a static front for looking up node roots,
 * parents, role trees, map models, alarms and types. init binds a Helper holding the current user
 * id and session to the calling thread, later static calls read that Helper's flags and per-root
 * caches, and clear drops it again, so init and clear must run on the same thread. Service beans
 * are fetched once from the Spring context into static fields shared by all threads. When no
 * Helper exists, because init was not called or the user id failed to parse, callers get defaults:
 * alarms and states shown, null trees or models, and empty lists.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.filter;

import com.huawei.cloudsop.topo.context.ThreadContext;
import com.huawei.cloudsop.topo.graphicsservice.business.TopoMapModel;
import com.huawei.cloudsop.topo.graphicsservice.business.UserRoleTree;
import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.core.type.TypeMemCache;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.DefaultSecurityProvider;
import com.huawei.cloudsop.topo.graphicsservice.external.type.TypeDefine;
import com.huawei.cloudsop.topo.graphicsservice.model.status.AlarmStatusModel;
import com.huawei.cloudsop.topo.graphicsservice.model.topo.NodeWrapper;
import com.huawei.cloudsop.topo.graphicsservice.service.TopoMapModelMgrService;
import com.huawei.cloudsop.topo.graphicsservice.service.UserRoleService;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;
import com.huawei.cloudsop.topo.graphicsservice.util.TopoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import javax.annotation.Nonnull;

import org.apache.commons.collections4.CollectionUtils;
import org.eclipse.collections.impl.map.mutable.primitive.IntObjectHashMap;
import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

public final class TopoObjectHelper {
    /**
     * Holds one Helper per thread; a null value means there is no user context, and every accessor
     * below treats that as the default path.
     */
    private static ThreadLocal<Helper> threadLocal = new ThreadLocal<>();

    /**
     * The bean fields are filled on first use by the matching private getter and then kept for the
     * life of the class, shared by every thread.
     */
    private static IdTreeService idTree = null; // Cache Bean

    private static TopoMapModelMgrService mapModelMgr = null; // Cache Bean

    private static UserRoleService userRoleMgr = null; // Cache Bean

    private static TypeMemCache typeCache = null; // Cache Bean

    private static LinkRelationMgr linkRelationMgr = null; // Cache Bean

    private static DefaultSecurityProvider defaultSecurityProvider = null; // Cache Bean

    /**
     * Returned instead of null so callers can iterate without a null check; it must not be
     * modified.
     */
    private static final List<Integer> UNMODIFIABLE_EMPTY_LIST = Collections.unmodifiableList(new ArrayList<>(0));

    /**
     * If ThreadContext's user id cannot be parsed as an int, the thread is left with no Helper, so
     * later calls fall back to defaults. A Helper left from an earlier call on the same thread is
     * replaced either way.
     */
    static void init() {
        try {
            threadLocal.set(new Helper(ThreadContext.getIntUserId(), ThreadContext.getSession()));
        } catch (NumberFormatException e) {
            threadLocal.set(null);
        }
    }

    /**
     * Has no effect without a Helper; the filter is later passed to UserRoleTree.isLeaf.
     */
    public static void setNodeClassFilter(NodeClassFilter nodeClassFilter) {
        Helper helper = threadLocal.get();
        if (helper != null) {
            helper.nodeClassFilter = nodeClassFilter;
        }
    }

    /**
     * Only the exact string "false" turns a flag off; null, "False" or any other value keeps the
     * default of true, and nothing here turns a flag back on.
     */
    public static void setShowAlarmStates(String loadAlarm, String loadStates) {
        if ("false".equals(loadAlarm)) {
            setNoAlarm();
        }
        if ("false".equals(loadStates)) {
            setNoStates();
        }
    }

    private static void setNoAlarm() {
        Helper helper = threadLocal.get();
        if (helper != null) {
            helper.loadAlarm = false;
        }
    }

    /**
     * Returns true when there is no Helper, so code running without a user context still shows
     * alarms.
     */
    public static boolean isShowAlarm() {
        Helper helper = threadLocal.get();
        return Objects.isNull(helper) || helper.loadAlarm;
    }

    private static void setNoStates() {
        Helper helper = threadLocal.get();
        if (helper != null) {
            helper.loadStates = false;
        }
    }

    public static boolean isShowStates() {
        Helper helper = threadLocal.get();
        return Objects.isNull(helper) || helper.loadStates;
    }

    /**
     * -1 is returned when the id tree bean is unavailable and is the "no root" marker checked by
     * getTopoMapModel and getUserRoleTree.
     */
    public static int getRootId(int nodeId) {
        if (getIdTree() != null) {
            return getIdTree().getRootId(nodeId);
        } else {
            return -1;
        }
    }

    /**
     * True only when a map model is found for the node, either the one set on the thread or the
     * one cached for its root, and that model reports the node as expanded.
     */
    public static boolean isSameLayerExpand(int nodeId) {
        TopoMapModel model = TopoObjectHelper.getTopoMapModel(nodeId);
        return model != null && model.isExpand(nodeId);
    }

    /**
     * May return null when the link relation bean is unavailable, so callers must check.
     */
    public static int[] getLinkIds(int nodeId) {
        if (getLinkRelationMgr() != null) {
            return getLinkRelationMgr().getRelateLinks(nodeId);
        } else {
            return null;
        }
    }

    public static boolean isManageable(int nodeId) {
        UserRoleTree userRole = getUserRoleTree(nodeId);
        return userRole != null && userRole.isManageable(nodeId);
    }

    /**
     * A node counts as a leaf when no role tree is found. The Helper dereference is reached only
     * when a role tree was found, and getUserRoleTree returns null whenever there is no Helper.
     */
    public static boolean isLeaf(int nodeId) {
        UserRoleTree userRole = getUserRoleTree(nodeId);
        return userRole == null || userRole.isLeaf(nodeId, threadLocal.get().nodeClassFilter);
    }

    /**
     * With alarm loading switched off on this thread, an empty model is returned without looking
     * up any role tree.
     */
    public static AlarmStatusModel getAlarms(int nodeId) {
        Helper helper = threadLocal.get();
        if (!Objects.isNull(helper) && !helper.loadAlarm) {
            return new AlarmStatusModel();
        }
        UserRoleTree userRole = getUserRoleTree(nodeId);

        return userRole != null ? userRole.getAlarm(nodeId, false) : new AlarmStatusModel();
    }

    /**
     * A network element itself counts 0. For other nodes the count comes from the role tree, and
     * is 0 when none is found.
     */
    public static int getNeStatisticsCount(NodeWrapper node) {
        if (TopoUtil.isNe(node)) {
            return 0;
        } else {
            UserRoleTree userRole = getUserRoleTree(node.getObjId());
            return userRole != null ? userRole.getNeStatistics(node.getObjId()) : 0;
        }
    }

    /**
     * 获取对象密级
     * @param resId resId
     * @return 密级ID
     */
    public static String getSecuClass(String resId) {
        // A null security class from the provider becomes an empty string; the provider is queried
        // a second time for the non-null case.
        if (getDefaultSecurityProvider().getSecuClass(resId) == null) {
            return "";
        }
        return getDefaultSecurityProvider().getSecuClass(resId);
    }

    /**
     * Null and -1 ids are rejected up front; otherwise the result is the Helper's cached ancestor
     * list, starting at the parent.
     */
    public static List<Integer> getParIdList(Integer nodeId) {
        Helper helper = threadLocal.get();
        if (helper != null && nodeId != null && !Objects.equals(nodeId, -1)) {
            return helper.getParIdList(nodeId, getIdTree());
        } else {
            return UNMODIFIABLE_EMPTY_LIST;
        }
    }

    /**
     * 获取leftId和rightId共有的最近父节点ID
     * @param leftId leftId
     * @param rightId rightId
     * @return 公共父节点ID
     */
    public static Integer getParentId(int leftId, int rightId) {
        // Returns null when there is no Helper, and also when either node has no parent or no
        // common ancestor is found.
        Helper helper = threadLocal.get();
        if (helper != null) {
            return helper.getParentId(getIdTree(), leftId, rightId);
        } else {
            return null;
        }
    }

    /**
     * The node's type id comes from the id tree, and the icon file is then resolved only within
     * that type.
     */
    public static String getTypeInfoByIconFile(String iconFile, int nodeId) {
        // <objId,typeId>,iconFile属于typeId
        if (iconFile != null) {
            String typeId = getIdTree().getTypeId(nodeId);
            return typeId != null ? getTypeCache().getTypeInfoByIconFileAndTypeId(iconFile, typeId) : null;
        } else {
            return null;
        }
    }

    /**
     * Parameter order is (typeId, category), the reverse of getProductName, although both query
     * the type cache as (category, typeId).
     */
    public static String getNeClassName(String typeId, String category) {
        if (category != null && typeId != null) {
            TypeDefine type = getTypeCache().getType(category, typeId);
            return type != null ? type.getClassName() : null;
        } else {
            return null;
        }
    }

    /**
     * Reads the same TypeDefine as getNeClassName but returns its display type.
     */
    public static String getProductName(String category, String typeId) {
        if (category != null && typeId != null) {
            TypeDefine type = getTypeCache().getType(category, typeId);
            return type != null ? type.getDisplayType() : null;
        } else {
            return null;
        }
    }

    /**
     * A model set through setTopoMapModel is returned for every node id, whatever its root;
     * otherwise the node's root is resolved and looked up in the Helper's per-root cache.
     */
    private static TopoMapModel getTopoMapModel(int nodeId) {
        Helper helper = threadLocal.get();
        if (helper != null) {
            if (helper.topoMapModel != null) {
                return helper.topoMapModel;
            }

            int rootId = getRootId(nodeId);
            if (rootId != -1) {
                return helper.getTopoMapModel(rootId, getMapModelMgr());
            }
        }
        return null;
    }

    /**
     * Also replaces the thread's role tree with the model's, so later role lookups for any node
     * use that tree.
     */
    public static void setTopoMapModel(@Nonnull TopoMapModel topoMapModel) {
        Helper helper = threadLocal.get();
        if (helper != null) {
            helper.topoMapModel = topoMapModel;
            helper.userRoleTree = topoMapModel.getUserRoleTree();
        }
    }

    // 减少userRoleTree获取
    public static void setUserRoleTree(UserRoleTree userRoleTree) {
        Helper helper = threadLocal.get();
        if (helper != null) {
            helper.userRoleTree = userRoleTree;
        }
    }

    /**
     * Same resolution order as getTopoMapModel: an explicitly set tree first, then the per-root
     * cache, else null.
     */
    private static UserRoleTree getUserRoleTree(int nodeId) {
        Helper helper = threadLocal.get();
        if (helper != null) {
            if (helper.userRoleTree != null) {
                return helper.userRoleTree;
            }
            int rootId = getRootId(nodeId);
            if (rootId != -1) {
                return helper.getUserRoleTree(rootId, getUserRoleMgr());
            }
        }

        return null;
    }

    /**
     * The thread's slot is emptied before the Helper's caches are released.
     */
    static void clear() {
        Helper helper = threadLocal.get();
        threadLocal.set(null);
        if (helper != null) {
            helper.clear();
        }
    }

    /**
     * Each bean getter fetches through getBeanWithConfirm only while the static field is still
     * null.
     */
    private static IdTreeService getIdTree() {
        if (idTree == null) {
            idTree = SpringContextHolder.instance().getBeanWithConfirm(IdTreeService.class);
        }
        return idTree;
    }

    private static TopoMapModelMgrService getMapModelMgr() {
        if (mapModelMgr == null) {
            mapModelMgr = SpringContextHolder.instance().getBeanWithConfirm(TopoMapModelMgrService.class);
        }
        return mapModelMgr;
    }

    private static UserRoleService getUserRoleMgr() {
        if (userRoleMgr == null) {
            userRoleMgr = SpringContextHolder.instance().getBeanWithConfirm(UserRoleService.class);
        }
        return userRoleMgr;
    }

    private static TypeMemCache getTypeCache() {
        if (typeCache == null) {
            typeCache = SpringContextHolder.instance().getBeanWithConfirm(TypeMemCache.class);
        }
        return typeCache;
    }

    private static LinkRelationMgr getLinkRelationMgr() {
        if (linkRelationMgr == null) {
            linkRelationMgr = SpringContextHolder.instance().getBeanWithConfirm(LinkRelationMgr.class);
        }
        return linkRelationMgr;
    }

    private static DefaultSecurityProvider getDefaultSecurityProvider() {
        if (defaultSecurityProvider == null) {
            defaultSecurityProvider = SpringContextHolder.instance().getBeanWithConfirm(DefaultSecurityProvider.class);
        }
        return defaultSecurityProvider;
    }

    /**
     * Unlike getLinkIds, this does not check whether the link relation bean is available.
     */
    public static int[] getTunnelLinkIds(int nodeId) {
        return getLinkRelationMgr().getTunnelLinkIdsBy(nodeId);
    }

    /**
     * Per-thread state created by init; its caches live until clear and are keyed by root id or
     * parent id.
     */
    static class Helper {
        int userId;

        String bspsession;

        NodeClassFilter nodeClassFilter = NodeClassFilter.SUBNET_CONTAINER;

        boolean loadAlarm = true;

        boolean loadStates = true;

        private UserRoleTree userRoleTree = null;

        private TopoMapModel topoMapModel = null;

        /**
         * Only non-null results are stored, so a root whose tree was missing is looked up again on
         * the next call.
         */
        private IntObjectHashMap<UserRoleTree> rootToRoleTree = null;

        private IntObjectHashMap<TopoMapModel> rootToMapModel = null;

        /**
         * Keyed by the parent id rather than the node id, so siblings share one ancestor list.
         */
        private IntObjectHashMap<List<Integer>> nodeParIdToParIds = null;

        /**
         * Keyed by the first element of an ancestor list, which is the parent id, mirroring
         * nodeParIdToParIds.
         */
        private IntObjectHashMap<IntHashSet> nodeParIdToParIdSet = null;

        Helper(int userId, String session) {
            this.userId = userId;
            this.bspsession = session;
        }

        /**
         * Example: leftId 7 has ancestors [5, 3, 1] and rightId 9 has [4, 3, 1]. 9 is not in {5,
         * 3, 1}; scanning right's list, 4 misses and 3 hits, so 3 is returned. If rightId is
         * itself an ancestor of leftId, rightId is returned, and if leftId appears among right's
         * ancestors, leftId is returned.
         */
        public Integer getParentId(IdTreeService idTree, int leftId, int rightId) {
            List<Integer> leftPar = getParIdList(leftId, idTree);
            if (CollectionUtils.isEmpty(leftPar)) {

                return null;
            }

            List<Integer> rightPar = getParIdList(rightId, idTree);
            if (CollectionUtils.isEmpty(rightPar)) {
                return null;
            }

            IntHashSet set = getParIdSet(leftPar);
            if (set.contains(rightId)) {
                return rightId;
            }
            for (Integer rightParId : rightPar) {
                if (set.contains(rightParId) || leftId == (int) rightParId) {
                    return rightParId;
                }
            }
            return null;
        }

        /**
         * pars must be non-empty, which getParentId ensures. The set built for a parent id is
         * reused for any later list starting with that same id.
         */
        IntHashSet getParIdSet(List<Integer> pars) {
            if (nodeParIdToParIdSet == null) {
                nodeParIdToParIdSet = new IntObjectHashMap<>();
            }
            Integer parId = pars.get(0);
            IntHashSet parIdSet = nodeParIdToParIdSet.get(parId);
            if (parIdSet == null) {
                parIdSet = new IntHashSet(TopoUtil.toIntArr(pars));
                nodeParIdToParIdSet.put(parId, parIdSet);
            }
            return parIdSet;
        }

        private List<Integer> getParIdList(int nodeId, IdTreeService idTree) {
            // 从父节点开始到根的祖先ID列表，按父节点ID缓存
            List<Integer> parList = null;
            // -1 means the node has no parent, and an empty list is returned.
            int parId = idTree.getParentId(nodeId);
            if (parId != -1) {
                if (nodeParIdToParIds == null) {
                    nodeParIdToParIds = new IntObjectHashMap<>();
                }
                parList = nodeParIdToParIds.get(parId);
                if (parList == null) {
                    parList = TopoUtil.toIntList(idTree.getPathLeafToRoot(parId, true));
                    nodeParIdToParIds.put(parId, parList);
                }
            }
            return parList != null ? parList : UNMODIFIABLE_EMPTY_LIST;
        }

        public TopoMapModel getTopoMapModel(int rootId, TopoMapModelMgrService mapModelMgr) {
            if (rootToMapModel == null) {
                rootToMapModel = new IntObjectHashMap<>();
            }

            TopoMapModel mapModel = rootToMapModel.get(rootId);
            if (mapModel == null) {
                // The model id combines user, session and root, so models are never shared across
                // users or sessions through this cache.
                String modelId = TopoUtil.getTopoMapModelId(userId, bspsession, rootId);
                mapModel = mapModelMgr.getExistTopoMapModel(modelId);
                if (mapModel != null) {
                    rootToMapModel.put(rootId, mapModel);
                }
            }
            return mapModel;
        }

        public UserRoleTree getUserRoleTree(int rootId, UserRoleService userRoleMgr) {
            if (rootToRoleTree == null) {
                rootToRoleTree = new IntObjectHashMap<>();
            }

            UserRoleTree userRole = rootToRoleTree.get(rootId);
            // A null from the service is not cached, so a missing tree is queried again next time.
            if (userRole == null) {
                userRole = userRoleMgr.getExistRoleTree(userId, rootId);
                if (userRole != null) {
                    rootToRoleTree.put(rootId, userRole);
                }
            }

            return userRole;
        }

        /**
         * Drops the cached trees, models and ancestor lists along with the session, so a reused
         * Helper would fetch everything again.
         */
        public void clear() {
            if (rootToRoleTree != null) {
                rootToRoleTree.clear();
                rootToRoleTree = null;
            }
            if (rootToMapModel != null) {
                rootToMapModel.clear();
                rootToMapModel = null;
            }
            if (nodeParIdToParIds != null) {
                nodeParIdToParIds.clear();
                nodeParIdToParIds = null;
            }
            userRoleTree = null;
            topoMapModel = null;
            bspsession = null;
        }
    }
}
