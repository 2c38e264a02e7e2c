/*
 * Base for groups whose resources come from rules or explicit members; subclasses must override
 * getRules, getMembers and match, which here throw UnsupportedOperationException.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.GroupRule;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;

public abstract class RuleGroup extends Group {
    public RuleGroup(long groupId) {
        super(groupId);
    }

    public List<GroupRule> getRules() {
        throw new UnsupportedOperationException();
    }

    public Set<String> getMembers() {
        throw new UnsupportedOperationException();
    }

    public boolean match(EAMTreeNode node) {
        throw new UnsupportedOperationException();
    }

    /**
     * With no rules the member set is returned as is. Otherwise every EAM tree node is tested with
     * match, and the resource ids of those that match are collected into a new set.
     */
    public Set<String> getResIds(EamTreeService eamTree) {
        List<GroupRule> rules = getRules();
        if (CollectionUtils.isEmpty(rules)) {
            return getMembers();
        }

        List<EAMTreeNode> allNode = eamTree.getAllEamNode();
        Set<String> matchIds = new HashSet<>();

        for (EAMTreeNode node : allNode) {
            if (match(node)) {
                matchIds.add(node.getResId());
            }
        }

        return matchIds;
    }
}
