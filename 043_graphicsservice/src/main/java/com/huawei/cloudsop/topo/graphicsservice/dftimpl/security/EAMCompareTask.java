/*
 * Reconciles the cached resource tree in EamTreeService with the resource service. run snapshots
 * every cached res id, then refetches subnets and then NEs. For each fetched record, process drops
 * its id from the snapshot and re-adds the node to the cache when it differs. Ids still in the
 * snapshot afterwards are surplus and are deleted if they have no children. The steps run in
 * order, a failing step stops the rest, and the snapshot is cleared in every case.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.alibaba.fastjson.JSONObject;
import com.huawei.bsp.log.OssLog;
import com.huawei.bsp.log.OssLogFactory;
import com.huawei.cloudsop.topo.graphicsservice.dftimpl.common.RespContentProcessor;
import com.huawei.cloudsop.topo.graphicsservice.util.SpringContextHolder;

import java.util.HashSet;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

class EAMCompareTask implements Runnable, RespContentProcessor {
    private static final OssLog LOG = OssLogFactory.getLog(EAMCompareTask.class);

    private Set<String> resIds = new UnifiedSet<>();
    private EamTreeService eamTree;

    public EAMCompareTask() {
        this.eamTree = SpringContextHolder.instance().getBean(EamTreeService.class);
    }

    @Override
    public void run() {
        LOG.warn("eam sync task start");
        try {
            if (!preCompare()) {
                LOG.warn("eam sync preCompare failed");
                return;
            }

            if (!doCompare()) {
                LOG.warn("eam sync doCompare failed");
                return;
            }

            if (!postCompare()) {
                LOG.warn("eam sync postCompare failed");
                return;
            }

            LOG.warn("eam sync task end");
        } catch (RuntimeException ex) {
            LOG.error("", ex);
        } finally {
            resIds.clear();
        }
    }

    private boolean preCompare() {
        this.resIds = eamTree.getResIdsFromResTree();
        return true;
    }

    /**
     * If either fetch fails the task stops before postCompare, so nothing is deleted based on a
     * partial comparison.
     */
    private boolean doCompare() {
        if (!EamTreeService.getFetcher("/rest/resource/v1/subnets/instances", 1)
                .fetchData(EamTreeService.getCond(EAMTreeNode.getFieldsForQuerySN()), this)) {
            LOG.warn("eam sn sync failed");
            return false;
        }

        if (!EamTreeService.getFetcher("/rest/resource/v1/networkelements/instances", 1).
                fetchData(EamTreeService.getCond(EAMTreeNode.getFieldsForQueryNE()), this)) {
            LOG.warn("eam ne sync failed");
            return false;
        }

        return true;
    }

    private boolean postCompare() {
        if (!resIds.isEmpty()) {
            Set<String> delSet = new HashSet<>();
            for (String resId : resIds) {
                // Surplus nodes that still have children are kept.
                if (!eamTree.hasChildren(resId)) {
                    delSet.add(resId);
                    eamTree.delEAMTreeNode(resId);
                }
            }

            // When a set holds more than 100 ids only its size is logged; for example, 250
            // leftovers log as size=250.
            LOG.warn("surplus eamNode: {}", resIds.size() > 100 ? "size=" + resIds.size() : resIds);
            LOG.warn("deleted eamNode: {}", delSet.size() > 100 ? "size=" + delSet.size() : delSet);
            resIds.clear();
        }

        return true;
    }

    @Override
    public void process(JSONObject json) {
        EAMTreeNode node = EAMTreeNode.of(json);
        // Records without a res id are ignored and leave the snapshot unchanged.
        if (StringUtils.isEmpty(node.getResId())) {
            return;
        }

        resIds.remove(node.getResId());

        EAMTreeNode nodeInCache = eamTree.getEamNode(node.getResId());
        // equals skips secuClass, so a change in secu_class alone does not re-add the node.
        if (!node.equals(nodeInCache)) {
            LOG.warn("found diff, new:{}, old:{}", node, nodeInCache);
            eamTree.addEAMTreeNode(node);
        }
    }
}
