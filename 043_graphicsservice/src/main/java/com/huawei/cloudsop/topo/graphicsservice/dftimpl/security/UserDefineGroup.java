/*
 * Group defined by explicit members plus rules over EAM tree node fields. A node belongs when it
 * is a listed member, or when every rule matches it. Each rule compares one field against its
 * value set, with "equal" meaning membership and other operators mostly meaning the reverse.
 */
package com.huawei.cloudsop.topo.graphicsservice.dftimpl.security;

import com.huawei.cloudsop.topo.graphicsservice.dftimpl.security.model.GroupRule;
import com.huawei.cloudsop.topo.graphicsservice.util.Utils;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class UserDefineGroup extends RuleGroup {
    private static final TopoLog LOG = TopoLogFactory.getLog(UserDefineGroup.class);

    private Set<String> members = new HashSet<>();
    /**
     * Left as this empty list when the constructor gets null or empty rules.
     */
    private List<GroupRule> rules = new ArrayList<>();

    public UserDefineGroup(long groupId, Collection<String> members, List<GroupRule> rules) {
        super(groupId);

        // Rules that are null or have no values are removed from the caller's list, and that same
        // pruned list, not a copy, becomes this group's rules.
        if (!CollectionUtils.isEmpty(rules)) {
            Iterator<GroupRule> iterator = rules.iterator();
            while (iterator.hasNext()) {
                GroupRule rule = iterator.next();
                if (rule != null && !CollectionUtils.isEmpty(rule.getValues())) {
                    continue;
                }
                LOG.warn("find invalid rule", "groupId", groupId);
                iterator.remove();
            }
            this.rules = rules;
        }

        if (!CollectionUtils.isEmpty(members)) {
            // Members are copied into this group's own set.
            this.members.addAll(members);
        }
    }

    @Override
    public boolean match(EAMTreeNode node) {
        if ((!CollectionUtils.isEmpty(members)) && members.contains(node.getResId())) {
            return true;
        }

        // No explicit membership and no rules means the node is not in the group.
        if (CollectionUtils.isEmpty(rules)) {
            return false;
        }

        // Rules are joined with AND; the first failing rule ends the check.
        for (GroupRule rule : rules) {
            if (!matchRule(rule, node)) {
                return false;
            }
        }
        return true;
    }

    private boolean matchRule(GroupRule rule, EAMTreeNode node) {
        switch (rule.getField()) {
            case "className":
                return matchClassName(rule, node);
            case "typeId":
                return matchTypeId(rule, node);
            case "parentResId":
                return matchParent(rule, node);
            case "name":
                return matchName(rule, node);
            case "ipAddress":
                return Utils.matchIp(node.getIpAddress(), rule.getValues());
            // An unknown field is logged and counts as a match, so it never excludes a node.
            default:
                LOG.warn("unknown field", "name", rule.getField());
                break;
        }
        return true;
    }

    /**
     * A blank class name never matches; any operator other than "equal" is treated as not-equal.
     */
    private boolean matchClassName(GroupRule rule, EAMTreeNode node) {
        if (StringUtils.isBlank(node.getClassName())) {
            return false;
        }

        if ("equal".equals(rule.getOpType())) {
            return rule.getValues().contains(node.getClassName());
        } else {
            return !rule.getValues().contains(node.getClassName());
        }
    }

    /**
     * A blank type id never matches. Any operator other than "equal" is treated as not-equal.
     */
    private boolean matchTypeId(GroupRule rule, EAMTreeNode node) {
        if (StringUtils.isBlank(node.getTypeId())) {
            return false;
        }
        if ("equal".equals(rule.getOpType())) {
            return rule.getValues().contains(node.getTypeId());
        } else {
            return !rule.getValues().contains(node.getTypeId());
        }
    }

    /**
     * Subnet nodes never match a parent rule, whatever the operator.
     */
    private boolean matchParent(GroupRule rule, EAMTreeNode node) {
        if (node.isSubnet()) {
            return false;
        }
        if ("equal".equals(rule.getOpType())) {
            return rule.getValues().contains(node.getParentResId());
        } else {
            return !rule.getValues().contains(node.getParentResId());
        }
    }

    private boolean matchName(GroupRule rule, EAMTreeNode node) {
        if (StringUtils.isBlank(node.getName())) {
            return false;
        } else if (node.isSubnet()) {
            return false;
        } else if ("equal".equals(rule.getOpType())) {
            Set<String> values = rule.getValues();
            if (!CollectionUtils.isEmpty(values)) {
                return values.contains(node.getName());
            }
        } else {
            // any other operator matches names containing one of the values
            for (String str : rule.getValues()) {
                if (node.getName().contains(str)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the live set, not a copy; RuleGroup.getResIds hands it out unchanged when there are
     * no rules.
     */
    @Override
    public Set<String> getMembers() {
        return members;
    }

    @Override
    public List<GroupRule> getRules() {
        return rules;
    }
}
