/*
 * Decides which node and link ids matter to what the client currently shows, using the map's
 * subnet and expanded parents and the left tree's expanded parents. The constructor fixes the
 * parent sets. toSensibleNodeIds keeps a node if either isSensibleOnMap or isSensibleOnTree
 * accepts it, and toSensibleLinkIds keeps a link whose parent is in the map set. Parent lookups go
 * to IdTreeService and LinkRelationMgr, which are fetched lazily from Spring on first use and
 * shared through static fields.
 */
package com.huawei.cloudsop.topo.graphicsservice.model.event;

import com.huawei.cloudsop.topo.graphicsservice.core.idtree.IdTreeService;
import com.huawei.cloudsop.topo.graphicsservice.core.linkrelation.LinkRelationMgr;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import org.eclipse.collections.impl.set.mutable.primitive.IntHashSet;

/**
 * @brief 合理检测器，设置并动态检测当前视图合理元素
 */
public class SensibleChecker {
    /**
     * 当前地图视图下动态设置的合理元素判断父节点.
     */
    private IntHashSet parentsOnMap = null;

    /**
     * 当前树视图下动态设置的合理元素判断父节点.
     */
    private IntHashSet parentsOnTree = null;

    /**
     * 当前是否在左侧树上显示了网元.
     */
    private boolean isLeftTreeShowNE = true;

    /**
     * 拓扑ID树服务.
     */
    private static IdTreeService idTree = null;

    /**
     * 拓扑元素关系服务器.
     */
    private static LinkRelationMgr linkMgr = null;



    /**
     * 构造函数.
     */
    public SensibleChecker() {

    }

    /**
     * 构造函数.
     * <p>
     * 注意：调用改构造函数，默认认为：
     * 父结点为-1 ==> 根子网；
     * 如果左树展开没有父节点，那么认为Map上全部节点都要计算；
     * 如果左树没有展开，那么认为左侧树根节点&Map上全部根点都要计算.
     * @param subnetId 地图上的根子网ID
     * @param expandOnMap Map上的展开父节点ID数组
     * @param parsOnTree 左树上展开的父节点ID数组
     * @param isLeftTreeShowNE 当前是否在左侧树上显示设备
     */
    public SensibleChecker(int subnetId, int[] expandOnMap, int[] parsOnTree, boolean isLeftTreeShowNE) {
        // -1 marks the root subnet: parentsOnMap stays null, which makes both conversion methods
        // accept every id without any lookup.
        if (subnetId == -1) {
            parentsOnMap = null;
        } else {
            parentsOnMap = new IntHashSet();
            parentsOnMap.add(subnetId);
            if (expandOnMap != null) {
                parentsOnMap.addAll(expandOnMap);
            }
        }
        // An empty array is stored as null, which the tree check reads as no restriction.
        this.parentsOnTree = (parsOnTree == null || parsOnTree.length == 0) ? null: new IntHashSet(parsOnTree);
        this.isLeftTreeShowNE = isLeftTreeShowNE;
    }

    /**
     * 将传入的nodeIds转换成当前视图所显示的合理的元素ID集合.
     *
     * @param nodeIds 元素ID数组
     * @return 合理的ID数组
     */
    IntHashSet toSensibleNodeIds(int... nodeIds) {
        IntHashSet sensibleNodeIds = new IntHashSet();
        if (nodeIds == null) {
            return sensibleNodeIds;
        }

        if (parentsOnMap == null) {
            // 当前在根子网下，全部元素都合理
            sensibleNodeIds.addAll(nodeIds);
            return sensibleNodeIds;
        }

        // Both result arrays are read by index i, so they must line up one to one with nodeIds.
        int[] parIds = getIdTree().getParentIds(nodeIds);
        boolean[] isNes = getIdTree().isNes(nodeIds);
        for (int i = 0; i < nodeIds.length; i++) {
            int nodeId = nodeIds[i];
            // Example: subnetId 7 with expandOnMap {12} gives parentsOnMap {7, 12}; node 30 whose
            // parent is 12 passes on the map even if the tree rejects it.
            if (isSensibleOnMap(nodeId, parIds[i]) || isSensibleOnTree(nodeId, isNes[i], parIds[i])) {
                sensibleNodeIds.add(nodeId);
            }
        }
        return sensibleNodeIds;
    }

    /**
     * 是否在地图上合理.
     * <p>
     * parentOnMap 其中包含了根子网ID
     *
     * @param nodeId 元素ID
     * @param parId 父节点ID
     * @return 如果地图上合理，返回true；否则，返回false
     */
    private boolean isSensibleOnMap(int nodeId, int parId) {
        if (parentsOnMap == null) {
            // 当前没有设置父节点
            return true;
        }
        return parentsOnMap.contains(nodeId) || parentsOnMap.contains(parId);
    }

    /**
     * 是否在树上合理.
     *
     * @param nodeId 元素ID
     * @param isNe 是否网元
     * @param parId 父节点ID
     * @return 如果树上合理，返回true；否则，返回false
     */
    private boolean isSensibleOnTree(int nodeId, boolean isNe, int parId) {
        // With NEs on the tree, an NE is kept only when its parent is an expanded tree node, while
        // a non-NE is also kept when it is itself expanded; e.g. with parentsOnTree {5}, an NE
        // under 5 passes, and a non-NE node 5 passes whatever its parent.
        if (this.isLeftTreeShowNE) {
            if (this.parentsOnTree == null) {
                return true;
            }
            if (isNe) {
                return this.parentsOnTree.contains(parId);
            } else {
                return this.parentsOnTree.contains(parId) || this.parentsOnTree.contains(nodeId);
            }
        } else {
            // Without NEs on the tree, NEs never pass here and can only pass through the map
            // check.
            if (isNe) {
                return false;
            }
            if (parentsOnTree == null) {
                return true;
            }
            return parentsOnTree.contains(parId) || parentsOnTree.contains(nodeId);
        }
    }

    /**
     * 将传入的linkIds转换成当前视图所显示的合理的链路ID集合.
     *
     * @param linkIds 链路ID数组
     * @return 合理的链路ID数组
     */
    IntHashSet toSensibleLinkIds(int... linkIds) {
        IntHashSet sensibleLinks = new IntHashSet();
        if (linkIds == null) {
            return sensibleLinks;
        }
        if (this.parentsOnMap == null) {
            // 当前在根子网下，全部链路都合理
            sensibleLinks.addAll(linkIds);
            return sensibleLinks;
        }
        int[] pars = getLinkMgr().getParentIds(linkIds);
        for (int i = 0; i < linkIds.length; i++) {
            // A link counts only through its parent from LinkRelationMgr; its own id is not
            // compared with the set.
            if (this.parentsOnMap.contains(pars[i])) {
                sensibleLinks.add(linkIds[i]);
            }
        }
        return sensibleLinks;
    }

    /**
     * 获取树服务类.
     *
     * @return 树服务类
     */
    private static IdTreeService getIdTree() {
        if (idTree == null) {
            // The bean is resolved once and then reused by every instance.
            idTree = SpringContextHolder.instance().getBeanWithConfirm(IdTreeService.class);
        }
        return idTree;
    }

    /**
     * 获取链路关系服务类.
     *
     * @return linkMgr 链路关系服务类
     */
    private static LinkRelationMgr getLinkMgr() {
        if (linkMgr == null) {
            linkMgr = SpringContextHolder.instance().getBeanWithConfirm(LinkRelationMgr.class);
        }
        return linkMgr;
    }
}
