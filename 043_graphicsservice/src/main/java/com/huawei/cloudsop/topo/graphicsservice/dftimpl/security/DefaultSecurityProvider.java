/*
 * Spring component that answers per-user permission questions. Each query first gets the user's
 * role tree from EamRoleTreeManageService. It then either asks that tree directly or combines the
 * tree's manageable resource ids with node lookups in EamTreeService. Initialization and change
 * tracking are delegated to the role-tree service, and destroy does nothing.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.core.idtree.ITreeNode;
import com.huawei.cloudsop.topo.graphicsservice.external.common.CUDData;
import com.huawei.cloudsop.topo.graphicsservice.external.security.ISecurityProvider;
import com.huawei.cloudsop.topo.graphicsservice.nemonitor.IEamNode;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.api.map.primitive.MutableIntObjectMap;
import org.springframework.stereotype.Component;

@Component(DefaultSecurityProvider.BEAN_ID)
public class DefaultSecurityProvider implements ISecurityProvider {
    public static final String BEAN_ID = "defaultSecurityProvider";

    @Resource
    private EamRoleTreeManageService eamRoleTree;

    @Resource
    private EamTreeService eamTree;

    @Override
    public boolean initialize() {
        return eamRoleTree.initialize();
    }

    @Override
    public boolean[] isUserManagable(int userId, int... nodeId) {
        EamUserRoleTree eamRole = eamRoleTree.getRoleTree(userId);
        return eamRole.checkTopoObjsRight(nodeId);
    }

    public MutableIntObjectMap<ITreeNode>
        checkUserManageable(int userId, MutableIntObjectMap<ITreeNode> idToNode){
        return eamRoleTree.getRoleTree(userId).checkUserManageable(idToNode);
}
    @Override
    public boolean[] isUserManagable(int userId, String... resIds) {
        EamUserRoleTree eamRole = eamRoleTree.getRoleTree(userId);
        // Results are positional: hasRight[k] answers resIds[k].
        boolean[] hasRight = new boolean[resIds.length];
        int i = 0;
        // The batch read lock is held across the whole loop so every isManageable check sees one
        // tree state; the finally block releases it even when a check throws.
        try {
            eamTree.lockBatchRead();
            for (String resId : resIds) {
                hasRight[i++] = eamRole.isManageable(resId);
            }
        } finally {
            eamTree.unlockBatchRead();
        }

        return hasRight;
    }

    @Override
    public MutableIntObjectMap<List<CUDData<? extends Set<String>>>> getChanges() {
        return eamRoleTree.getChanges();
    }

    @Override
    public void destroy() {
    }

    /**
     * Returns only the user's manageable resources that pass isValidNe; a null or empty manageable
     * array short-circuits to an empty list without touching eamTree.
     */
    public List<? extends IEamNode> getNes(int userId) {
        String[] mgrResIds = eamRoleTree.getRoleTree(userId).getManageable();
        if (ArrayUtils.isEmpty(mgrResIds)) {
            return new LinkedList<>();
        }

        return eamTree.getEamNodes(mgrResIds, this::isValidNe);
    }

    /**
     * Uses the same filtering as getNes but collects type ids instead of nodes, so each type
     * appears once.
     */
    public Set<String> getExistNeTypes(int userId) {
        String[] mgrResIds = eamRoleTree.getRoleTree(userId).getManageable();
        if (ArrayUtils.isEmpty(mgrResIds)) {
            return new HashSet<>();
        }

        return eamTree.getTypeIds(mgrResIds, this::isValidNe);
    }

    /**
     * A node counts as an NE when it exists, is not a subnet, and has both a non-empty parent res
     * id and a non-empty name.
     */
    private boolean isValidNe(EAMTreeNode node) {
        return node != null && !node.isSubnet()
                && !StringUtils.isEmpty(node.getParentResId())
                && !StringUtils.isEmpty(node.getName());
    }

    public String getSecuClass(String resId) {
        return eamTree.getSecuClass(resId);
    }
}
